/*
 * Supplies ChangeFilterCompletePresenter objects to the injection graph. It stores a members
 * injector and six providers, one for each constructor parameter. get() asks each provider for its
 * value, passes the values to the presenter constructor in declaration order, and returns the
 * instance after member injection. The static create method only wraps the constructor, so the
 * graph can hold the result as a Factory.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.ChangeFilterCompleteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeFilterCompletePresenter_Factory implements Factory<ChangeFilterCompletePresenter> {
  /**
   * Runs on every newly built presenter to inject the fields and methods that the constructor does
   * not receive.
   */
  private final MembersInjector<ChangeFilterCompletePresenter> changeFilterCompletePresenterMembersInjector;

  private final Provider<ChangeFilterCompleteContract.Model> modelProvider;

  private final Provider<ChangeFilterCompleteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeFilterCompletePresenter_Factory(
      MembersInjector<ChangeFilterCompletePresenter> changeFilterCompletePresenterMembersInjector,
      Provider<ChangeFilterCompleteContract.Model> modelProvider,
      Provider<ChangeFilterCompleteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Each check is a Java assert and takes effect only when assertions are enabled at run time.
    // With assertions off, a null provider shows up as a NullPointerException in get().
    assert changeFilterCompletePresenterMembersInjector != null;
    this.changeFilterCompletePresenterMembersInjector = changeFilterCompletePresenterMembersInjector;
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
  public ChangeFilterCompletePresenter get() {
    // Providers are queried in the same order as the constructor parameters: model, view,
    // RxErrorHandler, Application, ImageLoader, AppManager. A new presenter is constructed on
    // every call; any reuse depends on how the caller scopes this factory.
    return MembersInjectors.injectMembers(
        changeFilterCompletePresenterMembersInjector,
        new ChangeFilterCompletePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor with these seven arguments.
   */
  public static Factory<ChangeFilterCompletePresenter> create(
      MembersInjector<ChangeFilterCompletePresenter> changeFilterCompletePresenterMembersInjector,
      Provider<ChangeFilterCompleteContract.Model> modelProvider,
      Provider<ChangeFilterCompleteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChangeFilterCompletePresenter_Factory(
        changeFilterCompletePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
