/*
 * Submits an identity verification request and passes the server's reply to the authentication
 * view.
 */
package com.telrero.jushouhuo.farmmachine.mine.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.mine.view.AuthenticationView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class AuthenticationPresenter extends BasePresenter<AuthenticationView> {

    public AuthenticationPresenter(AuthenticationView baseView) {
        super(baseView);
    }

    /**
     * Sends name, id card and the agreement flag. Any reply is forwarded to the view, which reads
     * the code.
     */
    public void applyAuth(String name,String idCard,String agreement) {

        // The three strings go out in the order name, idCard, agreement, with no checks here.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).applyAuth(name,idCard,agreement),
            new BaseObserver<Object>(baseView, " ") {
                @Override
                public void onSuccess(BaseModel<Object> model) {
                    // The reply is dropped when the presenter holds no view.
                    if (baseView != null) {
                        baseView.applyAuth(model);
                    }

                }
            });
    }
}
