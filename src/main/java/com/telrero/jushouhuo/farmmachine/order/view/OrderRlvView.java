/*
 * Callbacks for an order list: the loaded data or a load failure, and the outcome of submitting a
 * score or marking arrival for one item, identified by its adapter position and bean.
 */
package com.telrero.jushouhuo.farmmachine.order.view;

import com.telrero.jushouhuo.farmmachine.order.bean.OrderRlvBean;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseView;

import java.util.List;

public interface OrderRlvView extends BaseView {
    void showOrderRlvData(BaseModel<List<OrderRlvBean>> orderRlvBeanBaseModel);

    void showOrderRlvDataFail();
    void submitScoreResultSuccess(int position,OrderRlvBean orderRlvBean,BaseModel<Object> baseModel);
    void submitScoreResultFail(int position,OrderRlvBean orderRlvBean);
    void haveArriveSuccess(int position,OrderRlvBean orderRlvBean,BaseModel<Object> baseModel);
}
