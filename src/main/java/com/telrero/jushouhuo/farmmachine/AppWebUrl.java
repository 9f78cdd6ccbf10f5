/*
 * Holds the web page addresses that the app opens in web views, each built by appending a fixed
 * path to BaseContent.getBaseUrl(). The fields are static and not final, so their values are built
 * once when the class is first loaded. They keep whatever base URL was returned at that moment
 * unless they are reassigned.
 */
package com.telrero.jushouhuo.farmmachine;

import com.telrero.jushouhuo.libbase.network.BaseContent;

public class AppWebUrl{
    /**
     * These article pages share one path and differ only in the id query parameter.
     */
    public static String SERVICE_RZFW = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=2";
    public static String SERVICE_SYXY = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=3";
    public static String SERVICE_YSXY = BaseContent.getBaseUrl() +"/api/wanlshop/article/details?id=4";
    public static String SERVICE_FWXZ = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=5";
    public static String SERVICE_FWXY = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=6";
    public static String SERVICE_LXWM = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=7";
    public static String SERVICE_GYWM = BaseContent.getBaseUrl() + "/api/wanlshop/article/details?id=8";
    /**
     * Shop addresses use hash routes inside a single H5 page; MainActivity loads SHOP_INDEX into
     * its third tab.
     */
    public static String SHOP_INDEX = BaseContent.getBaseUrl() +"/shop/h5/index.html#/pages/index";
    public static String SHOP_SHDZ = BaseContent.getBaseUrl() +"/shop/h5/index.html#/pages/user/address/address";
    public static String SHOP_ORDER = BaseContent.getBaseUrl() +"/shop/h5/index.html#/pages/user/order/order";
    public static String FUND_TX = BaseContent.getBaseUrl() + "/shop/h5/index.html#/pages/user/money/withdraw";
    public static String SERVICE_BDYHK = BaseContent.getBaseUrl() + "/shop/h5/index.html#/pages/user/bank/bank?choice=1";
}
