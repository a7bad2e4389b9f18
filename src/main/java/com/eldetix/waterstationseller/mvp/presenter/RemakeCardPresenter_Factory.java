/*
 * Builds RemakeCardPresenter instances for Dagger. It keeps one Provider per constructor argument
 * plus a MembersInjector. Each get() call pulls a value from every provider, constructs a new
 * presenter with them and passes it through the members injector before returning it.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.RemakeCardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RemakeCardPresenter_Factory implements Factory<RemakeCardPresenter> {
  /**
   * Runs after construction and applies any field or method injection that the presenter declares.
   */
  private final MembersInjector<RemakeCardPresenter> remakeCardPresenterMembersInjector;

  private final Provider<RemakeCardContract.Model> modelProvider;

  private final Provider<RemakeCardContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RemakeCardPresenter_Factory(
      MembersInjector<RemakeCardPresenter> remakeCardPresenterMembersInjector,
      Provider<RemakeCardContract.Model> modelProvider,
      Provider<RemakeCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These asserts are checked only when JVM assertions are enabled. Otherwise a null provider is
    // stored, and the failure only surfaces when get() dereferences it.
    assert remakeCardPresenterMembersInjector != null;
    this.remakeCardPresenterMembersInjector = remakeCardPresenterMembersInjector;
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
  public RemakeCardPresenter get() {
    // Arguments are passed in constructor order: model, view, error handler, application, image
    // loader, app manager. Each call builds a new presenter.
    return MembersInjectors.injectMembers(
        remakeCardPresenterMembersInjector,
        new RemakeCardPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<RemakeCardPresenter> create(
      MembersInjector<RemakeCardPresenter> remakeCardPresenterMembersInjector,
      Provider<RemakeCardContract.Model> modelProvider,
      Provider<RemakeCardContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RemakeCardPresenter_Factory(
        remakeCardPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
