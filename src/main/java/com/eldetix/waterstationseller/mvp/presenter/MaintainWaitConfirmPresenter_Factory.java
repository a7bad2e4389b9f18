/*
 * Builds MaintainWaitConfirmPresenter instances for Dagger. Each get() pulls one value from each
 * of six providers and passes them to the presenter's constructor. It then hands the new object to
 * the members injector, so field and method injection run only after construction has finished.
 * The static create method wires the providers in, and the factory keeps no state beyond them.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.MaintainWaitConfirmContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaintainWaitConfirmPresenter_Factory implements Factory<MaintainWaitConfirmPresenter> {
  /**
   * Applied to each newly built presenter after its constructor has run, to fill in its injectable
   * members.
   */
  private final MembersInjector<MaintainWaitConfirmPresenter> maintainWaitConfirmPresenterMembersInjector;

  private final Provider<MaintainWaitConfirmContract.Model> modelProvider;

  private final Provider<MaintainWaitConfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Arguments are stored in the same order the constructor receives them, and create passes them
   * in that same order.
   */
  public MaintainWaitConfirmPresenter_Factory(
      MembersInjector<MaintainWaitConfirmPresenter> maintainWaitConfirmPresenterMembersInjector,
      Provider<MaintainWaitConfirmContract.Model> modelProvider,
      Provider<MaintainWaitConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled; otherwise each
    // argument is stored exactly as given.
    assert maintainWaitConfirmPresenterMembersInjector != null;
    this.maintainWaitConfirmPresenterMembersInjector = maintainWaitConfirmPresenterMembersInjector;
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
  public MaintainWaitConfirmPresenter get() {
    // The provider calls run in argument order. Whether each call returns a new or a shared
    // instance depends on how that provider is bound. injectMembers returns the same presenter it
    // injected, so the caller receives the fully injected object.
    return MembersInjectors.injectMembers(
        maintainWaitConfirmPresenterMembersInjector,
        new MaintainWaitConfirmPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds the factory from the same seven arguments as the constructor and returns it typed as
   * the Factory interface.
   */
  public static Factory<MaintainWaitConfirmPresenter> create(
      MembersInjector<MaintainWaitConfirmPresenter> maintainWaitConfirmPresenterMembersInjector,
      Provider<MaintainWaitConfirmContract.Model> modelProvider,
      Provider<MaintainWaitConfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MaintainWaitConfirmPresenter_Factory(
        maintainWaitConfirmPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
