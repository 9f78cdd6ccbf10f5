/*
 * Loads the user's data, submits profile edits, uploads a single file and calls logoff, forwarding
 * each reply to the matching view method. Every request is built from ApiRetrofit and handed to
 * addDisposable with a BaseObserver bound to the view. Each delivery is skipped when no view is
 * held.
 */
package com.telrero.jushouhuo.farmmachine.mine.presenter;

import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmmachine.mine.bean.EditUserInfoPost;
import com.telrero.jushouhuo.farmmachine.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.view.PersonInfoView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

import okhttp3.MultipartBody;

public class PersonInfoPresenter extends BasePresenter<PersonInfoView> {

    public PersonInfoPresenter(PersonInfoView baseView) {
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

    public void editUserInfo(EditUserInfoPost postBody) {
        // Writes the post body as JSON to the verbose log under tag cj before sending it.
        Log.v("cj","editUserInfoPost"+ GsonUtils.toJson(postBody));
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).editUserInfo(postBody),
            new BaseObserver<Object>(baseView, " ") {
                @Override
                public void onSuccess(BaseModel<Object> model) {
                    if (baseView != null) {
                        baseView.editUserInfo(model);
                    }
                }
            });

    }

    public void getUrl(MultipartBody.Part file) {
        // The upload uses getFileInstance, which unlike getInstance also receives the view; every
        // other request here uses getInstance.
        addDisposable(ApiRetrofit.getFileInstance(ApiServer.class,baseView).getUrl(file),
            new BaseObserver<UploadModel>(baseView, " ") {
                @Override
                public void onSuccess(BaseModel<UploadModel> model) {
                    if (baseView != null) {
                        // Only the data part is passed on, so the view never sees the reply's
                        // code.
                        baseView.getUrl(model.getData());
                    }
                }
            });
    }

    //注销
    public void logoff() {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).logoff(),
            new BaseObserver<EmptyMsg>(baseView) {
                @Override
                public void onSuccess(BaseModel<EmptyMsg> model) {
                    if (baseView != null) {
                        baseView.logoff(model);
                    }
                }
            });
    }
}
