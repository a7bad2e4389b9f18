/*
 * Assembles the StationManageActivity screen's objects from a StationManageModule and an
 * AppComponent, ending in a StationManagePresenter supplied to the activity. The flow runs
 * builder(), then both setters, then build(), which validates and constructs; initialize() wires
 * providers so that each one exists before it is passed to the next. Providers backed by the
 * AppComponent query it on every request. The model, contract model, view and presenter are each
 * memoized, once per component. inject() forwards the activity to a members injector that draws on
 * the presenter provider.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.StationManageModule;
import com.eldetix.waterstationseller.di.module.StationManageModule_ProvideStationManageModelFactory;
import com.eldetix.waterstationseller.di.module.StationManageModule_ProvideStationManageViewFactory;
import com.eldetix.waterstationseller.mvp.contract.StationManageContract;
import com.eldetix.waterstationseller.mvp.model.StationManageModel;
import com.eldetix.waterstationseller.mvp.model.StationManageModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.StationManagePresenter;
import com.eldetix.waterstationseller.mvp.presenter.StationManagePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.StationManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.StationManageActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerStationManageComponent implements StationManageComponent {
  /**
   * Each provider field is assigned only in initialize(), which runs once from the constructor, so
   * a component is fully wired before build() returns it.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<StationManageModel> stationManageModelProvider;

  private Provider<StationManageContract.Model> provideStationManageModelProvider;

  private Provider<StationManageContract.View> provideStationManageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StationManagePresenter> stationManagePresenterProvider;

  private MembersInjector<StationManageActivity> stationManageActivityMembersInjector;

  /**
   * Only build() calls this, and it has already checked both inputs. The assert runs only with JVM
   * assertions enabled.
   */
  private DaggerStationManageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Java evaluates the provider fields passed to each create call at that moment, so a provider
   * assigned later than its consumer would reach that consumer as null. For example, the presenter
   * needs the view and model providers already assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Takes its own copy of builder.appComponent. Each get() queries the AppComponent again and
    // throws NullPointerException with the text below if it returns null.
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

    // DoubleCheck stores the first StationManageModel built, so later requests through this
    // provider return the same object. The noOp injector leaves the model untouched after
    // construction.
    this.stationManageModelProvider =
        DoubleCheck.provider(
            StationManageModel_Factory.create(
                MembersInjectors.<StationManageModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // Passes the concrete model to the module, which yields the contract Model type; cached per
    // component.
    this.provideStationManageModelProvider =
        DoubleCheck.provider(
            StationManageModule_ProvideStationManageModelFactory.create(
                builder.stationManageModule, stationManageModelProvider));

    // Built from the module alone and cached, giving one view object per component.
    this.provideStationManageViewProvider =
        DoubleCheck.provider(
            StationManageModule_ProvideStationManageViewFactory.create(
                builder.stationManageModule));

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

    // This comes after its six inputs, which it consumes. Every request on one component returns
    // the same presenter, and a separately built component creates its own.
    this.stationManagePresenterProvider =
        DoubleCheck.provider(
            StationManagePresenter_Factory.create(
                MembersInjectors.<StationManagePresenter>noOp(),
                provideStationManageModelProvider,
                provideStationManageViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The members injector depends only on the presenter provider.
    this.stationManageActivityMembersInjector =
        StationManageActivity_MembersInjector.create(stationManagePresenterProvider);
  }

  @Override
  public void inject(StationManageActivity activity) {
    stationManageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The setters can be called in any order and repeated; the last value set is kept.
   */
  public static final class Builder {
    private StationManageModule stationManageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module before the AppComponent, so with both missing the error names
     * StationManageModule. Each call returns a new component with its own memoized instances.
     */
    public StationManageComponent build() {
      if (stationManageModule == null) {
        throw new IllegalStateException(StationManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStationManageComponent(this);
    }

    /**
     * A null argument throws NullPointerException here rather than at build().
     */
    public Builder stationManageModule(StationManageModule stationManageModule) {
      this.stationManageModule = Preconditions.checkNotNull(stationManageModule);
      return this;
    }

    /**
     * The same null rule applies: only a setter that was never called leaves appComponent null for
     * build() to report.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
