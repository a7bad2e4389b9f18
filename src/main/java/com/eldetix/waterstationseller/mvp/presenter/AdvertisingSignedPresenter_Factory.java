/*
 * Dagger factory for AdvertisingSignedPresenter. It keeps one provider for each constructor
 * argument plus a members injector. Each get pulls a value from every provider, passes them in
 * constructor order, and then runs the members injector on the new presenter before returning it,
 * so injected members are set only after construction. create is the static way to build the
 * factory.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.AdvertisingSignedContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdvertisingSignedPresenter_Factory implements Factory<AdvertisingSignedPresenter> {
  /**
   * Applied to each freshly built presenter so that its injected members are filled in after the
   * constructor has run.
   */
  private final MembersInjector<AdvertisingSignedPresenter> advertisingSignedPresenterMembersInjector;

  private final Provider<AdvertisingSignedContract.Model> modelProvider;

  private final Provider<AdvertisingSignedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AdvertisingSignedPresenter_Factory(
      MembersInjector<AdvertisingSignedPresenter> advertisingSignedPresenterMembersInjector,
      Provider<AdvertisingSignedContract.Model> modelProvider,
      Provider<AdvertisingSignedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each assert is checked only when Java assertions are enabled; when they are disabled, the
    // reference is stored as given.
    assert advertisingSignedPresenterMembersInjector != null;
    this.advertisingSignedPresenterMembersInjector = advertisingSignedPresenterMembersInjector;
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
  public AdvertisingSignedPresenter get() {
    // The providers are asked again on every call, so each get yields a new presenter, and any
    // sharing of its dependencies comes from their own scopes.
    return MembersInjectors.injectMembers(
        advertisingSignedPresenterMembersInjector,
        new AdvertisingSignedPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments, in the same order, as the constructor and returns the result typed
   * as a plain Factory.
   */
  public static Factory<AdvertisingSignedPresenter> create(
      MembersInjector<AdvertisingSignedPresenter> advertisingSignedPresenterMembersInjector,
      Provider<AdvertisingSignedContract.Model> modelProvider,
      Provider<AdvertisingSignedContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AdvertisingSignedPresenter_Factory(
        advertisingSignedPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
