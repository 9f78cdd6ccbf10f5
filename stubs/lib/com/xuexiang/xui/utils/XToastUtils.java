// Stand-in for XUI's XToastUtils: shows a short toast.
package com.xuexiang.xui.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class XToastUtils {

    private XToastUtils() {
    }

    public static void toast(String message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
