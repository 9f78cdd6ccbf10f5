/*
 * Callbacks for an order settings screen: the loaded settings or a load failure, a child-area list
 * for a given level together with the TextView to label, and the result of saving the settings.
 */
package com.telrero.jushouhuo.farmmachine.order.view;

import android.widget.TextView;

import com.telrero.jushouhuo.farmmachine.order.bean.ChildAreaModel;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderSetBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface OrderSettingView extends BaseView {
    void showOrderSetData(BaseModel<OrderSetBean> orderSetModel);
    void showOrderSetDataFail();
    void showChildArea(BaseModel<List<ChildAreaModel>> childAreaModel, String level,TextView textTitle);
    void submitOrderSetDataSuccess(BaseModel<Object> baseModel);
}
