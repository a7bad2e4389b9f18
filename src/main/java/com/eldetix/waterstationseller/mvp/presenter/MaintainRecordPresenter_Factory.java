/*
 * Builds MaintainRecordPresenter instances for Dagger. It holds a members injector and one
 * provider per constructor argument. Each get() call draws fresh values from all six providers,
 * constructs the presenter with them, and applies member injection before returning it. The static
 * create method supplies the providers.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.MaintainRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory itself keeps no presenter instance, so repeated get() calls each construct a new
 * one.
 */
public final class MaintainRecordPresenter_Factory implements Factory<MaintainRecordPresenter> {
    private final MembersInjector<MaintainRecordPresenter> maintainRecordPresenterMembersInjector;
    private final Provider<MaintainRecordContract.Model> modelProvider;
    private final Provider<MaintainRecordContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MaintainRecordPresenter_Factory(MembersInjector<MaintainRecordPresenter> maintainRecordPresenterMembersInjector, Provider<MaintainRecordContract.Model> modelProvider,
                                           Provider<MaintainRecordContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
                                           Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                           Provider<AppManager> appManagerProvider) {
        // These null checks only take effect with JVM assertions enabled; without them a null
        // provider fails later in get() with a NullPointerException.
        assert maintainRecordPresenterMembersInjector != null;
        this.maintainRecordPresenterMembersInjector = maintainRecordPresenterMembersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert rootViewProvider != null;
        this.rootViewProvider = rootViewProvider;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public MaintainRecordPresenter get() {
        // Providers are read in constructor order: model, view, error handler, application, image
        // loader, app manager. injectMembers returns the same presenter after filling its
        // injectable members.
        return MembersInjectors.injectMembers(maintainRecordPresenterMembersInjector, new MaintainRecordPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Behaves exactly like the constructor but is typed as the Factory interface for callers.
     */
    public static Factory<MaintainRecordPresenter> create(MembersInjector<MaintainRecordPresenter> maintainRecordPresenterMembersInjector, Provider<MaintainRecordContract.Model> modelProvider, Provider<MaintainRecordContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MaintainRecordPresenter_Factory(maintainRecordPresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
