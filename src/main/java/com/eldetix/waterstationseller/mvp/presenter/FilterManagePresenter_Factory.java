/*
 * Supplies FilterManagePresenter instances for Dagger. A MembersInjector and six Providers,
 * matching the presenter's six constructor arguments, are stored through create or the
 * constructor. Each get() call fetches a value from every provider, constructs a new presenter,
 * and applies member injection before returning it. This class caches nothing, so every call
 * yields a separate instance.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.FilterManageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterManagePresenter_Factory implements Factory<FilterManagePresenter> {
  /**
   * Used after construction on every presenter get() builds, filling any injected members.
   */
  private final MembersInjector<FilterManagePresenter> filterManagePresenterMembersInjector;

  private final Provider<FilterManageContract.Model> modelProvider;

  private final Provider<FilterManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterManagePresenter_Factory(
      MembersInjector<FilterManagePresenter> filterManagePresenterMembersInjector,
      Provider<FilterManageContract.Model> modelProvider,
      Provider<FilterManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assert-based checks, active only when assertions are enabled; without them a null provider
    // surfaces only once get() reaches it.
    assert filterManagePresenterMembersInjector != null;
    this.filterManagePresenterMembersInjector = filterManagePresenterMembersInjector;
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
  public FilterManagePresenter get() {
    // Values are taken from the providers in constructor order: model, view, error handler,
    // application, image loader, app manager. The new object is then passed to the members
    // injector, and its returned instance goes back to the caller.
    return MembersInjectors.injectMembers(
        filterManagePresenterMembersInjector,
        new FilterManagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a new factory wrapping the same seven arguments, typed as Factory for callers.
   */
  public static Factory<FilterManagePresenter> create(
      MembersInjector<FilterManagePresenter> filterManagePresenterMembersInjector,
      Provider<FilterManageContract.Model> modelProvider,
      Provider<FilterManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FilterManagePresenter_Factory(
        filterManagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
