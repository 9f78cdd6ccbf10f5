/*
 * Hands out Retrofit service proxies from one cached Retrofit built for the current base URL. Its
 * OkHttp client reads the stored token on each request and sends it as a "token" header, so
 * logging in or out takes effect without a rebuild. Replies are parsed with Gson and can be
 * returned as RxJava 2 types.
 */
package com.telrero.jushouhuo.libbase.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit {
    private static Retrofit retrofit;

    public static <T> T getInstance(Class<T> service) {
        String baseUrl = BaseContent.getBaseUrl() + "/";
        // Rebuilt only when the server setting has changed since the last build.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder();
                        String token = SPStaticUtils.getString("token");
                        // When no token is stored, or it is empty, the request goes out without
                        // the header.
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    public static <T> T getFileInstance(Class<T> service, BaseView view) {
        return getInstance(service);
    }
}
