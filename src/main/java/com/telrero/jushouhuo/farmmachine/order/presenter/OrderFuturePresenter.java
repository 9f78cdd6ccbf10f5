/*
 * Fetches pages of upcoming orders and sends order-acceptance requests, handing each response to
 * the OrderFutureView. Each call builds a request from the ApiServer client and registers it
 * through addDisposable. A BaseObserver then forwards the result to the view, but only when the
 * view reference is not null.
 */
package com.telrero.jushouhuo.farmmachine.order.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderFutureBean;
import com.telrero.jushouhuo.farmmachine.order.view.OrderFutureView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class OrderFuturePresenter extends BasePresenter<OrderFutureView> {

    public OrderFuturePresenter(OrderFutureView baseView) {
        super(baseView);
    }

    /**
     * page goes to the API unchanged. On success the view receives the whole BaseModel, not
     * just the list.
     */
    public void getOrderFutureData(String page) {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getOrderFutureData(page),
                new BaseObserver<List<OrderFutureBean>>(baseView,false) {
                    @Override
                    public void onSuccess(BaseModel<List<OrderFutureBean>> model) {
                        if (baseView!=null){
                            baseView.showOrderFutureDataSuccess(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base handling runs first, then the view gets the failure callback, which
                        // carries no error details.
                        super.onError(e);
                        if (baseView!=null){
                            baseView.showOrderFutureDataFail();
                        }
                    }
                });
    }

    /**
     * position and orderFutureBean are not sent to the server; they come back unchanged in the
     * success callback so the result can be tied to the item it came from. There is no onError
     * override, so a failure reaches only BaseObserver's own handling.
     */
    public void receiveOrder(HashMap<String,Object> params,int position,OrderFutureBean orderFutureBean){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).receiveOrder(params),
                new BaseObserver<Object>(baseView," ") {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                if (baseView!=null){
                    baseView.receiveOrderSuccess(model,position,orderFutureBean);
                }
            }
        });
    }
}
