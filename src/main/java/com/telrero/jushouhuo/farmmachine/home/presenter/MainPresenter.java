/*
 * Sends the online-binding request for the current user and hands the BindUserMsg reply to
 * MainView.bindUserOnline. Like HomePresenter, it registers the call with addDisposable and skips
 * the view callback when baseView is null.
 */
package com.telrero.jushouhuo.farmmachine.home.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.home.bean.BindUserMsg;
import com.telrero.jushouhuo.farmmachine.home.view.MainView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView baseView) {
        super(baseView);
    }
    /**
     * 用户激活上线
     */
    public void bindUserOnline(String clientId,String registrationId) {
        // Reports the user as online with the websocket client id and the push registration id.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).bindUserOnline(clientId,registrationId),
                new BaseObserver<BindUserMsg>(baseView,false) {
                    @Override
                    public void onSuccess(BaseModel<BindUserMsg> model) {
                        if (baseView != null)
                            baseView.bindUserOnline(model);
                    }
                });
    }
}
