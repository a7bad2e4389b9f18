/*
 * Provides SimulationPayPresenter objects to Dagger. A get() call reads model, view, error
 * handler, application, image loader and app manager from their providers, constructs a new
 * presenter, and passes it through the members injector before returning it. The factory holds
 * only those fixed inputs, so it never returns the same presenter twice.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.SimulationPayContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SimulationPayPresenter_Factory implements Factory<SimulationPayPresenter> {
  /**
   * Injects any fields or methods the presenter declares, once the constructor has produced it.
   */
  private final MembersInjector<SimulationPayPresenter> simulationPayPresenterMembersInjector;

  private final Provider<SimulationPayContract.Model> modelProvider;

  private final Provider<SimulationPayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SimulationPayPresenter_Factory(
      MembersInjector<SimulationPayPresenter> simulationPayPresenterMembersInjector,
      Provider<SimulationPayContract.Model> modelProvider,
      Provider<SimulationPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks exist only as Java asserts and are skipped when assertions are off. A null then
    // stays stored until get() dereferences it.
    assert simulationPayPresenterMembersInjector != null;
    this.simulationPayPresenterMembersInjector = simulationPayPresenterMembersInjector;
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
  public SimulationPayPresenter get() {
    // The six values are positional and must follow the presenter constructor's parameter order.
    // Swapping two provider calls of the same type would compile but pass the wrong object.
    return MembersInjectors.injectMembers(
        simulationPayPresenterMembersInjector,
        new SimulationPayPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static factory method mirroring the constructor's arguments.
   */
  public static Factory<SimulationPayPresenter> create(
      MembersInjector<SimulationPayPresenter> simulationPayPresenterMembersInjector,
      Provider<SimulationPayContract.Model> modelProvider,
      Provider<SimulationPayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SimulationPayPresenter_Factory(
        simulationPayPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
