/*
 * Shared mutable settings: the socket client and push ids, the bind flag, coordinates as text, and
 * the socket port from jushouhuo.wsport, with the default 8089.
 */
package com.telrero.jushouhuo.libbase.utils;

public class SvrConf {
    public static String ClientId = "";
    public static String registration_id = "";
    public static boolean isBind = false;
    public static String Longitude = "0.000000";
    public static String Latitude = "0.000000";
    public static String mrsPort = System.getProperty("jushouhuo.wsport", "8089");
}
