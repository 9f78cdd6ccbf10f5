/*
 * Single callback through which MainPresenter delivers the BindUserMsg reply, wrapped in
 * BaseModel, to its view.
 */
package com.telrero.jushouhuo.farmmachine.home.view;

import com.telrero.jushouhuo.farmmachine.home.bean.BindUserMsg;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface MainView extends BaseView {
    void bindUserOnline(BaseModel<BindUserMsg> bindUserMsgBaseModel);
}
