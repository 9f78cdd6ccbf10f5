/*
 * Loads the user's money log and the user's data with two separate requests and passes both
 * replies unfiltered to the money-log view. The requests are independent, so their replies can
 * arrive in either order.
 */
package com.telrero.jushouhuo.farmmachine.mine.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmmachine.mine.bean.UserMoneyLogModel;
import com.telrero.jushouhuo.farmmachine.mine.view.UserMoneyLogView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class UserMoneyLogPresenter extends BasePresenter<UserMoneyLogView> {


    public UserMoneyLogPresenter(UserMoneyLogView baseView) {
        super(baseView);
    }

    public void getUserMoneyLog() {
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getUserMoneyLog(), new BaseObserver<UserMoneyLogModel>(baseView, " ") {
            @Override
            public void onSuccess(BaseModel<UserMoneyLogModel> model) {


                // The code is not checked here, so the view must handle failure replies as well.
                if (baseView != null) {


                    baseView.getUserMoneyLog(model);
                }
            }


        });
    }

    public void getUserInfo() {
        // Same request and delivery as getUserInfo in the other presenters.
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

}
