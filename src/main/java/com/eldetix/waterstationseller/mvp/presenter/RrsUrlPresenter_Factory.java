/*
 * Dagger factory for RrsUrlPresenter. Through create or the constructor it captures a members
 * injector and six providers. get asks each provider for a value, calls the presenter constructor
 * with them in declaration order, and runs the members injector on the result. Nothing is cached,
 * so repeated get calls build separate presenters unless the providers return shared objects.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.RrsUrlContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RrsUrlPresenter_Factory implements Factory<RrsUrlPresenter> {
  /**
   * Applied to every presenter after construction, so injected fields or methods are set before
   * the instance leaves get.
   */
  private final MembersInjector<RrsUrlPresenter> rrsUrlPresenterMembersInjector;

  private final Provider<RrsUrlContract.Model> modelProvider;

  private final Provider<RrsUrlContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RrsUrlPresenter_Factory(
      MembersInjector<RrsUrlPresenter> rrsUrlPresenterMembersInjector,
      Provider<RrsUrlContract.Model> modelProvider,
      Provider<RrsUrlContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Active only with Java assertions enabled; without them a null dependency is accepted here
    // and surfaces as a NullPointerException in get.
    assert rrsUrlPresenterMembersInjector != null;
    this.rrsUrlPresenterMembersInjector = rrsUrlPresenterMembersInjector;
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
  public RrsUrlPresenter get() {
    // Arguments must stay in the constructor's order (model, view, handler, application, image
    // loader, app manager), because several share no type that would catch a swap at compile time.
    return MembersInjectors.injectMembers(
        rrsUrlPresenterMembersInjector,
        new RrsUrlPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static creation method mirroring the constructor; it exposes the result only as
   * Factory<RrsUrlPresenter>.
   */
  public static Factory<RrsUrlPresenter> create(
      MembersInjector<RrsUrlPresenter> rrsUrlPresenterMembersInjector,
      Provider<RrsUrlContract.Model> modelProvider,
      Provider<RrsUrlContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RrsUrlPresenter_Factory(
        rrsUrlPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
