/*
 * Creates EditPersonalInfoPresenter objects for Dagger. It is built, directly or through create,
 * with a members injector and six providers that match the presenter's six constructor arguments.
 * Every get call reads each provider once, passes the values to a new presenter in the
 * constructor's order, lets the members injector complete it, and returns it; nothing is cached
 * between calls.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.EditPersonalInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditPersonalInfoPresenter_Factory
    implements Factory<EditPersonalInfoPresenter> {
  /**
   * Run on each freshly built presenter, so any member injection happens after the constructor and
   * before get returns.
   */
  private final MembersInjector<EditPersonalInfoPresenter>
      editPersonalInfoPresenterMembersInjector;

  private final Provider<EditPersonalInfoContract.Model> modelProvider;

  private final Provider<EditPersonalInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditPersonalInfoPresenter_Factory(
      MembersInjector<EditPersonalInfoPresenter>
          editPersonalInfoPresenterMembersInjector,
      Provider<EditPersonalInfoContract.Model> modelProvider,
      Provider<EditPersonalInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only enforced when Java assertions are on; otherwise a null reference is stored silently and
    // breaks the first get call.
    assert editPersonalInfoPresenterMembersInjector != null;
    this.editPersonalInfoPresenterMembersInjector =
        editPersonalInfoPresenterMembersInjector;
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
  public EditPersonalInfoPresenter get() {
    // The providers are consulted on every call, so identical or distinct dependencies across
    // presenters follow the providers' scoping, not this class.
    return MembersInjectors.injectMembers(
        editPersonalInfoPresenterMembersInjector,
        new EditPersonalInfoPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as the constructor, exposed through the Factory type for callers that wire the
   * graph.
   */
  public static Factory<EditPersonalInfoPresenter> create(
      MembersInjector<EditPersonalInfoPresenter>
          editPersonalInfoPresenterMembersInjector,
      Provider<EditPersonalInfoContract.Model> modelProvider,
      Provider<EditPersonalInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditPersonalInfoPresenter_Factory(
        editPersonalInfoPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
