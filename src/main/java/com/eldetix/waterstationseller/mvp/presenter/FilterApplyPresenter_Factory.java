/*
 * Builds FilterApplyPresenter instances for Dagger from one Provider per constructor argument plus
 * a MembersInjector. The static create method wires these in and the constructor only stores them.
 * Each get() call reads every provider once, constructs a new presenter, and then runs member
 * injection on it. Nothing is cached here, so this class does not decide whether one presenter is
 * reused.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterApplyPresenter_Factory implements Factory<FilterApplyPresenter> {
  /**
   * Applied after construction so any injected fields or methods of the presenter are filled on
   * every instance get() returns.
   */
  private final MembersInjector<FilterApplyPresenter> filterApplyPresenterMembersInjector;

  private final Provider<FilterApplyContract.Model> modelProvider;

  private final Provider<FilterApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterApplyPresenter_Factory(
      MembersInjector<FilterApplyPresenter> filterApplyPresenterMembersInjector,
      Provider<FilterApplyContract.Model> modelProvider,
      Provider<FilterApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These are Java asserts, so they only run when assertions are enabled; otherwise a null
    // provider is first noticed when get() calls it.
    assert filterApplyPresenterMembersInjector != null;
    this.filterApplyPresenterMembersInjector = filterApplyPresenterMembersInjector;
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
  public FilterApplyPresenter get() {
    // Providers are read in the presenter constructor's parameter order: model, view, error
    // handler, application, image loader, app manager. The constructed object then goes through
    // the members injector, and the instance injectMembers returns is what callers get.
    return MembersInjectors.injectMembers(
        filterApplyPresenterMembersInjector,
        new FilterApplyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as calling the constructor with these seven arguments, but typed as Factory rather than
   * the concrete class.
   */
  public static Factory<FilterApplyPresenter> create(
      MembersInjector<FilterApplyPresenter> filterApplyPresenterMembersInjector,
      Provider<FilterApplyContract.Model> modelProvider,
      Provider<FilterApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FilterApplyPresenter_Factory(
        filterApplyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
