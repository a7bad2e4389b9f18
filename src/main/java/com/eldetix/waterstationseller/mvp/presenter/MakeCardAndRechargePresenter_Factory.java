/*
 * Supplies MakeCardAndRechargePresenter objects to Dagger. Each get() call reads the model, view,
 * error handler, application, image loader and app manager from their providers and constructs a
 * new presenter. It then hands the presenter to the members injector before returning it. The
 * injector and providers are fixed when the factory is built and are never replaced, and the
 * factory keeps no presenter of its own.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.MakeCardAndRechargeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeCardAndRechargePresenter_Factory implements Factory<MakeCardAndRechargePresenter> {
  /**
   * Runs after construction, so any injected fields or methods on the presenter are filled in only
   * once the constructor has finished.
   */
  private final MembersInjector<MakeCardAndRechargePresenter> makeCardAndRechargePresenterMembersInjector;

  private final Provider<MakeCardAndRechargeContract.Model> modelProvider;

  private final Provider<MakeCardAndRechargeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MakeCardAndRechargePresenter_Factory(
      MembersInjector<MakeCardAndRechargePresenter> makeCardAndRechargePresenterMembersInjector,
      Provider<MakeCardAndRechargeContract.Model> modelProvider,
      Provider<MakeCardAndRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks are Java asserts and do nothing unless assertions are enabled. Without
    // them, a missing provider is only noticed when get() dereferences it.
    assert makeCardAndRechargePresenterMembersInjector != null;
    this.makeCardAndRechargePresenterMembersInjector = makeCardAndRechargePresenterMembersInjector;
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
  public MakeCardAndRechargePresenter get() {
    // Every call builds a new presenter, because nothing here caches the result. The six provider
    // values are passed positionally and must line up with the presenter constructor's parameters.
    return MembersInjectors.injectMembers(
        makeCardAndRechargePresenterMembersInjector,
        new MakeCardAndRechargePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor.
   */
  public static Factory<MakeCardAndRechargePresenter> create(
      MembersInjector<MakeCardAndRechargePresenter> makeCardAndRechargePresenterMembersInjector,
      Provider<MakeCardAndRechargeContract.Model> modelProvider,
      Provider<MakeCardAndRechargeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MakeCardAndRechargePresenter_Factory(
        makeCardAndRechargePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
