/*
 * Builds AlreadyBindingPresenter instances for Dagger. It holds one Provider for each constructor
 * argument plus a MembersInjector. Each get() asks every provider for a value, passes the values
 * to the constructor in parameter order, and then runs member injection on the new presenter
 * before returning it. The static create method only forwards its arguments to the constructor, so
 * callers can obtain the factory as the Factory interface.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.AlreadyBindingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlreadyBindingPresenter_Factory implements Factory<AlreadyBindingPresenter> {
  private final MembersInjector<AlreadyBindingPresenter> alreadyBindingPresenterMembersInjector;

  private final Provider<AlreadyBindingContract.Model> modelProvider;

  private final Provider<AlreadyBindingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AlreadyBindingPresenter_Factory(
      MembersInjector<AlreadyBindingPresenter> alreadyBindingPresenterMembersInjector,
      Provider<AlreadyBindingContract.Model> modelProvider,
      Provider<AlreadyBindingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when JVM assertions are enabled; with assertions off, a null provider
    // is stored and fails later, at the first get().
    assert alreadyBindingPresenterMembersInjector != null;
    this.alreadyBindingPresenterMembersInjector = alreadyBindingPresenterMembersInjector;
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

  /**
   * Every call asks each provider afresh. Whether the result is a new presenter or a shared one
   * depends on how the providers and any enclosing scope are set up, not on this method.
   */
  @Override
  public AlreadyBindingPresenter get() {
    // injectMembers returns the same instance it was given once injection is done, so the fully
    // set-up presenter is what get() hands back.
    return MembersInjectors.injectMembers(
        alreadyBindingPresenterMembersInjector,
        new AlreadyBindingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor, in the same order.
   */
  public static Factory<AlreadyBindingPresenter> create(
      MembersInjector<AlreadyBindingPresenter> alreadyBindingPresenterMembersInjector,
      Provider<AlreadyBindingContract.Model> modelProvider,
      Provider<AlreadyBindingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AlreadyBindingPresenter_Factory(
        alreadyBindingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
