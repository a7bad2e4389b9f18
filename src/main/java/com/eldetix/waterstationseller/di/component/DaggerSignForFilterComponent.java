/*
 * Builds the object graph for the sign-for-filter screen and hands a SignForFilterPresenter to a
 * SignForFilterActivity. A Builder collects a SignForFilterModule and an AppComponent, the private
 * constructor turns them into a chain of providers, and inject feeds the last provider to the
 * activity. The shared services (ServiceManager, CacheManager, Gson, Application, RxErrorHandler,
 * ImageLoader, AppManager) are fetched from the AppComponent on every request. The model, contract
 * model, contract view and presenter are each created once per component instance and then reused.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.SignForFilterModule;
import com.eldetix.waterstationseller.di.module.SignForFilterModule_ProvideSignForFilterModelFactory;
import com.eldetix.waterstationseller.di.module.SignForFilterModule_ProvideSignForFilterViewFactory;
import com.eldetix.waterstationseller.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationseller.mvp.model.SignForFilterModel;
import com.eldetix.waterstationseller.mvp.model.SignForFilterModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.SignForFilterPresenter;
import com.eldetix.waterstationseller.mvp.presenter.SignForFilterPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.SignForFilterActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SignForFilterActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSignForFilterComponent implements SignForFilterComponent {
  /**
   * Asks the AppComponent again on each get instead of caching, so the AppComponent decides
   * whether the same ServiceManager comes back each time.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Wrapped in DoubleCheck: the first get builds a SignForFilterModel, and every later get on this
   * component returns that same object.
   */
  private Provider<SignForFilterModel> signForFilterModelProvider;

  private Provider<SignForFilterContract.Model> provideSignForFilterModelProvider;

  private Provider<SignForFilterContract.View> provideSignForFilterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SignForFilterPresenter> signForFilterPresenterProvider;

  private MembersInjector<SignForFilterActivity> signForFilterActivityMembersInjector;

  /**
   * Only reached from Builder.build, which has already rejected a missing module or AppComponent;
   * the assert adds a check only when the VM runs with assertions enabled.
   */
  private DaggerSignForFilterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create call receives the provider objects that exist at that
   * moment, so moving a line above one it depends on would pass a still-null field. Only provider
   * objects are made here; no model, view or presenter is constructed yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the builder when initialize runs, so later calls to the builder's setters do
          // not change which AppComponent this provider uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent becomes a NullPointerException with this message when
            // get is called, not when the component is built.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // No member injection follows construction (noOp); the four dependencies come through the
    // providers assigned above, which is why those four must be set first.
    this.signForFilterModelProvider =
        DoubleCheck.provider(
            SignForFilterModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Gives the module and the cached model provider to the module's factory; DoubleCheck then
    // keeps whatever the module returns for the life of this component.
    this.provideSignForFilterModelProvider =
        DoubleCheck.provider(
            SignForFilterModule_ProvideSignForFilterModelFactory.create(
                builder.signForFilterModule, signForFilterModelProvider));

    this.provideSignForFilterViewProvider =
        DoubleCheck.provider(
            SignForFilterModule_ProvideSignForFilterViewFactory.create(builder.signForFilterModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes six providers, contract model and view first; being cached, it gives every
    // SignForFilterActivity injected through this component instance the same presenter.
    this.signForFilterPresenterProvider =
        DoubleCheck.provider(
            SignForFilterPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideSignForFilterModelProvider,
                provideSignForFilterViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.signForFilterActivityMembersInjector =
        SignForFilterActivity_MembersInjector.create(signForFilterPresenterProvider);
  }

  /**
   * Delegates to the members injector built from the presenter provider, so the activity receives
   * the presenter cached by this component.
   */
  @Override
  public void inject(SignForFilterActivity activity) {
    signForFilterActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignForFilterModule signForFilterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing the exception names
     * SignForFilterModule; each successful call makes a new component with its own cached objects.
     */
    public SignForFilterComponent build() {
      if (signForFilterModule == null) {
        throw new IllegalStateException(SignForFilterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignForFilterComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, leaving build's IllegalStateException for
     * a setter that was never called; calling it again replaces the earlier module.
     */
    public Builder signForFilterModule(SignForFilterModule signForFilterModule) {
      this.signForFilterModule = Preconditions.checkNotNull(signForFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
