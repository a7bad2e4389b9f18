/*
 * Builds the dependency graph for CheckStatusActivity from an AppComponent and a
 * CheckStatusModule. App-level services are looked up through the AppComponent on each request.
 * The CheckStatusModel, the contract Model and View taken from the module, and the
 * CheckStatusPresenter are memoized for the life of one component instance. inject passes that
 * presenter to the activity.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.CheckStatusModule;
import com.eldetix.waterstationseller.di.module.CheckStatusModule_ProvideCheckStatusModelFactory;
import com.eldetix.waterstationseller.di.module.CheckStatusModule_ProvideCheckStatusViewFactory;
import com.eldetix.waterstationseller.mvp.contract.CheckStatusContract;
import com.eldetix.waterstationseller.mvp.model.CheckStatusModel;
import com.eldetix.waterstationseller.mvp.model.CheckStatusModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.CheckStatusPresenter;
import com.eldetix.waterstationseller.mvp.presenter.CheckStatusPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.CheckStatusActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.CheckStatusActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCheckStatusComponent implements CheckStatusComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private MembersInjector<CheckStatusActivity> checkStatusActivityMembersInjector;

  /**
   * Concrete model instance. provideCheckStatusModelProvider adapts it to the contract Model type
   * that the presenter factory expects.
   */
  private Provider<CheckStatusModel> checkStatusModelProvider;

  private Provider<CheckStatusPresenter> checkStatusPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<CheckStatusContract.Model> provideCheckStatusModelProvider;

  private Provider<CheckStatusContract.View> provideCheckStatusViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Reachable only through Builder.build, which guarantees both inputs are non-null. The assert
   * adds a check only when assertions are enabled.
   */
  private DaggerCheckStatusComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // An unscoped delegate: every get() calls the AppComponent again. A null from the AppComponent
    // becomes a NullPointerException here instead of reaching the model.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder while initialize runs. Later builder changes therefore do not
          // reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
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
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Memoized through DoubleCheck, so at most one CheckStatusModel exists per component, and it
    // is created lazily on the first get(). The noOp injector means nothing is injected into it
    // after construction. The providers passed in are assigned above; reordering these statements
    // would hand null fields to the factory.
    this.checkStatusModelProvider =
        DoubleCheck.provider(
            CheckStatusModel_Factory.create(
                MembersInjectors.<CheckStatusModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The module decides how the concrete model becomes the contract Model. The result is cached
    // once per component.
    this.provideCheckStatusModelProvider =
        DoubleCheck.provider(
            CheckStatusModule_ProvideCheckStatusModelFactory.create(
                builder.checkStatusModule, checkStatusModelProvider));
    // Only the module supplies the View. Memoizing it keeps the presenter and the model side
    // talking to one View object.
    this.provideCheckStatusViewProvider =
        DoubleCheck.provider(
            CheckStatusModule_ProvideCheckStatusViewFactory.create(builder.checkStatusModule));
    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The last provider built, because it needs the model, the view and four app-level providers.
    // One presenter per component: if inject is called for two activities on the same component,
    // they share one presenter.
    this.checkStatusPresenterProvider =
        DoubleCheck.provider(
            CheckStatusPresenter_Factory.create(
                MembersInjectors.<CheckStatusPresenter>noOp(),
                provideCheckStatusModelProvider,
                provideCheckStatusViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.checkStatusActivityMembersInjector =
        CheckStatusActivity_MembersInjector.create(checkStatusPresenterProvider);
  }

  /**
   * Sets the activity's injected presenter from the memoized provider. The presenter is created on
   * the first such call.
   */
  @Override
  public void inject(CheckStatusActivity activity) {
    checkStatusActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both fields must be set before build(). The setters throw NullPointerException on null and
   * overwrite on repeat calls.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private CheckStatusModule checkStatusModule;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * first one missing.
     */
    public CheckStatusComponent build() {
      if (checkStatusModule == null) {
        throw new IllegalStateException(CheckStatusModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckStatusComponent(this);
    }

    public Builder checkStatusModule(CheckStatusModule checkStatusModule) {
      this.checkStatusModule = Preconditions.checkNotNull(checkStatusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
