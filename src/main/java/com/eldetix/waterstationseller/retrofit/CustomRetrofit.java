package com.eldetix.waterstationseller.retrofit;

import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.global.UrlConstant;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit singleton for the app's API: Gson converter and RxJava 2 call adapter on one OkHttp
 * client, one Retrofit per base URL. UrlConstant.BASE_URL is served from UrlConstant.getBaseUrl(),
 * and the client rewrites any request URL that starts with BASE_URL to start with getBaseUrl(), so
 * full URLs built from BASE_URL reach the same server.
 */
public class CustomRetrofit {

    private static volatile CustomRetrofit sInstance;

    private final OkHttpClient mClient;
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();

    private CustomRetrofit() {
        mClient = newClientBuilder().build();
    }

    public static CustomRetrofit getInstance() {
        if (sInstance == null) {
            synchronized (CustomRetrofit.class) {
                if (sInstance == null) {
                    sInstance = new CustomRetrofit();
                }
            }
        }
        return sInstance;
    }

    public synchronized Retrofit getRetrofit(String baseUrl) {
        String url = resolveBaseUrl(baseUrl);
        Retrofit retrofit = mRetrofits.get(url);
        if (retrofit == null) {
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

    /** BASE_URL stands for UrlConstant.getBaseUrl(); any other base URL is kept. */
    static String resolveBaseUrl(String baseUrl) {
        return UrlConstant.BASE_URL != null && UrlConstant.BASE_URL.equals(baseUrl)
                ? UrlConstant.getBaseUrl() : baseUrl;
    }

    /** Client settings shared by the Retrofit singletons, with the base URL rewrite. */
    static OkHttpClient.Builder newClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseUrlInterceptor());
    }

    /** Sends a request whose URL starts with BASE_URL to getBaseUrl() when the two differ. */
    static final class BaseUrlInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String from = UrlConstant.BASE_URL;
            String to = UrlConstant.getBaseUrl();
            String url = request.url().toString();
            if (from != null && !from.equals(to) && url.startsWith(from)) {
                request = request.newBuilder().url(to + url.substring(from.length())).build();
            }
            return chain.proceed(request);
        }
    }
}
