/*
 * Dagger factory that builds SignForStationPresenter. It holds one provider per constructor
 * argument plus a members injector. On every get it pulls a fresh value from each provider,
 * constructs the presenter and then runs member injection on the new instance. The static create
 * method only wraps the constructor, so both ways of obtaining the factory end in the same state.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.SignForStationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignForStationPresenter_Factory implements Factory<SignForStationPresenter> {
    /**
     * Applied in get after construction, so any field or method injection on the presenter runs on
     * a fully built instance.
     */
    private final MembersInjector<SignForStationPresenter> signForStationPresenterMembersInjector;

    private final Provider<SignForStationContract.Model> modelProvider;

    private final Provider<SignForStationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Each null check is a Java assert and only fails when assertions are enabled. Otherwise a
     * null provider goes unnoticed here and surfaces as a NullPointerException when get calls it.
     */
    public SignForStationPresenter_Factory(
            MembersInjector<SignForStationPresenter> signForStationPresenterMembersInjector,
            Provider<SignForStationContract.Model> modelProvider,
            Provider<SignForStationContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        assert signForStationPresenterMembersInjector != null;
        this.signForStationPresenterMembersInjector = signForStationPresenterMembersInjector;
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

    /**
     * The factory caches nothing: every call asks each provider again and returns a brand-new
     * presenter.
     */
    @Override
    public SignForStationPresenter get() {
        // The argument order must match the presenter constructor's parameter order: model, view,
        // error handler, application, image loader, app manager.
        return MembersInjectors.injectMembers(
                signForStationPresenterMembersInjector,
                new SignForStationPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Takes the same arguments as the constructor, in the same order, and forwards them unchanged.
     */
    public static Factory<SignForStationPresenter> create(
            MembersInjector<SignForStationPresenter> signForStationPresenterMembersInjector,
            Provider<SignForStationContract.Model> modelProvider,
            Provider<SignForStationContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new SignForStationPresenter_Factory(
                signForStationPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
