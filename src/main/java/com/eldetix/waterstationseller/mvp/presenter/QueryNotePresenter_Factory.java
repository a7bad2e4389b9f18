/*
 * A Dagger factory that builds QueryNotePresenter. The constructor stores the members injector and
 * six providers, each checked non-null only when JVM assertions are enabled. Each get() pulls
 * fresh values from the six providers and constructs a new presenter, then runs the members
 * injector on it before returning. create is a static shortcut to the constructor.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.QueryNoteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QueryNotePresenter_Factory implements Factory<QueryNotePresenter> {
    /**
     * Applied to each new presenter after construction, to fill any injected fields or methods.
     */
    private final MembersInjector<QueryNotePresenter> queryNotePresenterMembersInjector;

    private final Provider<QueryNoteContract.Model> modelProvider;

    private final Provider<QueryNoteContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public QueryNotePresenter_Factory(MembersInjector<QueryNotePresenter> queryNotePresenterMembersInjector, Provider<QueryNoteContract.Model> modelProvider, Provider<QueryNoteContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // These asserts take effect only when JVM assertions are enabled; otherwise a null
        // provider surfaces later, when get() calls it.
        assert queryNotePresenterMembersInjector != null;
        this.queryNotePresenterMembersInjector = queryNotePresenterMembersInjector;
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
    public QueryNotePresenter get() {
        // The argument order must match the QueryNotePresenter constructor: model, view, handler,
        // application, image loader, app manager. This factory keeps no instance, so each call
        // yields a new presenter.
        return MembersInjectors.injectMembers(queryNotePresenterMembersInjector, new QueryNotePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
    }

    public static Factory<QueryNotePresenter> create(MembersInjector<QueryNotePresenter> queryNotePresenterMembersInjector, Provider<QueryNoteContract.Model> modelProvider, Provider<QueryNoteContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Equivalent to calling the constructor; the return type is the Factory interface.
        return new QueryNotePresenter_Factory(queryNotePresenterMembersInjector, modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
