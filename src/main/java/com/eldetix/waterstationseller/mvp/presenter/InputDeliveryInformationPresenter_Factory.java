/*
 * Builds InputDeliveryInformationPresenter instances for Dagger's Factory interface from seven
 * inputs: a members injector plus providers for the model, view, RxErrorHandler, Application,
 * ImageLoader and AppManager. The constructor or the static create method captures these inputs
 * once. Each later call to get pulls one value from every provider, passes them to the presenter's
 * constructor in that fixed order, and then runs member injection on the result. No instance is
 * cached here, so each get yields a new presenter.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.InputDeliveryInformationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InputDeliveryInformationPresenter_Factory implements Factory<InputDeliveryInformationPresenter> {
  /**
   * Applied after construction, so any injectable fields or methods of the presenter are filled in
   * on top of what the constructor set.
   */
  private final MembersInjector<InputDeliveryInformationPresenter> inputDeliveryInformationPresenterMembersInjector;

  private final Provider<InputDeliveryInformationContract.Model> modelProvider;

  private final Provider<InputDeliveryInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InputDeliveryInformationPresenter_Factory(
      MembersInjector<InputDeliveryInformationPresenter> inputDeliveryInformationPresenterMembersInjector,
      Provider<InputDeliveryInformationContract.Model> modelProvider,
      Provider<InputDeliveryInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when the JVM has assertions enabled; with them off, a null argument is
    // stored as is and only fails when get dereferences it.
    assert inputDeliveryInformationPresenterMembersInjector != null;
    this.inputDeliveryInformationPresenterMembersInjector = inputDeliveryInformationPresenterMembersInjector;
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
  public InputDeliveryInformationPresenter get() {
    // Every provider is asked again on each call, so whether the model, view and other inputs are
    // shared or fresh depends on those providers, not on this factory.
    return MembersInjectors.injectMembers(
        inputDeliveryInformationPresenterMembersInjector,
        new InputDeliveryInformationPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does the same as calling the constructor, but returns the result typed as the Factory
   * interface.
   */
  public static Factory<InputDeliveryInformationPresenter> create(
      MembersInjector<InputDeliveryInformationPresenter> inputDeliveryInformationPresenterMembersInjector,
      Provider<InputDeliveryInformationContract.Model> modelProvider,
      Provider<InputDeliveryInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InputDeliveryInformationPresenter_Factory(
        inputDeliveryInformationPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
