/*
 * Builds the dependency graph for StationInfoActivity, joining a StationInfoModule with objects
 * taken from an AppComponent to produce a StationInfoPresenter. Builder gathers both inputs,
 * build() verifies them and constructs the component, and initialize() assigns providers in
 * dependency order: app-level ones first, then the model, the contract model and view, and finally
 * the presenter. Objects owned by the AppComponent are asked for anew on each request. The
 * StationInfo-specific objects are cached per component. Injection into the activity goes through
 * a members injector fed by the presenter provider.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.StationInfoModule;
import com.eldetix.waterstationseller.di.module.StationInfoModule_ProvideStationInfoModelFactory;
import com.eldetix.waterstationseller.di.module.StationInfoModule_ProvideStationInfoViewFactory;
import com.eldetix.waterstationseller.mvp.contract.StationInfoContract;
import com.eldetix.waterstationseller.mvp.model.StationInfoModel;
import com.eldetix.waterstationseller.mvp.model.StationInfoModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.StationInfoPresenter;
import com.eldetix.waterstationseller.mvp.presenter.StationInfoPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.StationInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.StationInfoActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerStationInfoComponent implements StationInfoComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StationInfoModel> stationInfoModelProvider;

  private Provider<StationInfoContract.Model> provideStationInfoModelProvider;

  private Provider<StationInfoContract.View> provideStationInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StationInfoPresenter> stationInfoPresenterProvider;

  private MembersInjector<StationInfoActivity> stationInfoActivityMembersInjector;

  /**
   * Reached only from build(), which has already refused null inputs; the assert is checked only
   * when assertions are enabled.
   */
  private DaggerStationInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call is handed the current values of its provider fields, so reordering these
   * blocks so that a consumer comes before its dependency would pass null providers in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copies the AppComponent when constructed and, like its sibling factories, calls the
    // AppComponent on every get() without caching. It turns a null result into a
    // NullPointerException with the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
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
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped in DoubleCheck, so the first StationInfoModel made from the service, cache, Gson and
    // Application providers is reused for the rest of this component's life. No members are
    // injected after construction.
    this.stationInfoModelProvider =
        DoubleCheck.provider(
            StationInfoModel_Factory.create(
                MembersInjectors.<StationInfoModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module receives the concrete model and supplies the contract Model; this is also cached
    // once per component.
    this.provideStationInfoModelProvider =
        DoubleCheck.provider(
            StationInfoModule_ProvideStationInfoModelFactory.create(
                builder.stationInfoModule, stationInfoModelProvider));

    // Depends only on the module, so the view is whatever the module holds, cached per component.
    this.provideStationInfoViewProvider =
        DoubleCheck.provider(
            StationInfoModule_ProvideStationInfoViewFactory.create(builder.stationInfoModule));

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

    // Assigned after all six of its inputs. One presenter is created per component, and repeated
    // requests on the same component get that instance.
    this.stationInfoPresenterProvider =
        DoubleCheck.provider(
            StationInfoPresenter_Factory.create(
                MembersInjectors.<StationInfoPresenter>noOp(),
                provideStationInfoModelProvider,
                provideStationInfoViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The members injector is created with the presenter provider as its only input.
    this.stationInfoActivityMembersInjector =
        StationInfoActivity_MembersInjector.create(stationInfoPresenterProvider);
  }

  /**
   * All work is delegated to the members injector set up in initialize().
   */
  @Override
  public void inject(StationInfoActivity activity) {
    stationInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and AppComponent until build(). Setters replace any earlier value.
   */
  public static final class Builder {
    private StationInfoModule stationInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with neither input set the exception names
     * StationInfoModule. A new component with fresh caches is returned on every call.
     */
    public StationInfoComponent build() {
      if (stationInfoModule == null) {
        throw new IllegalStateException(StationInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStationInfoComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException, so build() catches only a setter that
     * was never called.
     */
    public Builder stationInfoModule(StationInfoModule stationInfoModule) {
      this.stationInfoModule = Preconditions.checkNotNull(stationInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
