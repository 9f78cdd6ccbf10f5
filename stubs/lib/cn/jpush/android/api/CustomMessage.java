// Stand-in for the JPush SDK's custom (pass-through) message: the payload the push cloud sent.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
