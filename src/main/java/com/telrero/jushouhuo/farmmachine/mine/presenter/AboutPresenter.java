/*
 * Asks the server for version information for a given version code and passes the reply to the
 * about view.
 */
package com.telrero.jushouhuo.farmmachine.mine.presenter;

import com.telrero.jushouhuo.farmmachine.ApiServer;
import com.telrero.jushouhuo.farmmachine.mine.view.AboutView;
import com.telrero.jushouhuo.libbase.network.ApiRetrofit;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.network.BaseObserver;
import com.telrero.jushouhuo.libbase.network.BasePresenter;

public class AboutPresenter extends BasePresenter<AboutView> {

    public AboutPresenter(AboutView baseView) {
        super(baseView);
    }

    public void getVersion(String versionCode) {
        // BaseContent.getPlatform() is sent along with the version code; the reply model goes to
        // the view unexamined, and the null check skips delivery when no view is held.
        addDisposable(ApiRetrofit.getInstance(ApiServer.class).getVersion(versionCode, BaseContent.getPlatform()),
            new BaseObserver<Object>(baseView, " ") {
                @Override
                public void onSuccess(BaseModel<Object> model) {
                    if (baseView != null) {
                        baseView.getVersion(model);
                    }
                }
            });
    }
}
