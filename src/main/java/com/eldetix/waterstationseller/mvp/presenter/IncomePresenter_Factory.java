/*
 * Creates IncomePresenter objects for Dagger from a members injector and six providers, one for
 * each constructor argument. Each get() reads every provider, constructs the presenter with those
 * values and then applies members injection to it before returning. The create method is a static
 * shortcut that returns the same factory typed as Factory<IncomePresenter>.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.IncomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IncomePresenter_Factory implements Factory<IncomePresenter> {
  /**
   * Applied to every presenter built in get(), after its constructor has run.
   */
  private final MembersInjector<IncomePresenter> incomePresenterMembersInjector;

  private final Provider<IncomeContract.Model> modelProvider;

  private final Provider<IncomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them; dependencies are resolved only inside get().
   */
  public IncomePresenter_Factory(
      MembersInjector<IncomePresenter> incomePresenterMembersInjector,
      Provider<IncomeContract.Model> modelProvider,
      Provider<IncomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Enforced only when Java assertions are enabled; otherwise a null argument is kept and shows
    // up only once get() uses it.
    assert incomePresenterMembersInjector != null;
    this.incomePresenterMembersInjector = incomePresenterMembersInjector;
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
  public IncomePresenter get() {
    // Each call yields a new IncomePresenter. The providers are called in the order model, view,
    // handler, application, image loader, app manager. Any sharing of instances comes from the
    // providers themselves.
    return MembersInjectors.injectMembers(
        incomePresenterMembersInjector,
        new IncomePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same as the public constructor, but exposes the result only through the Factory interface.
   */
  public static Factory<IncomePresenter> create(
      MembersInjector<IncomePresenter> incomePresenterMembersInjector,
      Provider<IncomeContract.Model> modelProvider,
      Provider<IncomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IncomePresenter_Factory(
        incomePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
