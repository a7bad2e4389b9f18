/*
 * Produces FilterApplyingPresenter objects for Dagger. It keeps a MembersInjector and six
 * Providers, one for each presenter constructor argument, supplied through create or the
 * constructor. Every get() call builds a brand new presenter from fresh provider values and passes
 * it through member injection before returning it. No instance is held between calls.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FilterApplyingPresenter_Factory implements Factory<FilterApplyingPresenter> {
  /**
   * Runs on each new presenter after its constructor, so any injected fields or methods are set
   * before the caller sees it.
   */
  private final MembersInjector<FilterApplyingPresenter> filterApplyingPresenterMembersInjector;

  private final Provider<FilterApplyingContract.Model> modelProvider;

  private final Provider<FilterApplyingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FilterApplyingPresenter_Factory(
      MembersInjector<FilterApplyingPresenter> filterApplyingPresenterMembersInjector,
      Provider<FilterApplyingContract.Model> modelProvider,
      Provider<FilterApplyingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The null checks are asserts and only take effect with assertions enabled; a null provider
    // otherwise fails only when get() uses it.
    assert filterApplyingPresenterMembersInjector != null;
    this.filterApplyingPresenterMembersInjector = filterApplyingPresenterMembersInjector;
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
  public FilterApplyingPresenter get() {
    // Order of provider reads matches the FilterApplyingPresenter constructor: model, root view,
    // error handler, application, image loader, app manager. The result of injectMembers, not the
    // bare constructed object, is returned.
    return MembersInjectors.injectMembers(
        filterApplyingPresenterMembersInjector,
        new FilterApplyingPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns a new factory holding exactly the seven given arguments,
   * exposed as Factory.
   */
  public static Factory<FilterApplyingPresenter> create(
      MembersInjector<FilterApplyingPresenter> filterApplyingPresenterMembersInjector,
      Provider<FilterApplyingContract.Model> modelProvider,
      Provider<FilterApplyingContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FilterApplyingPresenter_Factory(
        filterApplyingPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
