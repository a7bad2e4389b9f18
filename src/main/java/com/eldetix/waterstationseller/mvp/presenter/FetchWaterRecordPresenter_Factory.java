/*
 * Builds FetchWaterRecordPresenter instances for Dagger. It holds one provider per constructor
 * argument plus a members injector. Each get() pulls a value from every provider, calls the
 * presenter's constructor with them, and then runs members injection on the new object. create is
 * the static entry point that wraps the constructor.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.FetchWaterRecordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FetchWaterRecordPresenter_Factory implements Factory<FetchWaterRecordPresenter> {
  /**
   * This is applied to each presenter after it is constructed, so it runs after the constructor
   * has set the injected fields.
   */
  private final MembersInjector<FetchWaterRecordPresenter> fetchWaterRecordPresenterMembersInjector;

  private final Provider<FetchWaterRecordContract.Model> modelProvider;

  private final Provider<FetchWaterRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FetchWaterRecordPresenter_Factory(
      MembersInjector<FetchWaterRecordPresenter> fetchWaterRecordPresenterMembersInjector,
      Provider<FetchWaterRecordContract.Model> modelProvider,
      Provider<FetchWaterRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts only check anything when assertions are enabled at runtime. Otherwise a null
    // argument is stored and only fails later, in get().
    assert fetchWaterRecordPresenterMembersInjector != null;
    this.fetchWaterRecordPresenterMembersInjector = fetchWaterRecordPresenterMembersInjector;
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
  public FetchWaterRecordPresenter get() {
    // There is no caching here: each call builds a new presenter. Each provider's get() is called
    // again, so whether arguments are shared depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        fetchWaterRecordPresenterMembersInjector,
        new FetchWaterRecordPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry that only forwards its arguments to the constructor.
   */
  public static Factory<FetchWaterRecordPresenter> create(
      MembersInjector<FetchWaterRecordPresenter> fetchWaterRecordPresenterMembersInjector,
      Provider<FetchWaterRecordContract.Model> modelProvider,
      Provider<FetchWaterRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FetchWaterRecordPresenter_Factory(
        fetchWaterRecordPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
