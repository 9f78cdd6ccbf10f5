/*
 * Loads the user's data and sends a payment password change, passing each reply to the
 * pay-password view. editPayPassword overrides onError as well, so the view hears about errors
 * raised by the request as well as about server replies.
 */
package com.telrero.jushouhuo.farmmachine.mine.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.view.UpdatePayPasswordView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class UpdatePayPasswordPresenter extends BasePresenter<UpdatePayPasswordView> {

    public UpdatePayPasswordPresenter(UpdatePayPasswordView baseView) {
        super(baseView);
    }

    public void getUserInfo() {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserInfo(),
                new BaseObserver<UserInfoData>(baseView, " ") {
                    @Override
                    public void onSuccess(BaseModel<UserInfoData> model) {
                        if (baseView != null) {
                            baseView.getUserInfo(model);
                        }
                    }
                });
    }

    public void editPayPassword(String oldPwd,String newPwd,String rePwd) {
        // The old, new and repeated passwords go out in that order; the two new values are not
        // compared here.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).editPayPassword(oldPwd,newPwd,rePwd),
                new BaseObserver<Object>(baseView, " ") {
                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        if (baseView != null) {
                            baseView.editPayPassword(model);
                        }
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs first so the base observer's error handling still
                        // happens, then the view is told through editPayPasswordError; dropping
                        // the super call would lose that base handling.
                        super.onError(throwable);
                        if(baseView != null){
                            baseView.editPayPasswordError();
                        }
                    }
                });
    }
}
