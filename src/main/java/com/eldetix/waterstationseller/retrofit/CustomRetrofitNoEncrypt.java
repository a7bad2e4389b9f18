/*
 * Keeps a second app-wide cache of Retrofit instances, built the same way as CustomRetrofit's but
 * with its own OkHttpClient from CustomRetrofit.newClientBuilder. getRetrofit maps the base URL
 * through CustomRetrofit.resolveBaseUrl before the lookup. BASE_URL and the value of
 * UrlConstant.getBaseUrl() therefore share one cached Retrofit.
 */
package com.eldetix.waterstationseller.retrofit;

import com.eldetix.waterstationseller.app.aes.GsonSingleton;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Second Retrofit singleton, for the calls the code keeps apart from CustomRetrofit (article list
 * and detail, hot products). Same client settings and base URL handling as CustomRetrofit.
 */
public class CustomRetrofitNoEncrypt {

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile CustomRetrofitNoEncrypt sInstance;

    private final OkHttpClient mClient;
    /**
     * Keyed by the resolved base URL; a plain HashMap, guarded because getRetrofit is
     * synchronized.
     */
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();

    private CustomRetrofitNoEncrypt() {
        mClient = CustomRetrofit.newClientBuilder().build();
    }

    public static CustomRetrofitNoEncrypt getInstance() {
        if (sInstance == null) {
            synchronized (CustomRetrofitNoEncrypt.class) {
                if (sInstance == null) {
                    sInstance = new CustomRetrofitNoEncrypt();
                }
            }
        }
        return sInstance;
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        // Resolving before the lookup sends BASE_URL and getBaseUrl() to the same key, so the map
        // holds one Retrofit for both.
        String url = CustomRetrofit.resolveBaseUrl(baseUrl);
        Retrofit retrofit = mRetrofits.get(url);
        if (retrofit == null) {
            // Retrofit.Builder throws on a malformed base URL or one not ending in '/', and then
            // nothing is cached.
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(mClient)
                    .addConverterFactory(GsonConverterFactory.create(GsonSingleton.getInstance()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            mRetrofits.put(url, retrofit);
        }
        return retrofit;
    }
}
