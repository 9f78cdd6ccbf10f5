// Stand-in for the Alipay face-verification SDK: its cloud can't be reached and no face can be
// scanned here, so every face check ends with the local code 1000; it reports the token it ran on to
// the facebody stand-in's cloud (Client), whose result query gives the verdict. The answer comes on
// the main thread.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.facebody20191230.Client;

import java.util.Map;

public class ZIMFacade {
    private static final int CODE_SUCCESS = 1000;

    ZIMFacade() {
    }

    public static String getMetaInfos(Context context) {
        return "{\"appName\":\"" + context.getPackageName() + "\",\"deviceType\":\"android\",\"deviceModel\":\""
                + Build.MODEL + "\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\"}";
    }

    public void verify(String verificationToken, boolean useMsgBox, Map<String, String> params, final ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Client.faceChecked(verificationToken);
                callback.response(new ZIMResponse(CODE_SUCCESS, "verified " + verificationToken));
            }
        });
    }
}
