/*
 * Sends a user password change request and hands the server's reply to the account view.
 */
package com.telrero.jushouhuo.farmmachine.mine.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.mine.view.AccountView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class AccountPresenter extends BasePresenter<AccountView> {

    public AccountPresenter(AccountView baseView) {
        super(baseView);
    }

    public void editUserPassword(String oldPwd,String newPwd,String newPwd2) {
        // The old password, new password and repeated new password go out in that order; nothing
        // here compares the two new values, so any mismatch check happens in the view or on the
        // server.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).editUserPassword(oldPwd,newPwd,newPwd2),
            new BaseObserver<Object>(baseView, " ") {
                @Override
                public void onSuccess(BaseModel<Object> model) {
                    if (baseView != null) {
                        baseView.editUserPassword(model);
                    }
                }
            });
    }
}
