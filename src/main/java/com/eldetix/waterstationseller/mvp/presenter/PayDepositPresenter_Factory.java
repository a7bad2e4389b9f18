/*
 * Supplies PayDepositPresenter instances to Dagger by combining seven stored references. Each
 * get() call asks the five providers for the model, view, error handler, application, image loader
 * and app manager, passes them to the presenter constructor, and then hands the new object to the
 * MembersInjector before returning it. Because PayDepositPresenter registers with EventBus in its
 * constructor, every get() call produces a presenter that is already registered.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.PayDepositContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayDepositPresenter_Factory implements Factory<PayDepositPresenter> {
  /**
   * Runs after the constructor, so anything it injects is set on a fully constructed presenter
   * that is already registered with EventBus.
   */
  private final MembersInjector<PayDepositPresenter> payDepositPresenterMembersInjector;

  private final Provider<PayDepositContract.Model> modelProvider;

  private final Provider<PayDepositContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PayDepositPresenter_Factory(
      MembersInjector<PayDepositPresenter> payDepositPresenterMembersInjector,
      Provider<PayDepositContract.Model> modelProvider,
      Provider<PayDepositContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Active only with Java assertions enabled; without them, a null is accepted here and surfaces
    // as a failure when get() calls through it.
    assert payDepositPresenterMembersInjector != null;
    this.payDepositPresenterMembersInjector = payDepositPresenterMembersInjector;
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
  public PayDepositPresenter get() {
    // No instance is cached here: each call builds a new presenter, with arguments fetched in
    // constructor order.
    return MembersInjectors.injectMembers(
        payDepositPresenterMembersInjector,
        new PayDepositPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Returns the same object the constructor would, exposed only as the Factory interface.
   */
  public static Factory<PayDepositPresenter> create(
      MembersInjector<PayDepositPresenter> payDepositPresenterMembersInjector,
      Provider<PayDepositContract.Model> modelProvider,
      Provider<PayDepositContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PayDepositPresenter_Factory(
        payDepositPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
