/*
 * Creates FilterRecordPresenter objects for Dagger. It stores a MembersInjector and six Providers,
 * one per presenter constructor argument, via create or the constructor. On each get() it reads
 * all six providers, constructs a new FilterRecordPresenter, and returns it after member
 * injection. No instance is kept, so each call gives a new presenter.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.FilterRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterRecordPresenter_Factory implements Factory<FilterRecordPresenter> {
  /**
   * Applied to every newly constructed presenter so any injected members are filled before it is
   * returned.
   */
  private final MembersInjector<FilterRecordPresenter> filterRecordPresenterMembersInjector;

  private final Provider<FilterRecordContract.Model> modelProvider;

  private final Provider<FilterRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterRecordPresenter_Factory(
      MembersInjector<FilterRecordPresenter> filterRecordPresenterMembersInjector,
      Provider<FilterRecordContract.Model> modelProvider,
      Provider<FilterRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assert statements only check for null when assertions are enabled; otherwise a null
    // provider fails later when get() calls it.
    assert filterRecordPresenterMembersInjector != null;
    this.filterRecordPresenterMembersInjector = filterRecordPresenterMembersInjector;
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
  public FilterRecordPresenter get() {
    // Provider values are read in the FilterRecordPresenter constructor's order: model, view,
    // error handler, application, image loader, app manager. The object injectMembers returns
    // after injection is the result.
    return MembersInjectors.injectMembers(
        filterRecordPresenterMembersInjector,
        new FilterRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds and returns a new factory from the seven arguments, typed as Factory.
   */
  public static Factory<FilterRecordPresenter> create(
      MembersInjector<FilterRecordPresenter> filterRecordPresenterMembersInjector,
      Provider<FilterRecordContract.Model> modelProvider,
      Provider<FilterRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FilterRecordPresenter_Factory(
        filterRecordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
