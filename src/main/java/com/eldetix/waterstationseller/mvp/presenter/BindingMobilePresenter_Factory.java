/*
 * Builds BindingMobilePresenter instances for dependency injection. The constructor keeps a
 * members injector and one provider for each presenter constructor argument. Each get() pulls a
 * value from every provider, constructs the presenter, and runs member injection on it before
 * returning it. create() is a static shortcut to the constructor, so wiring code sets the factory
 * up once and calls get() whenever a presenter is needed.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.BindingMobileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindingMobilePresenter_Factory implements Factory<BindingMobilePresenter> {
  /**
   * Applied to each presenter after construction, to fill any injectable fields or methods that
   * the constructor does not take.
   */
  private final MembersInjector<BindingMobilePresenter> bindingMobilePresenterMembersInjector;

  private final Provider<BindingMobileContract.Model> modelProvider;

  private final Provider<BindingMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindingMobilePresenter_Factory(
      MembersInjector<BindingMobilePresenter> bindingMobilePresenterMembersInjector,
      Provider<BindingMobileContract.Model> modelProvider,
      Provider<BindingMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These null checks are Java asserts, so they run only when the JVM has assertions enabled.
    // With assertions off, a null provider is stored and fails later, inside get().
    assert bindingMobilePresenterMembersInjector != null;
    this.bindingMobilePresenterMembersInjector = bindingMobilePresenterMembersInjector;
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
  public BindingMobilePresenter get() {
    // The provider values are passed in constructor order: model, view, error handler,
    // application, image loader, app manager. Each call builds a new presenter object.
    return MembersInjectors.injectMembers(
        bindingMobilePresenterMembersInjector,
        new BindingMobilePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor and returns the factory typed as the Factory
   * interface.
   */
  public static Factory<BindingMobilePresenter> create(
      MembersInjector<BindingMobilePresenter> bindingMobilePresenterMembersInjector,
      Provider<BindingMobileContract.Model> modelProvider,
      Provider<BindingMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindingMobilePresenter_Factory(
        bindingMobilePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
