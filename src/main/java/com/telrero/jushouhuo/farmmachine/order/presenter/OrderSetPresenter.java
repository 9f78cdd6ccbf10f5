/*
 * Reads and saves the user's order settings and looks up the child areas of a given region,
 * passing each result to the OrderSettingView. Every request comes from the ApiServer client and
 * is registered with addDisposable. Observers call the view only while it is not null.
 */
package com.telrero.jushouhuo.farmmachine.order.presenter;

import android.widget.TextView;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.order.bean.ChildAreaModel;
import com.telrero.jushouhuo.farmmachine.order.bean.OrderSetBean;
import com.telrero.jushouhuo.farmmachine.order.view.OrderSettingView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import java.util.List;

public class OrderSetPresenter extends BasePresenter<OrderSettingView> {
    public OrderSetPresenter(OrderSettingView baseView) {
        super(baseView);
    }
    /**
     * Takes no arguments; success hands over the whole BaseModel, and failure runs base handling
     * before showOrderSetDataFail.
     */
    public void getOrderSetData(){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getOrderSetData(),
                new BaseObserver<OrderSetBean>(baseView,false) {
            @Override
            public void onSuccess(BaseModel<OrderSetBean> model) {
                if (baseView!=null){
                    baseView.showOrderSetData(model);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (baseView!=null){
                    baseView.showOrderSetDataFail();
                }
            }
        });
    }

    /**
     * region and level go to the API, and level and textViewClick are also handed back unchanged
     * with the result, so the view knows which level the list belongs to and which TextView it
     * concerns.
     */
    public void getChildArea(String region,String level,TextView textViewClick){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getChildArea(region,level),
                new BaseObserver<List<ChildAreaModel>>(baseView," ") {
                    @Override
                    public void onSuccess(BaseModel<List<ChildAreaModel>> model) {
                        if (baseView!=null){
                            baseView.showChildArea(model,level,textViewClick);
                        }
                    }
                });
    }
    /**
     * Sends the whole bean as given; only success reaches the view, so a failed save is left to
     * BaseObserver's default handling.
     */
    public void submitOrderSetData(OrderSetBean orderSetBean){
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).submitOrderSetData(orderSetBean),
                new BaseObserver<Object>(baseView," ") {
                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        if (baseView!=null){
                            baseView.submitOrderSetDataSuccess(model);
                        }
                    }
                });
    }
}
