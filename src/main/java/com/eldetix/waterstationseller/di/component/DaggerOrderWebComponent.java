/*
 * Wires an order web activity to a mall presenter. AppComponent services feed a mall model, and
 * the mall module turns that model into a contract model and supplies the contract view. The
 * presenter combines these with further AppComponent services. `initialize` sets up each provider
 * once, in dependency order, and `inject` passes the presenter provider's product to the activity.
 * `builder()` must be given the mall module and the AppComponent before `build()` returns a
 * component.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MallModule;
import com.eldetix.waterstationseller.di.module.MallModule_ProvideMallModelFactory;
import com.eldetix.waterstationseller.di.module.MallModule_ProvideMallViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MallContract;
import com.eldetix.waterstationseller.mvp.model.MallModel;
import com.eldetix.waterstationseller.mvp.model.MallModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MallPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MallPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.OrderWebActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.OrderWebActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOrderWebComponent implements OrderWebComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The model, contract model, view and presenter providers are scoped per component instance, so
   * each is created at most once per component.
   */
  private Provider<MallModel> mallModelProvider;

  private Provider<MallContract.Model> provideMallModelProvider;

  private Provider<MallContract.View> provideMallViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MallPresenter> mallPresenterProvider;

  private MembersInjector<OrderWebActivity> orderWebActivityMembersInjector;

  private DaggerOrderWebComponent(Builder builder) {
    // Only checked when assertions are enabled; `build()` always supplies a builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each call asks the AppComponent anew, with no caching at this level. A null result raises
    // NullPointerException with the message below rather than passing null on to the model or
    // presenter.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured at `initialize` time, so later changes to the builder leave this component
          // unchanged.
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

    // The first `get()` constructs the model from the four providers above, and later calls reuse
    // it. Those providers must be assigned first, because their field values are read at this
    // point.
    this.mallModelProvider =
        DoubleCheck.provider(
            MallModel_Factory.create(
                MembersInjectors.<MallModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method is invoked at most once per component, with the cached mall
    // model.
    this.provideMallModelProvider =
        DoubleCheck.provider(
            MallModule_ProvideMallModelFactory.create(builder.mallModule, mallModelProvider));

    // The view is supplied by the module instance set on the builder.
    this.provideMallViewProvider =
        DoubleCheck.provider(MallModule_ProvideMallViewFactory.create(builder.mallModule));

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

    // Depends on the contract model and view providers plus three further AppComponent providers,
    // so it is created after all of them.
    this.mallPresenterProvider =
        DoubleCheck.provider(
            MallPresenter_Factory.create(
                MembersInjectors.<MallPresenter>noOp(),
                provideMallModelProvider,
                provideMallViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last from the already-created presenter provider.
    this.orderWebActivityMembersInjector =
        OrderWebActivity_MembersInjector.create(mallPresenterProvider);
  }

  @Override
  public void inject(OrderWebActivity activity) {
    // Calling this more than once on the same component reuses the cached presenter instead of
    // building a new one.
    orderWebActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MallModule mallModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the missing class, e.g.
     * "com.eldetix.waterstationseller.di.module.MallModule must be set" when `mallModule(...)` was
     * never called.
     */
    public OrderWebComponent build() {
      if (mallModule == null) {
        throw new IllegalStateException(MallModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderWebComponent(this);
    }

    public Builder mallModule(MallModule mallModule) {
      // A null module is rejected here with NullPointerException, so `build()` only detects a
      // setter that was skipped.
      this.mallModule = Preconditions.checkNotNull(mallModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule; calling it again replaces the earlier AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
