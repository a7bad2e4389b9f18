/*
 * Wires up the create-station screen. It turns a CreateStationModule and an AppComponent into a
 * chain of providers and hands the resulting presenter to a CreateStationActivity. Callers use
 * builder(), set both dependencies, call build(), then call inject(activity). The constructor runs
 * initialize once: app-wide objects feed the model, the module maps that model and a view to
 * contract types, and the presenter factory combines those with more app-wide objects. The model,
 * contract model, view and presenter are each wrapped in DoubleCheck, so one component hands out a
 * single instance of each.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.CreateStationModule;
import com.eldetix.waterstationseller.di.module.CreateStationModule_ProvideCreateStationModelFactory;
import com.eldetix.waterstationseller.di.module.CreateStationModule_ProvideCreateStationViewFactory;
import com.eldetix.waterstationseller.mvp.contract.CreateStationContract;
import com.eldetix.waterstationseller.mvp.model.CreateStationModel;
import com.eldetix.waterstationseller.mvp.model.CreateStationModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.CreateStationPresenter;
import com.eldetix.waterstationseller.mvp.presenter.CreateStationPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.CreateStationActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.CreateStationActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerCreateStationComponent implements CreateStationComponent {
  /**
   * Providers that read from AppComponent call it again on every get() and keep nothing; only the
   * providers wrapped in DoubleCheck in initialize remember their first value.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model built from the four app-wide providers declared above it, cached per component.
   */
  private Provider<CreateStationModel> createStationModelProvider;

  private Provider<CreateStationContract.Model> provideCreateStationModelProvider;

  private Provider<CreateStationContract.View> provideCreateStationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CreateStationPresenter> createStationPresenterProvider;

  /**
   * Sets the presenter into the activity; assigned last in initialize because it needs the
   * presenter provider.
   */
  private MembersInjector<CreateStationActivity> createStationActivityMembersInjector;

  /**
   * Private so that instances only come from Builder.build, which has already rejected missing
   * dependencies; the assert only runs when assertions are enabled.
   */
  private DaggerCreateStationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the current value of the provider fields passed to it, so
   * a provider must be assigned before any line that passes it on; otherwise the later factory
   * would hold null and fail on its first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures the AppComponent when the provider is created, so later changes to the
          // builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the app component becomes a NullPointerException with this message
            // instead of reaching the model.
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

    // DoubleCheck runs the factory at most once and returns the same model on later get() calls,
    // including across threads; the no-op members injector means no fields of the model are
    // injected after construction.
    this.createStationModelProvider =
        DoubleCheck.provider(
            CreateStationModel_Factory.create(
                MembersInjectors.<CreateStationModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method exposes the concrete model as CreateStationContract.Model;
    // because this is also wrapped in DoubleCheck, that method runs at most once per component.
    this.provideCreateStationModelProvider =
        DoubleCheck.provider(
            CreateStationModule_ProvideCreateStationModelFactory.create(
                builder.createStationModule, createStationModelProvider));

    // The view comes from the module alone, with no other provider as input.
    this.provideCreateStationViewProvider =
        DoubleCheck.provider(
            CreateStationModule_ProvideCreateStationViewFactory.create(builder.createStationModule));

    // Same uncached pattern as the earlier app-wide providers, for objects only the presenter
    // needs.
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

    // Argument order has to match the presenter factory's create parameters: contract model, view,
    // error handler, application, image loader, app manager. Both contract providers are cached,
    // so the presenter shares the same model and view as any other consumer of this component.
    this.createStationPresenterProvider =
        DoubleCheck.provider(
            CreateStationPresenter_Factory.create(
                MembersInjectors.<CreateStationPresenter>noOp(),
                provideCreateStationModelProvider,
                provideCreateStationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.createStationActivityMembersInjector =
        CreateStationActivity_MembersInjector.create(createStationPresenterProvider);
  }

  /**
   * Repeated calls on one component give every activity the same presenter, because the presenter
   * provider is cached; a fresh presenter needs a fresh component.
   */
  @Override
  public void inject(CreateStationActivity activity) {
    createStationActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required dependencies; both setters must be called before build.
   */
  public static final class Builder {
    private CreateStationModule createStationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the app component. For example, with only the module set, this
     * throws IllegalStateException with the message "common.AppComponent must be set".
     */
    public CreateStationComponent build() {
      if (createStationModule == null) {
        throw new IllegalStateException(CreateStationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateStationComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build's null checks only catch a setter
     * that was never called; a second call replaces the first value.
     */
    public Builder createStationModule(CreateStationModule createStationModule) {
      this.createStationModule = Preconditions.checkNotNull(createStationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
