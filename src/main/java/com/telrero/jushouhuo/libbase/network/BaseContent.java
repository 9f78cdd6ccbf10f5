package com.telrero.jushouhuo.libbase.network;

public class BaseContent {
    public static String Ws_Host = System.getProperty("jushouhuo.host", "127.0.0.1");
    /**
     * Fixed at class load, while getBaseUrl reads the properties afresh on every call.
     */
    public static String mBaseUrl = getBaseUrl();
    public static String mBasePicUrl = mBaseUrl;

    public static String getBaseUrl() {
        return "http://" + System.getProperty("jushouhuo.host", "127.0.0.1") + ":"
                + System.getProperty("jushouhuo.port", "8088");
    }

    public static String getPlatform() {
        return "operator";
    }
}
