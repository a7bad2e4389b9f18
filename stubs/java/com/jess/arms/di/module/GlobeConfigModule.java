/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.http.GlobeHttpHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import timber.log.Timber;

/**
 * The app's settings for the HTTP client: the base URL (required) and the error listener. Without
 * a listener, errors are logged.
 */
@Module
public class GlobeConfigModule {
    private final HttpUrl mApiUrl;
    private final ResponseErroListener mErroListener;

    private GlobeConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mErroListener = builder.responseErroListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    /**
     * Always EMPTY here, so requests and responses pass through unchanged; MVPArms returns the
     * handler set on its builder.
     */
    @Singleton
    @Provides
    GlobeHttpHandler provideGlobeHttpHandler() {
        return GlobeHttpHandler.EMPTY;
    }

    /**
     * Always an empty list here; MVPArms returns the interceptors added on its builder.
     */
    @Singleton
    @Provides
    List<Interceptor> provideInterceptors() {
        return new ArrayList<>();
    }

    @Singleton
    @Provides
    File provideCacheFile(Application application) {
        return application.getCacheDir();
    }

    @Singleton
    @Provides
    ResponseErroListener provideResponseErroListener() {
        if (mErroListener != null) {
            return mErroListener;
        }
        return (context, e) -> Timber.w(e, "response error");
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private ResponseErroListener responseErroListener;

        private Builder() {
        }

        public Builder baseurl(String baseurl) {
            HttpUrl url = HttpUrl.parse(baseurl);
            if (url == null) {
                throw new IllegalArgumentException("bad base URL: " + baseurl);
            }
            this.apiUrl = url;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.responseErroListener = listener;
            return this;
        }

        public GlobeConfigModule build() {
            if (apiUrl == null) {
                throw new IllegalStateException("baseurl must be set");
            }
            return new GlobeConfigModule(this);
        }
    }
}
