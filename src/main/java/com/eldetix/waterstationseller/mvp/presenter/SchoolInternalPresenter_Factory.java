/*
 * Builds a fresh SchoolInternalPresenter each time get() is called. It pulls the model, view,
 * error handler, Application, ImageLoader and AppManager from the stored providers, then runs the
 * members injector on the new object. The constructor and the static create() only store the seven
 * collaborators, and nothing changes after that, so one factory can serve any number of get()
 * calls.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.SchoolInternalContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolInternalPresenter_Factory implements Factory<SchoolInternalPresenter> {
  /**
   * Applied after construction, so any field or method injection it performs sees a presenter
   * whose constructor arguments are already set.
   */
  private final MembersInjector<SchoolInternalPresenter> schoolInternalPresenterMembersInjector;

  private final Provider<SchoolInternalContract.Model> modelProvider;

  private final Provider<SchoolInternalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchoolInternalPresenter_Factory(
      MembersInjector<SchoolInternalPresenter> schoolInternalPresenterMembersInjector,
      Provider<SchoolInternalContract.Model> modelProvider,
      Provider<SchoolInternalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These assert statements run only when Java assertions are enabled. With them disabled, a
    // null provider is stored as is and fails with a NullPointerException only when get() calls
    // it.
    assert schoolInternalPresenterMembersInjector != null;
    this.schoolInternalPresenterMembersInjector = schoolInternalPresenterMembersInjector;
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
  public SchoolInternalPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in
    // constructor-parameter order, model first and AppManager last. Nothing here caches the
    // result, so each call yields a new presenter even when a provider hands back a shared
    // instance.
    return MembersInjectors.injectMembers(
        schoolInternalPresenterMembersInjector,
        new SchoolInternalPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the object typed as
   * Factory, so callers need not name this concrete class.
   */
  public static Factory<SchoolInternalPresenter> create(
      MembersInjector<SchoolInternalPresenter> schoolInternalPresenterMembersInjector,
      Provider<SchoolInternalContract.Model> modelProvider,
      Provider<SchoolInternalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchoolInternalPresenter_Factory(
        schoolInternalPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
