/*
 * Supplies JoinPresenter instances for Dagger's Factory interface. It holds a members injector and
 * six providers. get asks each provider for a value, builds the presenter with those values in
 * constructor order (model, view, RxErrorHandler, Application, ImageLoader, AppManager), then
 * applies member injection and returns the presenter. Nothing is cached, so every get call returns
 * a new presenter.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.JoinContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class JoinPresenter_Factory implements Factory<JoinPresenter> {
  /**
   * Used after construction so that members outside the constructor are injected too.
   */
  private final MembersInjector<JoinPresenter> joinPresenterMembersInjector;

  private final Provider<JoinContract.Model> modelProvider;

  private final Provider<JoinContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public JoinPresenter_Factory(
      MembersInjector<JoinPresenter> joinPresenterMembersInjector,
      Provider<JoinContract.Model> modelProvider,
      Provider<JoinContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null input is accepted
    // here and surfaces as a NullPointerException in get.
    assert joinPresenterMembersInjector != null;
    this.joinPresenterMembersInjector = joinPresenterMembersInjector;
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
  public JoinPresenter get() {
    // injectMembers applies the injector to the newly built presenter and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        joinPresenterMembersInjector,
        new JoinPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards to the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<JoinPresenter> create(
      MembersInjector<JoinPresenter> joinPresenterMembersInjector,
      Provider<JoinContract.Model> modelProvider,
      Provider<JoinContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new JoinPresenter_Factory(
        joinPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
