/*
 * Builds the object graph for the delivery-information activity: shared services come from the
 * application-wide AppComponent, and InputDeliveryInformationModule turns them into a contract
 * model and view. initialize wires providers in order, from AppComponent lookups, to a cached
 * model, to the module's model and view, to a cached presenter, and last to a members injector
 * that holds only the presenter provider. Callers get a Builder, set both the module and the
 * AppComponent, call build, then hand the activity to inject. Model, view and presenter are cached
 * per component, so activities injected through one instance share one presenter.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.InputDeliveryInformationModule;
import com.eldetix.waterstationseller.di.module.InputDeliveryInformationModule_ProvideInputDeliveryInformationModelFactory;
import com.eldetix.waterstationseller.di.module.InputDeliveryInformationModule_ProvideInputDeliveryInformationViewFactory;
import com.eldetix.waterstationseller.mvp.contract.InputDeliveryInformationContract;
import com.eldetix.waterstationseller.mvp.model.InputDeliveryInformationModel;
import com.eldetix.waterstationseller.mvp.model.InputDeliveryInformationModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.InputDeliveryInformationPresenter;
import com.eldetix.waterstationseller.mvp.presenter.InputDeliveryInformationPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.InputDeliveryInformationActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.InputDeliveryInformationActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned once, by initialize during construction, so none is null by the time
 * inject can run.
 */
@SuppressWarnings("unchecked")
public final class DaggerInputDeliveryInformationComponent implements InputDeliveryInformationComponent {
  /**
   * Unscoped: each get() asks AppComponent again instead of keeping a value, and the other
   * AppComponent-backed providers below behave the same way.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<InputDeliveryInformationModel> inputDeliveryInformationModelProvider;

  /**
   * Typed as the contract interface; the presenter factory receives this provider, not the
   * concrete model provider above it.
   */
  private Provider<InputDeliveryInformationContract.Model> provideInputDeliveryInformationModelProvider;

  private Provider<InputDeliveryInformationContract.View> provideInputDeliveryInformationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<InputDeliveryInformationPresenter> inputDeliveryInformationPresenterProvider;

  private MembersInjector<InputDeliveryInformationActivity> inputDeliveryInformationActivityMembersInjector;

  private DaggerInputDeliveryInformationComponent(Builder builder) {
    // Only evaluated when the JVM runs with assertions enabled; the sole caller, build, passes
    // itself, so the value is not null there.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create or DoubleCheck call receives a provider field's current value, so a
   * provider assigned after the one that consumes it would be passed in as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read once when this factory object is created, so changing the builder's AppComponent
          // after build does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The null check runs on every get(), not during setup, so a null from AppComponent
            // surfaces as a NullPointerException with this message when the model or presenter is
            // first built.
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

    // DoubleCheck makes the first get() build the model from the four AppComponent dependencies
    // and return that same instance afterwards; noOp means no field injection is applied to it
    // after construction.
    this.inputDeliveryInformationModelProvider =
        DoubleCheck.provider(
            InputDeliveryInformationModel_Factory.create(
                MembersInjectors.<InputDeliveryInformationModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method receives the cached model, and its result is cached again, so
    // one component yields one contract model.
    this.provideInputDeliveryInformationModelProvider =
        DoubleCheck.provider(
            InputDeliveryInformationModule_ProvideInputDeliveryInformationModelFactory.create(
                builder.inputDeliveryInformationModule, inputDeliveryInformationModelProvider));

    // The view depends only on the module instance given to the builder.
    this.provideInputDeliveryInformationViewProvider =
        DoubleCheck.provider(
            InputDeliveryInformationModule_ProvideInputDeliveryInformationViewFactory.create(builder.inputDeliveryInformationModule));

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

    // Argument order must match the presenter factory: model, view, error handler, application,
    // image loader, app manager. Because of caching, two activities injected through the same
    // component get the same presenter instance.
    this.inputDeliveryInformationPresenterProvider =
        DoubleCheck.provider(
            InputDeliveryInformationPresenter_Factory.create(
                MembersInjectors.<InputDeliveryInformationPresenter>noOp(),
                provideInputDeliveryInformationModelProvider,
                provideInputDeliveryInformationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built from the presenter provider alone, so the presenter is the only dependency this
    // injector can place into the activity.
    this.inputDeliveryInformationActivityMembersInjector =
        InputDeliveryInformationActivity_MembersInjector.create(inputDeliveryInformationPresenterProvider);
  }

  /**
   * Safe to repeat; each call fills the activity from the same cached presenter provider.
   */
  @Override
  public void inject(InputDeliveryInformationActivity activity) {
    inputDeliveryInformationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once with a
   * NullPointerException, and build reports any input that was never set.
   */
  public static final class Builder {
    private InputDeliveryInformationModule inputDeliveryInformationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both inputs are missing, the module is the one named in
     * the error. Calling build twice gives two independent components, each with its own cached
     * model and presenter.
     */
    public InputDeliveryInformationComponent build() {
      if (inputDeliveryInformationModule == null) {
        throw new IllegalStateException(InputDeliveryInformationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInputDeliveryInformationComponent(this);
    }

    public Builder inputDeliveryInformationModule(InputDeliveryInformationModule inputDeliveryInformationModule) {
      this.inputDeliveryInformationModule = Preconditions.checkNotNull(inputDeliveryInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
