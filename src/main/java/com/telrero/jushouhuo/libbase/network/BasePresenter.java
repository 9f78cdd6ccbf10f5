/*
 * Base presenter holding its view and a CompositeDisposable that collects each request subscribed
 * through addDisposable.
 */
package com.telrero.jushouhuo.libbase.network;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {
    protected V baseView;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    protected void addDisposable(Observable<?> observable, BaseObserver observer) {
        // The work runs on the io scheduler and the observer is called on the main thread, so the
        // observer may touch views.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
