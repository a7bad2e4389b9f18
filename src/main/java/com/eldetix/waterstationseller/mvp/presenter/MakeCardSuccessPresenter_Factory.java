/*
 * Creates MakeCardSuccessPresenter objects on Dagger's request. get() pulls a value from each of
 * six providers, calls the presenter's constructor with them, and then lets the members injector
 * finish the object. The factory is immutable after construction and holds no presenter, so every
 * get() call produces a new one.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.MakeCardSuccessContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeCardSuccessPresenter_Factory implements Factory<MakeCardSuccessPresenter> {
  /**
   * Fills any injectable fields or methods on the presenter after its constructor has run.
   */
  private final MembersInjector<MakeCardSuccessPresenter> makeCardSuccessPresenterMembersInjector;

  private final Provider<MakeCardSuccessContract.Model> modelProvider;

  private final Provider<MakeCardSuccessContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MakeCardSuccessPresenter_Factory(
      MembersInjector<MakeCardSuccessPresenter> makeCardSuccessPresenterMembersInjector,
      Provider<MakeCardSuccessContract.Model> modelProvider,
      Provider<MakeCardSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Java asserts are skipped unless assertions are switched on. A null provider would then be
    // stored and would fail with a NullPointerException inside get().
    assert makeCardSuccessPresenterMembersInjector != null;
    this.makeCardSuccessPresenterMembersInjector = makeCardSuccessPresenterMembersInjector;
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
  public MakeCardSuccessPresenter get() {
    // The values go in the constructor's parameter order: model, rootView, handler, application,
    // imageLoader, appManager. Reordering the provider calls would hand a value to the wrong
    // parameter wherever the types allow it.
    return MembersInjectors.injectMembers(
        makeCardSuccessPresenterMembersInjector,
        new MakeCardSuccessPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments, in order, to the constructor.
   */
  public static Factory<MakeCardSuccessPresenter> create(
      MembersInjector<MakeCardSuccessPresenter> makeCardSuccessPresenterMembersInjector,
      Provider<MakeCardSuccessContract.Model> modelProvider,
      Provider<MakeCardSuccessContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MakeCardSuccessPresenter_Factory(
        makeCardSuccessPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
