/*
 * Supplies NoteAttentionPresenter instances for Dagger. get() takes one value from each of the six
 * providers and calls the presenter constructor with them in this order: model, view,
 * RxErrorHandler, Application, ImageLoader, AppManager. It then runs the members injector on the
 * new presenter before returning it. A new presenter is built on every get() call. The static
 * create() takes the same seven arguments and returns the factory typed as
 * Factory<NoteAttentionPresenter>.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.NoteAttentionContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteAttentionPresenter_Factory implements Factory<NoteAttentionPresenter> {
    /**
     * Used by get() to inject fields after construction; the object it returns is the one get()
     * returns.
     */
    private final MembersInjector<NoteAttentionPresenter> noteAttentionPresenterMembersInjector;

    /**
     * The model and view providers are typed by NoteAttentionContract and must produce the types
     * the presenter constructor expects.
     */
    private final Provider<NoteAttentionContract.Model> modelProvider;

    private final Provider<NoteAttentionContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The asserts guard against null only when JVM assertions are on; otherwise a null provider is
     * accepted here and fails at the first get().
     */
    public NoteAttentionPresenter_Factory(
            MembersInjector<NoteAttentionPresenter> noteAttentionPresenterMembersInjector,
            Provider<NoteAttentionContract.Model> modelProvider,
            Provider<NoteAttentionContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        assert noteAttentionPresenterMembersInjector != null;
        this.noteAttentionPresenterMembersInjector = noteAttentionPresenterMembersInjector;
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
    public NoteAttentionPresenter get() {
        // All six providers are queried again on every call, so no presenter or dependency is
        // cached in this factory.
        return MembersInjectors.injectMembers(
                noteAttentionPresenterMembersInjector,
                new NoteAttentionPresenter(
                        modelProvider.get(),
                        rootViewProvider.get(),
                        handlerProvider.get(),
                        applicationProvider.get(),
                        imageLoaderProvider.get(),
                        appManagerProvider.get()));
    }

    /**
     * Static factory method that wraps the constructor with the same argument order.
     */
    public static Factory<NoteAttentionPresenter> create(
            MembersInjector<NoteAttentionPresenter> noteAttentionPresenterMembersInjector,
            Provider<NoteAttentionContract.Model> modelProvider,
            Provider<NoteAttentionContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NoteAttentionPresenter_Factory(
                noteAttentionPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
