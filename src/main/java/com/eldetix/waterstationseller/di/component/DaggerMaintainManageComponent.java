/*
 * Provides the dependencies of the maintenance-management activity. AppComponent supplies the
 * shared services (service and cache managers, Gson, Application, error handler, image loader, app
 * manager), and MaintainManageModule adapts the concrete model into MaintainManageContract.Model
 * and supplies the contract view. initialize chains these into a cached presenter, which a members
 * injector places into the activity when inject is called. The Builder has to receive both inputs
 * before build succeeds, and each resulting component keeps a single model, view and presenter.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MaintainManageModule;
import com.eldetix.waterstationseller.di.module.MaintainManageModule_ProvideMaintainManageModelFactory;
import com.eldetix.waterstationseller.di.module.MaintainManageModule_ProvideMaintainManageViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationseller.mvp.model.MaintainManageModel;
import com.eldetix.waterstationseller.mvp.model.MaintainManageModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MaintainManagePresenter;
import com.eldetix.waterstationseller.mvp.presenter.MaintainManagePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.MaintainManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MaintainManageActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * No field changes after the constructor's call to initialize returns.
 */
@SuppressWarnings("unchecked")
public final class DaggerMaintainManageComponent implements MaintainManageComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Unscoped like the other AppComponent lookups, so the model and the presenter each fetch the
   * Application separately when they are built.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<MaintainManageModel> maintainManageModelProvider;

  /**
   * Contract-typed model produced by the module from maintainManageModelProvider; only this one is
   * passed to the presenter factory.
   */
  private Provider<MaintainManageContract.Model> provideMaintainManageModelProvider;

  private Provider<MaintainManageContract.View> provideMaintainManageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MaintainManagePresenter> maintainManagePresenterProvider;

  private MembersInjector<MaintainManageActivity> maintainManageActivityMembersInjector;

  private DaggerMaintainManageComponent(Builder builder) {
    // Effective only with assertions enabled; the constructor is reached only through build, which
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow the dependency order because each factory receives the provider fields as
   * they stand when it is created; a field assigned later would arrive as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Taking the AppComponent at factory creation means later builder changes do not reach
          // this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Failure is deferred to get(): when AppComponent yields null, this throws a
            // NullPointerException carrying the message, at the moment a model or presenter is
            // first constructed.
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
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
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

    // The first get() constructs MaintainManageModel from the service manager, cache manager, Gson
    // and Application, and DoubleCheck returns that object afterwards; noOp applies no field
    // injection to it.
    this.maintainManageModelProvider =
        DoubleCheck.provider(
            MaintainManageModel_Factory.create(
                MembersInjectors.<MaintainManageModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method is called with the cached model, and the contract model it
    // returns is cached too.
    this.provideMaintainManageModelProvider =
        DoubleCheck.provider(
            MaintainManageModule_ProvideMaintainManageModelFactory.create(
                builder.maintainManageModule, maintainManageModelProvider));

    // Only the builder's module is needed to supply the view.
    this.provideMaintainManageViewProvider =
        DoubleCheck.provider(
            MaintainManageModule_ProvideMaintainManageViewFactory.create(builder.maintainManageModule));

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

    // Arguments line up with the presenter factory's parameters: model, view, error handler,
    // application, image loader, app manager. A second inject through the same component receives
    // the presenter built the first time.
    this.maintainManagePresenterProvider =
        DoubleCheck.provider(
            MaintainManagePresenter_Factory.create(
                MembersInjectors.<MaintainManagePresenter>noOp(),
                provideMaintainManageModelProvider,
                provideMaintainManageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds just the presenter provider, so the activity can receive only the presenter from this
    // injector.
    this.maintainManageActivityMembersInjector =
        MaintainManageActivity_MembersInjector.create(maintainManagePresenterProvider);
  }

  /**
   * Each call reuses the cached presenter.
   */
  @Override
  public void inject(MaintainManageActivity activity) {
    maintainManageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Builder for the two mandatory inputs; the setters throw NullPointerException on null, and
   * build throws IllegalStateException for a missing one.
   */
  public static final class Builder {
    private MaintainManageModule maintainManageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent. Every build returns a fresh component with
     * separate cached objects, even when the same inputs are reused.
     */
    public MaintainManageComponent build() {
      if (maintainManageModule == null) {
        throw new IllegalStateException(MaintainManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintainManageComponent(this);
    }

    public Builder maintainManageModule(MaintainManageModule maintainManageModule) {
      this.maintainManageModule = Preconditions.checkNotNull(maintainManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
