/*
 * Supplies SignForFilterPresenter instances for Dagger. The constructor stores one provider per
 * presenter constructor argument plus a members injector. get() pulls a value from each provider
 * in argument order, builds the presenter, and passes it through the members injector before
 * returning it. The static create method only forwards to the constructor.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.SignForFilterContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SignForFilterPresenter_Factory implements Factory<SignForFilterPresenter> {
  /**
   * Applied to each new presenter after construction to fill any injected members.
   */
  private final MembersInjector<SignForFilterPresenter> signForFilterPresenterMembersInjector;

  private final Provider<SignForFilterContract.Model> modelProvider;

  private final Provider<SignForFilterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SignForFilterPresenter_Factory(
      MembersInjector<SignForFilterPresenter> signForFilterPresenterMembersInjector,
      Provider<SignForFilterContract.Model> modelProvider,
      Provider<SignForFilterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null argument is
    // accepted here and only fails later in get().
    assert signForFilterPresenterMembersInjector != null;
    this.signForFilterPresenterMembersInjector = signForFilterPresenterMembersInjector;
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
  public SignForFilterPresenter get() {
    // No instance is cached here, so every call constructs a new presenter and asks each provider
    // for a value again.
    return MembersInjectors.injectMembers(
        signForFilterPresenterMembersInjector,
        new SignForFilterPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<SignForFilterPresenter> create(
      MembersInjector<SignForFilterPresenter> signForFilterPresenterMembersInjector,
      Provider<SignForFilterContract.Model> modelProvider,
      Provider<SignForFilterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Arguments are passed through unchanged and in the same order as the constructor's
    // parameters.
    return new SignForFilterPresenter_Factory(
        signForFilterPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
