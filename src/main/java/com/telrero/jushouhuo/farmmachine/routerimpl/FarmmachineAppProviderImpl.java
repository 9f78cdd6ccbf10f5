/*
 * Router implementation of FarmmachineAppProvider: init does nothing, and a request to open the
 * login screen is forwarded to ToActivityUtil.
 */
package com.telrero.jushouhuo.farmmachine.routerimpl;

import android.content.Context;

import com.telrero.jushouhuo.farmmachine.utils.ToActivityUtil;
import com.telrero.jushouhuo.libbase.router.app.FarmmachineAppProvider;

public class FarmmachineAppProviderImpl implements FarmmachineAppProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void startActivityToLogin() {
        ToActivityUtil.toLoginActivity();
    }

}
