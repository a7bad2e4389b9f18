/*
 * Creates VipInfoPresenter instances for Dagger. One provider per constructor argument and a
 * members injector are stored at construction. Each get() call queries all the providers, builds
 * the presenter, and runs member injection on it before returning it. The static create() method
 * produces the factory from the same seven inputs.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.VipInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipInfoPresenter_Factory implements Factory<VipInfoPresenter> {
  /**
   * Runs after the constructor on every new presenter, so member injection sees a completed
   * object.
   */
  private final MembersInjector<VipInfoPresenter> vipInfoPresenterMembersInjector;

  private final Provider<VipInfoContract.Model> modelProvider;

  private final Provider<VipInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unused until get(), so building the factory creates none of the
   * presenter's dependencies.
   */
  public VipInfoPresenter_Factory(
      MembersInjector<VipInfoPresenter> vipInfoPresenterMembersInjector,
      Provider<VipInfoContract.Model> modelProvider,
      Provider<VipInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Evaluated only with assertions enabled. Otherwise a null provider is stored and surfaces
    // later as a NullPointerException inside get().
    assert vipInfoPresenterMembersInjector != null;
    this.vipInfoPresenterMembersInjector = vipInfoPresenterMembersInjector;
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
  public VipInfoPresenter get() {
    // A fresh presenter is built per call. Providers are invoked left to right in constructor
    // order, and injectMembers hands back that same instance after injection.
    return MembersInjectors.injectMembers(
        vipInfoPresenterMembersInjector,
        new VipInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut to the constructor, typed as Factory so callers need not reference this class
   * directly.
   */
  public static Factory<VipInfoPresenter> create(
      MembersInjector<VipInfoPresenter> vipInfoPresenterMembersInjector,
      Provider<VipInfoContract.Model> modelProvider,
      Provider<VipInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new VipInfoPresenter_Factory(
        vipInfoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
