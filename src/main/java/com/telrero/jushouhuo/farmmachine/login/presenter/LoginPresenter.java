/*
 * Sends the login request through ApiServer and passes the whole reply model to the view. The four
 * string arguments go to the API in the order received.
 */
package com.telrero.jushouhuo.farmmachine.login.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.login.bean.LoginBean;
import com.telrero.jushouhuo.farmmachine.login.view.LoginView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    public void loginForResult(String phone, String pwd, String type, String keeplogin) {
        // The observer is created per call, so each login attempt gets its own success callback.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).loginForResult(phone, pwd, type, keeplogin),
            new BaseObserver<LoginBean>(baseView, " ") {
                @Override
                public void onSuccess(BaseModel<LoginBean> model) {
                    // The callback is skipped when baseView is null.
                    if (baseView != null) {
                        baseView.onLoginResult(model);
                    }
                }
            });
    }
}
