// Stand-in for the JPush (Jiguang) push SDK's entry point: the push cloud can't be reached, so the
// registration id is made here and events reach the app's manifest-registered receiver as broadcasts.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_RECEIVER_MESSAGE = "cn.jpush.android.intent.RECEIVER_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String EXTRA_PAYLOAD = "cn.jpush.android.PAYLOAD";
    public static final String KIND_REGISTER = "register";
    public static final String KIND_CONNECTED = "connected";
    public static final String KIND_MESSAGE = "message";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        send(context, KIND_REGISTER, id);
        send(context, KIND_CONNECTED, String.valueOf(true));
    }

    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_REGISTRATION_ID, "");
    }

    /** Plays the push cloud's part: delivers a custom message to the app's receiver. */
    public static void deliverCustomMessage(Context context, String message) {
        send(context, KIND_MESSAGE, message);
    }

    private static void send(Context context, String kind, String payload) {
        String pkg = context.getPackageName();
        context.sendBroadcast(new Intent(ACTION_RECEIVER_MESSAGE).addCategory(pkg).setPackage(pkg)
                .putExtra(EXTRA_KIND, kind).putExtra(EXTRA_PAYLOAD, payload));
    }
}
