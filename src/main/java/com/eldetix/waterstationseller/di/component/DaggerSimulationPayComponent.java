/*
 * Wires the SimulationPayActivity screen by turning a SimulationPayModule and an AppComponent into
 * providers that end in a SimulationPayPresenter. Callers get a Builder from builder(), set both
 * inputs and call build(), which rejects a missing input and passes itself to the private
 * constructor; initialize() then links every provider. App-wide objects are fetched from the
 * AppComponent on each request. The model, the contract model and view, and the presenter are each
 * created at most once per component instance. inject() hands the activity to a members injector
 * created from the presenter provider.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.SimulationPayModule;
import com.eldetix.waterstationseller.di.module.SimulationPayModule_ProvideSimulationPayModelFactory;
import com.eldetix.waterstationseller.di.module.SimulationPayModule_ProvideSimulationPayViewFactory;
import com.eldetix.waterstationseller.mvp.contract.SimulationPayContract;
import com.eldetix.waterstationseller.mvp.model.SimulationPayModel;
import com.eldetix.waterstationseller.mvp.model.SimulationPayModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.SimulationPayPresenter;
import com.eldetix.waterstationseller.mvp.presenter.SimulationPayPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.SimulationPayActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SimulationPayActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unused")
public final class DaggerSimulationPayComponent implements SimulationPayComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SimulationPayModel> simulationPayModelProvider;

  private Provider<SimulationPayContract.Model> provideSimulationPayModelProvider;

  private Provider<SimulationPayContract.View> provideSimulationPayViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SimulationPayPresenter> simulationPayPresenterProvider;

  private MembersInjector<SimulationPayActivity> simulationPayActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after checking both inputs, so builder is never null here;
   * the assert adds a check only when JVM assertions are enabled.
   */
  private DaggerSimulationPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the current values of the provider fields passed to
   * it, so a provider must be assigned before any line that passes it on. Moving the presenter
   * block above the model block, for example, would hand null providers to
   * SimulationPayPresenter_Factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This and the other AppComponent-backed factories copy builder.appComponent into a field when
    // constructed and cache nothing. Every get() calls the AppComponent again, and a null answer
    // throws NullPointerException with the message below.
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

    // DoubleCheck keeps the first model it gets, so later requests through this provider return
    // that same object. The noOp members injector means nothing is injected into the model after
    // its constructor runs.
    this.simulationPayModelProvider =
        DoubleCheck.provider(
            SimulationPayModel_Factory.create(
                MembersInjectors.<SimulationPayModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module maps the concrete model to the contract Model type; builder.simulationPayModule
    // is known to be set because build() checked it.
    this.provideSimulationPayModelProvider =
        DoubleCheck.provider(
            SimulationPayModule_ProvideSimulationPayModelFactory.create(
                builder.simulationPayModule, simulationPayModelProvider));

    // The view depends on the module alone, and DoubleCheck makes it one object per component.
    this.provideSimulationPayViewProvider =
        DoubleCheck.provider(
            SimulationPayModule_ProvideSimulationPayViewFactory.create(
                builder.simulationPayModule));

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

    // This comes after the six providers it consumes. Through DoubleCheck, every request on this
    // component returns the same presenter, while another component gets its own.
    this.simulationPayPresenterProvider =
        DoubleCheck.provider(
            SimulationPayPresenter_Factory.create(
                MembersInjectors.<SimulationPayPresenter>noOp(),
                provideSimulationPayModelProvider,
                provideSimulationPayViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.simulationPayActivityMembersInjector =
        SimulationPayActivity_MembersInjector.create(simulationPayPresenterProvider);
  }

  @Override
  public void inject(SimulationPayActivity activity) {
    simulationPayActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs the graph needs; the setters may be called in any order and more than
   * once, and the last value is kept.
   */
  public static final class Builder {
    private SimulationPayModule simulationPayModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the message names
     * SimulationPayModule. Each successful call builds a new component with its own cached
     * instances.
     */
    public SimulationPayComponent build() {
      if (simulationPayModule == null) {
        throw new IllegalStateException(SimulationPayModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSimulationPayComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build() only sees null for a setter
     * that was never called.
     */
    public Builder simulationPayModule(SimulationPayModule simulationPayModule) {
      this.simulationPayModule = Preconditions.checkNotNull(simulationPayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
