/*
 * Produces VipManagePresenter instances on demand for Dagger. The constructor stores a members
 * injector and six providers without using them. Each get() call pulls one value from every
 * provider, constructs the presenter, and runs member injection on it. create() is a static way to
 * obtain the factory from the same arguments.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.VipManageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipManagePresenter_Factory implements Factory<VipManagePresenter> {
  /**
   * Applied to each presenter only after its constructor completes, so injected members land on a
   * fully built object.
   */
  private final MembersInjector<VipManagePresenter> vipManagePresenterMembersInjector;

  private final Provider<VipManageContract.Model> modelProvider;

  private final Provider<VipManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Saves the providers for later. No model, view or other dependency is requested until get()
   * runs.
   */
  public VipManagePresenter_Factory(
      MembersInjector<VipManagePresenter> vipManagePresenterMembersInjector,
      Provider<VipManageContract.Model> modelProvider,
      Provider<VipManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks take effect only when Java assertions are enabled. Without them a null provider
    // is accepted here and fails on the first get().
    assert vipManagePresenterMembersInjector != null;
    this.vipManagePresenterMembersInjector = vipManagePresenterMembersInjector;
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
  public VipManagePresenter get() {
    // Each invocation builds a new presenter. The providers are called in constructor-argument
    // order, and injectMembers returns the same instance once member injection is done.
    return MembersInjectors.injectMembers(
        vipManagePresenterMembersInjector,
        new VipManagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor, returning the factory through the Factory interface.
   */
  public static Factory<VipManagePresenter> create(
      MembersInjector<VipManagePresenter> vipManagePresenterMembersInjector,
      Provider<VipManageContract.Model> modelProvider,
      Provider<VipManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VipManagePresenter_Factory(
        vipManagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
