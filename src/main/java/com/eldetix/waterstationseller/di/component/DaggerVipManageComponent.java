/*
 * Implements VipManageComponent: a Builder takes a VipManageModule and an AppComponent, and
 * build() refuses to continue unless both are set. The constructor then calls initialize, which
 * assigns the providers in dependency order. Shared objects are fetched from AppComponent on every
 * get(). The model, the contract model and view, and the presenter are memoized by DoubleCheck, so
 * one of each exists per component. inject() passes VipManageActivity to a members injector that
 * takes its presenter from that single cached provider.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.VipManageModule;
import com.eldetix.waterstationseller.di.module.VipManageModule_ProvideVipManageModelFactory;
import com.eldetix.waterstationseller.di.module.VipManageModule_ProvideVipManageViewFactory;
import com.eldetix.waterstationseller.mvp.contract.VipManageContract;
import com.eldetix.waterstationseller.mvp.model.VipManageModel;
import com.eldetix.waterstationseller.mvp.model.VipManageModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.VipManagePresenter;
import com.eldetix.waterstationseller.mvp.presenter.VipManagePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.VipManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.VipManageActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVipManageComponent implements VipManageComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Capitalised field name kept as is; it is also handed to the presenter, not only the model.
   */
  private Provider<Application> ApplicationProvider;

  /**
   * Cached by DoubleCheck; it feeds only the contract-model provider below.
   */
  private Provider<VipManageModel> vipManageModelProvider;

  private Provider<VipManageContract.Model> provideVipManageModelProvider;

  /**
   * The module supplies the view; caching means the presenter and any later request share one view
   * object.
   */
  private Provider<VipManageContract.View> provideVipManageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<VipManagePresenter> vipManagePresenterProvider;

  /**
   * Assigned at the end of initialize; inject() would fail with NullPointerException if it were
   * still unset.
   */
  private MembersInjector<VipManageActivity> vipManageActivityMembersInjector;

  /**
   * Only build() calls this, after both builder fields have passed the null checks; the assert has
   * effect only with assertions enabled.
   */
  private DaggerVipManageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it as an argument, since the
   * factory keeps the value the field held at that moment.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captures builder.appComponent once; get() then uses this captured copy rather than the
          // builder.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // No caching: each get() calls AppComponent, and a null answer becomes a
            // NullPointerException carrying this message.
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

    // Field injection is a no-op; the model is created from these four providers on the first
    // get(), and the same instance is reused after that.
    this.vipManageModelProvider =
        DoubleCheck.provider(
            VipManageModel_Factory.create(
                MembersInjectors.<VipManageModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Placed after vipManageModelProvider, which it requires; the module adapts the concrete model
    // to VipManageContract.Model.
    this.provideVipManageModelProvider =
        DoubleCheck.provider(
            VipManageModule_ProvideVipManageModelFactory.create(
                builder.vipManageModule, vipManageModelProvider));

    // Depends on the module alone; DoubleCheck keeps the first view it returns.
    this.provideVipManageViewProvider =
        DoubleCheck.provider(VipManageModule_ProvideVipManageViewFactory.create(builder.vipManageModule));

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

    // Built from the cached model and view plus four AppComponent providers and the Application;
    // DoubleCheck gives one presenter per component.
    this.vipManagePresenterProvider =
        DoubleCheck.provider(
            VipManagePresenter_Factory.create(
                MembersInjectors.<VipManagePresenter>noOp(),
                provideVipManageModelProvider,
                provideVipManageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come after the presenter provider it wraps.
    this.vipManageActivityMembersInjector =
        VipManageActivity_MembersInjector.create(vipManagePresenterProvider);
  }

  /**
   * The activity gets the component's cached presenter, so calling this more than once gives it
   * the same presenter object.
   */
  @Override
  public void inject(VipManageActivity activity) {
    vipManageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VipManageModule vipManageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing-module is reported before missing-AppComponent, so with neither set the exception
     * names VipManageModule.
     */
    public VipManageComponent build() {
      if (vipManageModule == null) {
        throw new IllegalStateException(
            VipManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipManageComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null; returns the same builder for chaining.
     */
    public Builder vipManageModule(VipManageModule vipManageModule) {
      this.vipManageModule = Preconditions.checkNotNull(vipManageModule);
      return this;
    }

    /**
     * Same null rule as the module setter; this value backs every AppComponent lookup in
     * initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
