/*
 * Creates UMengPresenter instances for Dagger. get() takes a fresh value from each of the six
 * providers, calls the @Inject constructor with them in parameter order, then runs the members
 * injector on the result before returning it. Providers are fixed at construction and queried on
 * every get(), so sharing of dependencies follows their own scopes. create builds the same factory
 * through a static method.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.UMengContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UMengPresenter_Factory implements Factory<UMengPresenter> {
  /**
   * Applied after construction so any field or method injection on UMengPresenter also takes
   * place.
   */
  private final MembersInjector<UMengPresenter> uMengPresenterMembersInjector;

  private final Provider<UMengContract.Model> modelProvider;

  private final Provider<UMengContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public UMengPresenter_Factory(
      MembersInjector<UMengPresenter> uMengPresenterMembersInjector,
      Provider<UMengContract.Model> modelProvider,
      Provider<UMengContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks are skipped unless JVM assertions are on, so a null provider would surface only
    // when get() is called.
    assert uMengPresenterMembersInjector != null;
    this.uMengPresenterMembersInjector = uMengPresenterMembersInjector;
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
  public UMengPresenter get() {
    // The argument order must match the UMengPresenter constructor; changing that constructor
    // requires the same change here.
    return MembersInjectors.injectMembers(
        uMengPresenterMembersInjector,
        new UMengPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Each call yields a new factory; no presenter instances are cached.
   */
  public static Factory<UMengPresenter> create(
      MembersInjector<UMengPresenter> uMengPresenterMembersInjector,
      Provider<UMengContract.Model> modelProvider,
      Provider<UMengContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UMengPresenter_Factory(
        uMengPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
