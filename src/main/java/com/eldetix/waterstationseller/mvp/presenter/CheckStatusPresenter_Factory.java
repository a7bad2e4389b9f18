/*
 * Creates CheckStatusPresenter objects on request. The constructor stores a members injector and
 * six providers. get() reads one value from each provider, passes them to the presenter
 * constructor, and returns the result after member injection. The static create method is the
 * usual way to obtain the factory and simply forwards its arguments to the constructor.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.CheckStatusContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckStatusPresenter_Factory implements Factory<CheckStatusPresenter> {
  /**
   * Injects fields and methods into each presenter after the constructor has run.
   */
  private final MembersInjector<CheckStatusPresenter> checkStatusPresenterMembersInjector;

  private final Provider<CheckStatusContract.Model> modelProvider;

  private final Provider<CheckStatusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CheckStatusPresenter_Factory(
      MembersInjector<CheckStatusPresenter> checkStatusPresenterMembersInjector,
      Provider<CheckStatusContract.Model> modelProvider,
      Provider<CheckStatusContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts check the arguments only when assertions are enabled; otherwise a null is kept
    // and fails on the first get().
    assert checkStatusPresenterMembersInjector != null;
    this.checkStatusPresenterMembersInjector = checkStatusPresenterMembersInjector;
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
  public CheckStatusPresenter get() {
    // The order of the provider calls must match the presenter constructor. Changing that
    // constructor means changing this argument list and the provider fields to match. Every call
    // produces a separate presenter.
    return MembersInjectors.injectMembers(
        checkStatusPresenterMembersInjector,
        new CheckStatusPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns a factory built from the same arguments, in the same order, as the constructor.
   */
  public static Factory<CheckStatusPresenter> create(
      MembersInjector<CheckStatusPresenter> checkStatusPresenterMembersInjector,
      Provider<CheckStatusContract.Model> modelProvider,
      Provider<CheckStatusContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CheckStatusPresenter_Factory(
        checkStatusPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
