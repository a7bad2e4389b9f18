/*
 * Builds and wires the object graph behind AdvertisingSignedComponent. Builder collects the module
 * and the AppComponent, and build() checks both and runs initialize(), which turns each dependency
 * into a Provider. inject() then hands the presenter to the activity. App-wide objects are fetched
 * from AppComponent on every request, while the model, the contract's model and view, and the
 * presenter are wrapped in DoubleCheck, so one component instance creates each at most once.
 * initialize() must create a provider before any provider that takes it as an argument.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.AdvertisingSignedModule;
import com.eldetix.waterstationseller.di.module.AdvertisingSignedModule_ProvideAdvertisingSignedModelFactory;
import com.eldetix.waterstationseller.di.module.AdvertisingSignedModule_ProvideAdvertisingSignedViewFactory;
import com.eldetix.waterstationseller.mvp.contract.AdvertisingSignedContract;
import com.eldetix.waterstationseller.mvp.model.AdvertisingSignedModel;
import com.eldetix.waterstationseller.mvp.model.AdvertisingSignedModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.AdvertisingSignedPresenter;
import com.eldetix.waterstationseller.mvp.presenter.AdvertisingSignedPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.AdvertisingSignedActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.AdvertisingSignedActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"rawtypes","AlibabaClassNamingShouldBeCamel","AlibabaConstantFieldShouldBeUpperCase","AlibabaAvoidCommentBehindStatement","AlibabaUndefineMagicConstant"})
public final class DaggerAdvertisingSignedComponent implements AdvertisingSignedComponent {
  // Providers for app-wide objects delegate to AppComponent on every get() and keep no cache of
  // their own.
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  // Capitalised to match the AppComponent method Application() it forwards to.
  private Provider<Application> ApplicationProvider;

  // Concrete model provider; provideAdvertisingSignedModelProvider exposes it as the contract's
  // Model type through the module.
  private Provider<AdvertisingSignedModel> advertisingSignedModelProvider;

  private Provider<AdvertisingSignedContract.Model> provideAdvertisingSignedModelProvider;

  private Provider<AdvertisingSignedContract.View> provideAdvertisingSignedViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AdvertisingSignedPresenter> advertisingSignedPresenterProvider;

  // Assigned last in initialize(); inject() relies on it being set.
  private MembersInjector<AdvertisingSignedActivity> advertisingSignedActivityMembersInjector;

  // Private, so instances come only through Builder.build(), which has already checked both
  // inputs.
  private DaggerAdvertisingSignedComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each anonymous Factory copies builder.appComponent into its own field, so later calls on the
    // builder do not reach this component.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent throws NullPointerException with this message when get()
            // runs, not at build time.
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
    // DoubleCheck caches the first instance, so the model is constructed once per component. noOp
    // means no fields of the model are member-injected; the four providers go to its factory.
    this.advertisingSignedModelProvider =
        DoubleCheck.provider(
            AdvertisingSignedModel_Factory.create(
                MembersInjectors.<AdvertisingSignedModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // This goes through the module, so the presenter sees the Model interface; the module instance
    // is the one passed to the Builder.
    this.provideAdvertisingSignedModelProvider =
        DoubleCheck.provider(
            AdvertisingSignedModule_ProvideAdvertisingSignedModelFactory.create(
                builder.advertisingSignedModule, advertisingSignedModelProvider));
    // The view comes from the module alone, without other providers, and is cached like the model.
    this.provideAdvertisingSignedViewProvider =
        DoubleCheck.provider(
            AdvertisingSignedModule_ProvideAdvertisingSignedViewFactory.create(
                builder.advertisingSignedModule));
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
    // Every provider passed here was assigned above. The presenter is cached, so injecting two
    // activities with one component gives both the same presenter.
    this.advertisingSignedPresenterProvider =
        DoubleCheck.provider(
            AdvertisingSignedPresenter_Factory.create(
                MembersInjectors.<AdvertisingSignedPresenter>noOp(),
                provideAdvertisingSignedModelProvider,
                provideAdvertisingSignedViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The injector takes only the presenter provider, so the presenter is all that gets set on the
    // activity.
    this.advertisingSignedActivityMembersInjector =
        AdvertisingSignedActivity_MembersInjector.create(advertisingSignedPresenterProvider);
  }

  @Override
  public void inject(AdvertisingSignedActivity activity) {
    // Fills the activity's injected fields; a second call on the same component reuses the cached
    // presenter.
    advertisingSignedActivityMembersInjector.injectMembers(activity);
  }

  // Both setters reject null immediately, and build() rejects any input that was never set.
  public static final class Builder {
    private AdvertisingSignedModule advertisingSignedModule;

    private AppComponent appComponent;

    private Builder() {}

    public AdvertisingSignedComponent build() {
      // The checks run in this order, so with neither input set, the module message is the one
      // thrown.
      if (advertisingSignedModule == null) {
        throw new IllegalStateException(
            AdvertisingSignedModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvertisingSignedComponent(this);
    }

    /**
     * Returns this so calls can be chained before build().
     */
    public Builder advertisingSignedModule(AdvertisingSignedModule advertisingSignedModule) {
      this.advertisingSignedModule = Preconditions.checkNotNull(advertisingSignedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
