// Stand-in for the JPush SDK's receiver base: turns the stand-in's broadcasts (see JPushInterface)
// into onRegister / onConnected / onMessage calls.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(JPushInterface.EXTRA_KIND);
        String payload = intent.getStringExtra(JPushInterface.EXTRA_PAYLOAD);
        if (JPushInterface.KIND_REGISTER.equals(kind)) {
            onRegister(context, payload);
        } else if (JPushInterface.KIND_CONNECTED.equals(kind)) {
            onConnected(context, Boolean.parseBoolean(payload));
        } else if (JPushInterface.KIND_MESSAGE.equals(kind)) {
            CustomMessage customMessage = new CustomMessage();
            customMessage.message = payload;
            onMessage(context, customMessage);
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    /**
     * This stub never calls the notification callbacks; the JPush SDK calls them for the
     * notifications it shows.
     */
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean connected) {
    }
}
