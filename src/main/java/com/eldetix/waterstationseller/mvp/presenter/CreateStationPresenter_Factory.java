/*
 * Supplies CreateStationPresenter instances through Dagger's Factory interface. Either the
 * constructor or create stores a members injector and six providers, one for each presenter
 * constructor argument. Each get call reads every provider, builds a new presenter from the values
 * in the constructor's order, runs the members injector on it and returns it, so every call yields
 * a separate presenter.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.CreateStationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateStationPresenter_Factory implements Factory<CreateStationPresenter> {
  /**
   * Applied after construction, so injected members of the presenter are filled only once the
   * constructor has run.
   */
  private final MembersInjector<CreateStationPresenter> createStationPresenterMembersInjector;
  private final Provider<CreateStationContract.Model> modelProvider;
  private final Provider<CreateStationContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CreateStationPresenter_Factory(
      MembersInjector<CreateStationPresenter> createStationPresenterMembersInjector,
      Provider<CreateStationContract.Model> modelProvider,
      Provider<CreateStationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks take effect only when assertions are enabled; without them a null is kept and
    // only surfaces as a failure in get.
    assert createStationPresenterMembersInjector != null;
    this.createStationPresenterMembersInjector = createStationPresenterMembersInjector;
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
  public CreateStationPresenter get() {
    // No instance is cached here; any reuse of the model, view or helpers comes from how the
    // individual providers are scoped.
    return MembersInjectors.injectMembers(
        createStationPresenterMembersInjector,
        new CreateStationPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static shortcut that wraps the constructor and returns the result typed as Factory.
   */
  public static Factory<CreateStationPresenter> create(
      MembersInjector<CreateStationPresenter> createStationPresenterMembersInjector,
      Provider<CreateStationContract.Model> modelProvider,
      Provider<CreateStationContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreateStationPresenter_Factory(
        createStationPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
