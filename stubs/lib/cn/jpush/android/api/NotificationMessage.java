// Stand-in for the JPush SDK's notification message; the stand-in push service shows no notifications.
package cn.jpush.android.api;

public class NotificationMessage {
}
