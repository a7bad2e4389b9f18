/*
 * Implements VipInfoComponent by wiring the providers that give VipInfoActivity its
 * VipInfoPresenter. Builder collects a VipInfoModule and an AppComponent, build() rejects either
 * one being missing, and the constructor runs initialize once to assign every provider field.
 * App-wide objects (service and cache managers, Gson, Application, error handler, image loader,
 * app manager) are asked of AppComponent on each request. The model, the contract model and view,
 * and the presenter are wrapped in DoubleCheck, so each exists once per component. inject() hands
 * the activity to the members injector, which fills it from the presenter provider.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.VipInfoModule;
import com.eldetix.waterstationseller.di.module.VipInfoModule_ProvideVipInfoModelFactory;
import com.eldetix.waterstationseller.di.module.VipInfoModule_ProvideVipInfoViewFactory;
import com.eldetix.waterstationseller.mvp.contract.VipInfoContract;
import com.eldetix.waterstationseller.mvp.model.VipInfoModel;
import com.eldetix.waterstationseller.mvp.model.VipInfoModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.VipInfoPresenter;
import com.eldetix.waterstationseller.mvp.presenter.VipInfoPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.VipInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.VipInfoActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVipInfoComponent implements VipInfoComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Wrapped in DoubleCheck, so the contract-model provider always receives the same VipInfoModel
   * from this component.
   */
  private Provider<VipInfoModel> vipInfoModelProvider;

  /**
   * Holds the module's VipInfoContract.Model, which is built from the concrete model above; the
   * presenter is given this one, not the concrete type.
   */
  private Provider<VipInfoContract.Model> provideVipInfoModelProvider;

  private Provider<VipInfoContract.View> provideVipInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<VipInfoPresenter> vipInfoPresenterProvider;

  /**
   * Assigned last in initialize; inject() depends on it being non-null, which holds once the
   * constructor has returned.
   */
  private MembersInjector<VipInfoActivity> vipInfoActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked both dependencies; the assert
   * runs only when assertions are enabled.
   */
  private DaggerVipInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed by value into the factories below, so it must be
   * assigned first, or the factory would capture null.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the AppComponent reference when the factory is created, so later changes to the
          // builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Asks AppComponent again on every get(); a null result throws NullPointerException
            // with this message instead of reaching the model.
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

    // The noOp injector means VipInfoModel gets only constructor arguments and no field injection;
    // DoubleCheck builds it on the first get() and returns that same instance afterwards.
    this.vipInfoModelProvider =
        DoubleCheck.provider(
            VipInfoModel_Factory.create(
                MembersInjectors.<VipInfoModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Must follow vipInfoModelProvider because it takes that provider as an argument; the module
    // turns the model into the contract type.
    this.provideVipInfoModelProvider =
        DoubleCheck.provider(
            VipInfoModule_ProvideVipInfoModelFactory.create(builder.vipInfoModule, vipInfoModelProvider));

    // Needs only the module; cached, so the presenter and any later get() see the same view.
    this.provideVipInfoViewProvider =
        DoubleCheck.provider(VipInfoModule_ProvideVipInfoViewFactory.create(builder.vipInfoModule));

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

    // Combines the cached model and view with four AppComponent lookups and the Application;
    // DoubleCheck keeps one presenter per component.
    this.vipInfoPresenterProvider =
        DoubleCheck.provider(
            VipInfoPresenter_Factory.create(
                MembersInjectors.<VipInfoPresenter>noOp(),
                provideVipInfoModelProvider,
                provideVipInfoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built last because it needs the presenter provider.
    this.vipInfoActivityMembersInjector =
        VipInfoActivity_MembersInjector.create(vipInfoPresenterProvider);
  }

  /**
   * Every call on this component instance receives the same cached presenter, including repeated
   * calls or calls for different activities.
   */
  @Override
  public void inject(VipInfoActivity activity) {
    vipInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VipInfoModule vipInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before AppComponent, so if both are missing the message names the module.
     */
    public VipInfoComponent build() {
      if (vipInfoModule == null) {
        throw new IllegalStateException(
            VipInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipInfoComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than later in build(); returns this
     * so calls can be chained.
     */
    public Builder vipInfoModule(VipInfoModule vipInfoModule) {
      this.vipInfoModule = Preconditions.checkNotNull(vipInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
