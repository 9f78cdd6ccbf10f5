/*
 * Callbacks a presenter uses to hand a view the list of future orders, to report that loading it
 * failed, or to confirm that one listed order was taken.
 */
package com.telrero.jushouhuo.farmmachine.order.view;

import com.telrero.jushouhuo.farmmachine.order.bean.OrderFutureBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface OrderFutureView extends BaseView {
    void showOrderFutureDataSuccess(BaseModel<List<OrderFutureBean>> baseModel);

    void showOrderFutureDataFail();

    void receiveOrderSuccess(BaseModel<Object> baseModel, int position,OrderFutureBean orderFutureBean);

}
