/*
 * Dagger factory that builds IncomeYearPresenter from six providers, one for each constructor
 * argument, and then applies the members injector. The constructor only stores the providers, and
 * each get() call asks every provider for a value and constructs a fresh presenter. Whether
 * repeated calls share the scoped instance depends on how the component wraps this factory.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.IncomeYearContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomeYearPresenter_Factory implements Factory<IncomeYearPresenter> {
    private final MembersInjector<IncomeYearPresenter> incomeYearPresenterMembersInjector;

    private final Provider<IncomeYearContract.Model> modelProvider;

    private final Provider<IncomeYearContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public IncomeYearPresenter_Factory(
            MembersInjector<IncomeYearPresenter> incomeYearPresenterMembersInjector,
            Provider<IncomeYearContract.Model> modelProvider,
            Provider<IncomeYearContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // These asserts only check for null when the JVM runs with assertions enabled. Otherwise a
        // null provider is stored as is and fails later, inside get().
        assert incomeYearPresenterMembersInjector != null;
        this.incomeYearPresenterMembersInjector = incomeYearPresenterMembersInjector;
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
    public IncomeYearPresenter get() {
        // Constructor injection happens first, and injectMembers then runs field or method
        // injection on the new instance before it is returned.
        return
                MembersInjectors.injectMembers(
                        incomeYearPresenterMembersInjector,
                        new IncomeYearPresenter(
                                modelProvider.get(),
                                rootViewProvider.get(),
                                handlerProvider.get(),
                                applicationProvider.get(),
                                imageLoaderProvider.get(),
                                appManagerProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor, with the same null checks and
     * argument order.
     */
    public static Factory<IncomeYearPresenter> create(
            MembersInjector<IncomeYearPresenter> incomeYearPresenterMembersInjector,
            Provider<IncomeYearContract.Model> modelProvider,
            Provider<IncomeYearContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new IncomeYearPresenter_Factory(
                incomeYearPresenterMembersInjector,
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
