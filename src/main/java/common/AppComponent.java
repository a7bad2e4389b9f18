/*
 * Dagger component interface that makes singletons from the listed modules available to components
 * that depend on it. These include the service and cache managers, RxErrorHandler, the
 * OkHttpClient, ImageLoader, Gson and AppManager. @Singleton scopes them, so each is made once for
 * the component.
 */
package common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.CacheModule;
import com.eldetix.waterstationseller.di.module.ServiceModule;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import dagger.Component;

import javax.inject.Singleton;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.OkHttpClient;

/**
 * App-wide component, built once by WEApplication. Every screen component depends on it and takes
 * these objects from it.
 */
@Singleton
@Component(modules = {AppModule.class, ClientModule.class, ServiceModule.class, ImageModule.class,
        CacheModule.class, GlobeConfigModule.class})
public interface AppComponent {
    // The capitalised method name is the one dependent components must use to reach the
    // Application.
    Application Application();

    ServiceManager serviceManager();

    CacheManager cacheManager();

    RxErrorHandler rxErrorHandler();

    // Hands dependents the client built by ClientModule, which is separate from the clients the
    // retrofit package builds for itself.
    OkHttpClient okHttpClient();

    ImageLoader imageLoader();

    Gson gson();

    AppManager appManager();
}
