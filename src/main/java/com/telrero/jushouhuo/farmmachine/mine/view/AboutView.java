/*
 * Callback contract through which a screen receives a version response wrapped in BaseModel.
 */
package com.telrero.jushouhuo.farmmachine.mine.view;

import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

public interface AboutView extends BaseView {
    void getVersion(BaseModel<Object> versionModel);
}
