/*
 * Loads the order list and sends two per-order actions, rating an order and marking arrival, and
 * reports each outcome to the OrderRlvView. Each request is built from the ApiServer client and
 * registered through addDisposable. The observer forwards results to the view after checking that
 * it is not null.
 */
package com.telrero.jushouhuo.farmmachine.order.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderRlvBean;
import com.telrero.jushouhuo.farmmachine.order.view.OrderRlvView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class OrderRlvPresenter extends BasePresenter<OrderRlvView> {


    public OrderRlvPresenter(OrderRlvView baseView) {
        super(baseView);
    }

    /**
     * The params map goes to the API unchanged; success delivers the whole BaseModel, and failure
     * runs base handling before showOrderRlvDataFail.
     */
    public void getOrderRlvData(HashMap<String,Object> params){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getOrderRlvData(params),
                new BaseObserver<List<OrderRlvBean>>(baseView,false) {
                    @Override
                    public void onSuccess(BaseModel<List<OrderRlvBean>> model) {
                        if (baseView!=null){
                            baseView.showOrderRlvData(model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (baseView!=null){
                            baseView.showOrderRlvDataFail();
                        }
                    }
                });
    }

    /**
     * position and orderRlvBean go only to the callbacks, so both success and failure name the
     * same item; on failure the view is called after the base handler.
     */
    public void submitScoreResult(int position, OrderRlvBean orderRlvBean,HashMap<String,Object> params){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).submitScoreResult(params),
                new BaseObserver<Object>(baseView," ") {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                if (baseView!=null){
                    baseView.submitScoreResultSuccess(position,orderRlvBean,model);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                baseView.submitScoreResultFail(position,orderRlvBean);
            }
        });
    }

    /**
     * Reports success only; with no onError override, a failure is left to BaseObserver's default
     * handling and the view gets no arrival-specific callback.
     */
    public void haveArrived(int position, OrderRlvBean orderRlvBean,HashMap<String,Object> params){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).haveArrived(params),
                new BaseObserver<Object>(baseView," ") {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                if (baseView!=null){
                    baseView.haveArriveSuccess(position,orderRlvBean,model);
                }
            }
        });
    }
}
