/*
 * Builds BindingBankPresenter instances for Dagger. It keeps a MembersInjector and one Provider
 * for each of the six constructor arguments: model, view, error handler, application, image loader
 * and app manager. Each get() pulls one value from every provider, constructs the presenter, and
 * then completes member injection before returning it. The static create method is a plain
 * forwarding shortcut to the constructor.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.BindingBankContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindingBankPresenter_Factory implements Factory<BindingBankPresenter> {
  private final MembersInjector<BindingBankPresenter> bindingBankPresenterMembersInjector;

  private final Provider<BindingBankContract.Model> modelProvider;

  private final Provider<BindingBankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindingBankPresenter_Factory(
      MembersInjector<BindingBankPresenter> bindingBankPresenterMembersInjector,
      Provider<BindingBankContract.Model> modelProvider,
      Provider<BindingBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null checks happen only with JVM assertions enabled; otherwise a null provider is kept and
    // fails at the first get().
    assert bindingBankPresenterMembersInjector != null;
    this.bindingBankPresenterMembersInjector = bindingBankPresenterMembersInjector;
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
   * The providers are called in constructor-parameter order, once per call. Any sharing of
   * instances comes from how they are bound, not from this factory.
   */
  @Override
  public BindingBankPresenter get() {
    // injectMembers gives back the instance it received, now injected, and that instance is the
    // return value.
    return MembersInjectors.injectMembers(
        bindingBankPresenterMembersInjector,
        new BindingBankPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments unchanged to the constructor and exposes the result as a Factory.
   */
  public static Factory<BindingBankPresenter> create(
      MembersInjector<BindingBankPresenter> bindingBankPresenterMembersInjector,
      Provider<BindingBankContract.Model> modelProvider,
      Provider<BindingBankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindingBankPresenter_Factory(
        bindingBankPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
