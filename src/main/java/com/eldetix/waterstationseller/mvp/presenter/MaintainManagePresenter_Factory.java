/*
 * Builds MaintainManagePresenter instances for Dagger. It keeps one provider per constructor
 * argument plus a members injector. Each get() call pulls a fresh value from every provider,
 * constructs the presenter, then runs member injection on it before returning it. The static
 * create method is the entry point that wires these providers together.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.MaintainManageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The factory caches nothing itself, so every get() call yields a new presenter built from
 * whatever the providers currently supply.
 */
public final class MaintainManagePresenter_Factory implements Factory<MaintainManagePresenter> {
    private final MembersInjector<MaintainManagePresenter> maintainManagePresenterMembersInjector;
    private final Provider<MaintainManageContract.Model> modelProvider;
    private final Provider<MaintainManageContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public MaintainManagePresenter_Factory(MembersInjector<MaintainManagePresenter> maintainManagePresenterMembersInjector, Provider<MaintainManageContract.Model> modelProvider,
                                           Provider<MaintainManageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
                                           Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                           Provider<AppManager> appManagerProvider) {
        // These checks reject a null argument only when JVM assertions are enabled. Otherwise a
        // null provider surfaces later as a NullPointerException inside get().
        assert maintainManagePresenterMembersInjector != null;
        this.maintainManagePresenterMembersInjector = maintainManagePresenterMembersInjector;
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
    public MaintainManagePresenter get() {
        // Values are fetched in constructor order: model, view, error handler, application, image
        // loader, app manager. injectMembers then fills any injectable members of the new instance
        // and returns that same instance.
        return MembersInjectors.injectMembers(maintainManagePresenterMembersInjector, new MaintainManagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    /**
     * Does the same as the constructor but returns the Factory interface type, so callers need not
     * refer to the concrete class.
     */
    public static Factory<MaintainManagePresenter> create(MembersInjector<MaintainManagePresenter> maintainManagePresenterMembersInjector, Provider<MaintainManageContract.Model> modelProvider, Provider<MaintainManageContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MaintainManagePresenter_Factory(maintainManagePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
