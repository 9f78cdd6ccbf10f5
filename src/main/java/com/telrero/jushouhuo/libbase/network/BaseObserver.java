package com.telrero.jushouhuo.libbase.network;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.telrero.jushouhuo.libbase.router.app.FarmmachineAppProvider;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {
    /** Reply code meaning the login is no longer valid. */
    public static final int CODE_LOGIN_INVALID = 401;
    /** Set by the app's Application; opens the login screen when the login is no longer valid. */
    public static FarmmachineAppProvider appProvider;

    public BaseObserver(BaseView view) {
    }

    public BaseObserver(BaseView view, boolean showLoading) {
    }

    public BaseObserver(BaseView view, String loadingText) {
    }

    @Override
    public void onNext(BaseModel<T> model) {
        if (model.getCode() == CODE_LOGIN_INVALID) {
            appProvider.startActivityToLogin();
            return;
        }
        onSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("cj", "request failed", e);
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(BaseModel<T> model);
}
