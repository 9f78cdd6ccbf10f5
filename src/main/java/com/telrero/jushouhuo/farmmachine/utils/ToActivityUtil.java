/*
 * Opens the main or login screen as the root of a fresh task and clears every activity already on
 * the stack; the login route first removes the stored token and user_id.
 */
package com.telrero.jushouhuo.farmmachine.utils;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.telrero.jushouhuo.farmmachine.MainActivity;
import com.telrero.jushouhuo.farmmachine.login.LoginActivity;

public class ToActivityUtil {
    public static void toMainActivity() {
        start(MainActivity.class);
    }

    /** Every caller with a session means that it has ended, so the stored login goes first. */
    public static void toLoginActivity() {
        SPStaticUtils.remove("token");
        SPStaticUtils.remove("user_id");
        start(LoginActivity.class);
    }

    private static void start(Class<?> cls) {
        // Prefers the top activity and falls back to the application when none is open; starting
        // from the application context is allowed because the intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        Context context = ActivityUtils.getTopActivity();
        if (context == null) {
            context = Utils.getApp();
        }
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
