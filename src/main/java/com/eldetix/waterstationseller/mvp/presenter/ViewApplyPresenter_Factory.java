/*
 * Builds a ViewApplyPresenter each time Dagger asks for one. The factory holds the presenter's
 * collaborators as providers and does not call them when the factory is built. Each get() call
 * pulls one value from every constructor provider, constructs the presenter, and then passes it
 * through the members injector before returning it. The static create() method exists so that
 * wiring code can obtain the factory without naming the constructor.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.ViewApplyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ViewApplyPresenter_Factory implements Factory<ViewApplyPresenter> {
  /**
   * Runs on each presenter after the constructor returns, so any field or method injection it
   * performs works on a fully built object.
   */
  private final MembersInjector<ViewApplyPresenter> viewApplyPresenterMembersInjector;

  private final Provider<ViewApplyContract.Model> modelProvider;

  private final Provider<ViewApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The constructor only stores the providers. No dependency is created until get() is called.
   */
  public ViewApplyPresenter_Factory(
      MembersInjector<ViewApplyPresenter> viewApplyPresenterMembersInjector,
      Provider<ViewApplyContract.Model> modelProvider,
      Provider<ViewApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assert statements run only when Java assertions are enabled. Otherwise a null provider
    // is stored unchanged and fails with a NullPointerException on the first get().
    assert viewApplyPresenterMembersInjector != null;
    this.viewApplyPresenterMembersInjector = viewApplyPresenterMembersInjector;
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
  public ViewApplyPresenter get() {
    // Every call builds a new presenter. The six providers are queried left to right in
    // constructor order, and injectMembers runs the members injector on that instance and returns
    // the same object.
    return MembersInjectors.injectMembers(
        viewApplyPresenterMembersInjector,
        new ViewApplyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It returns the factory typed as Factory, so callers
   * depend only on the interface.
   */
  public static Factory<ViewApplyPresenter> create(
      MembersInjector<ViewApplyPresenter> viewApplyPresenterMembersInjector,
      Provider<ViewApplyContract.Model> modelProvider,
      Provider<ViewApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ViewApplyPresenter_Factory(
        viewApplyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
