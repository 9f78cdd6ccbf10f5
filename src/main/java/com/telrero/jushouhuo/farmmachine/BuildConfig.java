package com.telrero.jushouhuo.farmmachine;

public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final boolean NeedLogger = true;
    public static final String APPLICATION_ID = "com.telrero.jushouhuo.farmmachine";

    public static final String BUILD_TYPE = "release";

    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.1.3";

    public static final String AUTH_SECRET = "YOUR_AUTH_SECRET";
}
