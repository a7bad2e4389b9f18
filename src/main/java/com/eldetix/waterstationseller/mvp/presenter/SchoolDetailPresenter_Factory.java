/*
 * Creates SchoolDetailPresenter for Dagger. It holds a members injector and six providers received
 * through create or the constructor. get draws one value from each provider, builds the presenter
 * with them in parameter order, then applies members injection and returns the result. Each call
 * produces a new presenter.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.SchoolDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolDetailPresenter_Factory implements Factory<SchoolDetailPresenter> {
  /**
   * Fills injected fields or methods on the new presenter once it has been constructed.
   */
  private final MembersInjector<SchoolDetailPresenter> schoolDetailPresenterMembersInjector;

  private final Provider<SchoolDetailContract.Model> modelProvider;

  private final Provider<SchoolDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchoolDetailPresenter_Factory(
      MembersInjector<SchoolDetailPresenter> schoolDetailPresenterMembersInjector,
      Provider<SchoolDetailContract.Model> modelProvider,
      Provider<SchoolDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only when Java assertions are on; otherwise a null is kept and fails when get calls
    // through it.
    assert schoolDetailPresenterMembersInjector != null;
    this.schoolDetailPresenterMembersInjector = schoolDetailPresenterMembersInjector;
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
  public SchoolDetailPresenter get() {
    // The providers are queried on every get, so scoping of the individual dependencies is left
    // entirely to the providers passed in.
    return MembersInjectors.injectMembers(
        schoolDetailPresenterMembersInjector,
        new SchoolDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static way to obtain the factory; it returns the interface type over a new instance.
   */
  public static Factory<SchoolDetailPresenter> create(
      MembersInjector<SchoolDetailPresenter> schoolDetailPresenterMembersInjector,
      Provider<SchoolDetailContract.Model> modelProvider,
      Provider<SchoolDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchoolDetailPresenter_Factory(
        schoolDetailPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
