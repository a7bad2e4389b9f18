/*
 * Wires the change-filter-complete screen. A Builder collects an AppComponent and a
 * ChangeFilterCompleteModule, and the constructor turns them into a chain of providers that ends
 * in a members injector for ChangeFilterCompleteActivity. The app-wide objects (ServiceManager,
 * CacheManager, Gson, Application, RxErrorHandler, ImageLoader, AppManager) are read from the
 * AppComponent on every request. The concrete model, the contract Model and View, and the
 * presenter are each created once per component instance and then reused. Calling inject hands
 * that cached presenter to the activity.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.ChangeFilterCompleteModule;
import com.eldetix.waterstationseller.di.module.ChangeFilterCompleteModule_ProvideChangeFilterCompleteModelFactory;
import com.eldetix.waterstationseller.di.module.ChangeFilterCompleteModule_ProvideChangeFilterCompleteViewFactory;
import com.eldetix.waterstationseller.mvp.contract.ChangeFilterCompleteContract;
import com.eldetix.waterstationseller.mvp.model.ChangeFilterCompleteModel;
import com.eldetix.waterstationseller.mvp.model.ChangeFilterCompleteModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.ChangeFilterCompletePresenter;
import com.eldetix.waterstationseller.mvp.presenter.ChangeFilterCompletePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.ChangeFilterCompleteActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ChangeFilterCompleteActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerChangeFilterCompleteComponent implements ChangeFilterCompleteComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private MembersInjector<ChangeFilterCompleteActivity> changeFilterCompleteActivityMembersInjector;

  /**
   * Concrete model built from the four app-level providers. It feeds
   * provideChangeFilterCompleteModelProvider, which exposes it to the presenter as the contract
   * Model.
   */
  private Provider<ChangeFilterCompleteModel> changeFilterCompleteModelProvider;

  private Provider<ChangeFilterCompletePresenter> changeFilterCompletePresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ChangeFilterCompleteContract.Model> provideChangeFilterCompleteModelProvider;

  private Provider<ChangeFilterCompleteContract.View> provideChangeFilterCompleteViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs. The
   * assert only runs when JVM assertions are enabled.
   */
  private DaggerChangeFilterCompleteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each app-level provider asks the AppComponent again on every get() and caches nothing, so
    // the object's lifetime is whatever the AppComponent gives. A null result throws
    // NullPointerException with the message below rather than being passed on.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read once when initialize runs, so setting another AppComponent on the builder after
          // build() does not change this component.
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
    // DoubleCheck makes the first get() build one ChangeFilterCompleteModel, and every later get()
    // returns that same instance. The noOp injector means no fields are injected into it after
    // construction. The four providers it takes must already be assigned above, or null fields
    // would be passed in.
    this.changeFilterCompleteModelProvider =
        DoubleCheck.provider(
            ChangeFilterCompleteModel_Factory.create(
                MembersInjectors.<ChangeFilterCompleteModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // Gives the module and the concrete model provider to the module's factory, so the presenter
    // sees whatever the module returns for that model, memoized once per component.
    this.provideChangeFilterCompleteModelProvider =
        DoubleCheck.provider(
            ChangeFilterCompleteModule_ProvideChangeFilterCompleteModelFactory.create(
                builder.changeFilterCompleteModule, changeFilterCompleteModelProvider));
    // The View depends only on the module. DoubleCheck means the module's provide method runs at
    // most once per component.
    this.provideChangeFilterCompleteViewProvider =
        DoubleCheck.provider(
            ChangeFilterCompleteModule_ProvideChangeFilterCompleteViewFactory.create(
                builder.changeFilterCompleteModule));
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
    // Assigned only after all six providers it depends on. Memoized, so there is one presenter per
    // component: calling inject twice on the same component gives both activities the same
    // presenter, while each component built from a new builder gets its own.
    this.changeFilterCompletePresenterProvider =
        DoubleCheck.provider(
            ChangeFilterCompletePresenter_Factory.create(
                MembersInjectors.<ChangeFilterCompletePresenter>noOp(),
                provideChangeFilterCompleteModelProvider,
                provideChangeFilterCompleteViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    this.changeFilterCompleteActivityMembersInjector =
        ChangeFilterCompleteActivity_MembersInjector.create(changeFilterCompletePresenterProvider);
  }

  /**
   * The members injector takes the presenter from the memoized provider and sets it on the
   * activity.
   */
  @Override
  public void inject(ChangeFilterCompleteActivity activity) {
    changeFilterCompleteActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds both required inputs. Each setter rejects null at once with NullPointerException, and
   * calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private ChangeFilterCompleteModule changeFilterCompleteModule;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so when both are missing the exception names
     * the module. The component is constructed only after both checks pass.
     */
    public ChangeFilterCompleteComponent build() {
      if (changeFilterCompleteModule == null) {
        throw new IllegalStateException(
            ChangeFilterCompleteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeFilterCompleteComponent(this);
    }

    public Builder changeFilterCompleteModule(ChangeFilterCompleteModule changeFilterCompleteModule) {
      this.changeFilterCompleteModule =
          Preconditions.checkNotNull(changeFilterCompleteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
