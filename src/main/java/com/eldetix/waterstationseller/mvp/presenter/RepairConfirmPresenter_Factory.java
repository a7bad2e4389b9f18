/*
 * Builds RepairConfirmPresenter instances for Dagger. The create method or the constructor stores
 * one members injector and six providers. Each call to get pulls one value from every provider, in
 * the presenter constructor's parameter order, and constructs a new presenter. It then passes that
 * presenter through the members injector before returning it. The factory holds no instance, so
 * every get call yields a fresh presenter, and any sharing comes from the providers themselves.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.RepairConfirmContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RepairConfirmPresenter_Factory implements Factory<RepairConfirmPresenter> {
  /**
   * Runs after construction to fill the presenter's injected fields and methods; the constructor
   * alone does not cover them.
   */
  private final MembersInjector<RepairConfirmPresenter> repairConfirmPresenterMembersInjector;

  private final Provider<RepairConfirmContract.Model> modelProvider;

  private final Provider<RepairConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RepairConfirmPresenter_Factory(
      MembersInjector<RepairConfirmPresenter> repairConfirmPresenterMembersInjector,
      Provider<RepairConfirmContract.Model> modelProvider,
      Provider<RepairConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and only fails with a NullPointerException once get dereferences it.
    assert repairConfirmPresenterMembersInjector != null;
    this.repairConfirmPresenterMembersInjector = repairConfirmPresenterMembersInjector;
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
  public RepairConfirmPresenter get() {
    // The provider calls follow the constructor's parameter order: model, view, error handler,
    // application, image loader, app manager. Members injection happens on the already built
    // object, and the value returned by injectMembers is what callers receive.
    return MembersInjectors.injectMembers(
        repairConfirmPresenterMembersInjector,
        new RepairConfirmPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor, typed as the Factory interface
   * so callers depend only on get.
   */
  public static Factory<RepairConfirmPresenter> create(
      MembersInjector<RepairConfirmPresenter> repairConfirmPresenterMembersInjector,
      Provider<RepairConfirmContract.Model> modelProvider,
      Provider<RepairConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RepairConfirmPresenter_Factory(
        repairConfirmPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
