/*
 * Sets up process-wide state when the app starts. onCreate stores the singleton, initialises the
 * utility library and installs the app provider, and initLow later records consent and starts
 * push.
 */
package com.telrero.jushouhuo.farmmachine;

import android.app.Application;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.telrero.jushouhuo.farmmachine.routerimpl.FarmmachineAppProviderImpl;
import com.telrero.jushouhuo.libbase.network.BaseObserver;

import cn.jpush.android.api.JPushInterface;

public class MyApplication extends Application {
    private static MyApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // The provider is a static field, so every BaseObserver shares this one instance.
        BaseObserver.appProvider = new FarmmachineAppProviderImpl();
        BaseObserver.appProvider.init(this);
    }

    /**
     * Third-party set-up that may only run once the user has agreed to the privacy policy.
     */
    public void initLow() {
        // Records consent in shared preferences before push starts.
        SPStaticUtils.put("privacy", "1");
        JPushInterface.init(this);
    }
}
