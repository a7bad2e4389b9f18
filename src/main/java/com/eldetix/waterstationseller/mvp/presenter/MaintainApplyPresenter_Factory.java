/*
 * Builds MaintainApplyPresenter objects for Dagger. get() takes one value from each of six
 * providers, passes them to the presenter constructor, and then runs the members injector over the
 * new object. The factory keeps only the injector and providers it was given and holds no
 * presenter, so each get() returns a new instance. create() is a static shortcut to the
 * constructor.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.MaintainApplyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaintainApplyPresenter_Factory implements Factory<MaintainApplyPresenter> {
  /**
   * Applies any field or method injection the presenter declares; get() runs it only after the
   * constructor has returned.
   */
  private final MembersInjector<MaintainApplyPresenter> maintainApplyPresenterMembersInjector;

  private final Provider<MaintainApplyContract.Model> modelProvider;

  private final Provider<MaintainApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MaintainApplyPresenter_Factory(
      MembersInjector<MaintainApplyPresenter> maintainApplyPresenterMembersInjector,
      Provider<MaintainApplyContract.Model> modelProvider,
      Provider<MaintainApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The asserts run only when Java assertions are enabled. When they are off, a null argument is
    // stored as is and surfaces as a NullPointerException the first time get() uses it.
    assert maintainApplyPresenterMembersInjector != null;
    this.maintainApplyPresenterMembersInjector = maintainApplyPresenterMembersInjector;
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
  public MaintainApplyPresenter get() {
    // Arguments are passed by position in the order model, view, error handler, application, image
    // loader, app manager, so this order must match the presenter constructor. injectMembers
    // returns the same instance it injected.
    return MembersInjectors.injectMembers(
        maintainApplyPresenterMembersInjector,
        new MaintainApplyPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the factory under
   * its Factory interface type.
   */
  public static Factory<MaintainApplyPresenter> create(
      MembersInjector<MaintainApplyPresenter> maintainApplyPresenterMembersInjector,
      Provider<MaintainApplyContract.Model> modelProvider,
      Provider<MaintainApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MaintainApplyPresenter_Factory(
        maintainApplyPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
