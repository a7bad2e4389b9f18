/*
 * Builds a new Retrofit and OkHttpClient on every createDownRetrofit call instead of caching them,
 * because the client carries the caller's progress listener. The call starts from the shared
 * client settings of CustomRetrofit.newClientBuilder. FileConverterFactory comes before Gson, so
 * File return types are written to disk and other types reach Gson.
 */
package com.eldetix.waterstationseller.retrofit;

import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.global.CommonConstant;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for downloads. Each createDownRetrofit builds a client that reports the download's
 * progress to the listener (when one is given). A call declared to return File gets the body saved
 * to a new file under PATH_SAVE/download; ResponseBody and JSON results work as usual. Base URL
 * handling as in CustomRetrofit.
 */
public class DownloadFileRetrofit {

    /**
     * volatile for the double-checked locking in getInstance; the instance holds no state.
     */
    private static volatile DownloadFileRetrofit sInstance;

    private DownloadFileRetrofit() {
    }

    public static DownloadFileRetrofit getInstance() {
        if (sInstance == null) {
            synchronized (DownloadFileRetrofit.class) {
                if (sInstance == null) {
                    sInstance = new DownloadFileRetrofit();
                }
            }
        }
        return sInstance;
    }

    /**
     * Keeps the shared timeouts and base URL rewrite but raises the read timeout from 30 to 60
     * seconds.
     */
    public Retrofit createDownRetrofit(String baseUrl, final ProgressResponseBody.ProgressResponseListener listener) {
        OkHttpClient.Builder builder = CustomRetrofit.newClientBuilder()
                .readTimeout(60, TimeUnit.SECONDS);
        if (listener != null) {
            // Wraps each network response's body in a ProgressResponseBody with the listener and
            // keeps the rest of the response; with a null listener no wrapper is added.
            builder.addNetworkInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                return response.newBuilder()
                        .body(new ProgressResponseBody(response.body(), listener))
                        .build();
            });
        }
        // Factories are asked in the order added. Gson's factory accepts any type, so
        // FileConverterFactory has to come first to claim File results.
        return new Retrofit.Builder()
                .baseUrl(CustomRetrofit.resolveBaseUrl(baseUrl))
                .client(builder.build())
                .addConverterFactory(new FileConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(GsonSingleton.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** Writes a File result's body to a new file; the suffix follows the content type. */
    private static final class FileConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit to ask the next factory, here Gson.
            if (type != File.class) {
                return null;
            }
            return (Converter<ResponseBody, File>) body -> {
                // The download directory is created on first use; if that fails the call ends with
                // an IOException.
                File dir = new File(CommonConstant.PATH_SAVE, "download");
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("Unable to create directory: " + dir.getAbsolutePath());
                }
                MediaType contentType = body.contentType();
                // The suffix is the content type's subtype, e.g. application/pdf gives ".pdf";
                // without a content type it is ".tmp".
                String suffix = contentType != null ? "." + contentType.subtype() : ".tmp";
                // createTempFile makes a new empty file with a unique name between the prefix and
                // the suffix, so one download never overwrites another.
                File file = File.createTempFile("download_", suffix, dir);
                BufferedSink sink = Okio.buffer(Okio.sink(file));
                try {
                    sink.writeAll(body.source());
                } finally {
                    sink.close();
                    body.close();
                }
                return file;
            };
        }
    }
}
