/*
 * Contract for app-level hooks: setup with a context, and opening the login screen.
 */
package com.telrero.jushouhuo.libbase.router.app;

import android.content.Context;

public interface FarmmachineAppProvider {
    void init(Context context);

    void startActivityToLogin();
}
