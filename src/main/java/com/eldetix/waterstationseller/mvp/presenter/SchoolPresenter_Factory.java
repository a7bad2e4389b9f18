/*
 * Creates SchoolPresenter instances on demand. get() asks each of six providers for a value,
 * passes them to the presenter constructor, and hands the new object to a members injector before
 * returning it. The collaborators are fixed when the factory is built, either through the public
 * constructor or through the static create(), which forwards its arguments unchanged.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.SchoolContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SchoolPresenter_Factory implements Factory<SchoolPresenter> {
  /**
   * Receives every presenter right after its constructor finishes. MembersInjectors.injectMembers
   * returns that same instance, so get() hands out the injected object.
   */
  private final MembersInjector<SchoolPresenter> schoolPresenterMembersInjector;

  private final Provider<SchoolContract.Model> modelProvider;

  private final Provider<SchoolContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SchoolPresenter_Factory(
      MembersInjector<SchoolPresenter> schoolPresenterMembersInjector,
      Provider<SchoolContract.Model> modelProvider,
      Provider<SchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The checks are active only with assertions enabled. Otherwise a null slips through here and
    // shows up as a NullPointerException the first time get() dereferences it.
    assert schoolPresenterMembersInjector != null;
    this.schoolPresenterMembersInjector = schoolPresenterMembersInjector;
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
  public SchoolPresenter get() {
    // One provider call per constructor argument, evaluated left to right. Because this class
    // keeps no instance, two calls give two distinct presenters, which may wrap the same shared
    // collaborators.
    return MembersInjectors.injectMembers(
        schoolPresenterMembersInjector,
        new SchoolPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Mirrors the constructor's parameter list exactly, so arguments must be passed in this same
   * sequence.
   */
  public static Factory<SchoolPresenter> create(
      MembersInjector<SchoolPresenter> schoolPresenterMembersInjector,
      Provider<SchoolContract.Model> modelProvider,
      Provider<SchoolContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SchoolPresenter_Factory(
        schoolPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
