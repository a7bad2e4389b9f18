/*
 * Builds the dependency graph that supplies a MakeCardAndRechargeActivity with its presenter,
 * using Dagger providers. Shared services come from an AppComponent, and the contract model and
 * view come from a MakeCardAndRechargeModule. The Builder must receive both before build() will
 * create the component. initialize() then wires the providers from leaves to root: app-wide
 * services, then the concrete model, then the contract model and view, then the presenter.
 * inject() finally hands the presenter to the activity.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MakeCardAndRechargeModule;
import com.eldetix.waterstationseller.di.module.MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory;
import com.eldetix.waterstationseller.di.module.MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationseller.mvp.model.MakeCardAndRechargeModel;
import com.eldetix.waterstationseller.mvp.model.MakeCardAndRechargeModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MakeCardAndRechargePresenter;
import com.eldetix.waterstationseller.mvp.presenter.MakeCardAndRechargePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardAndRechargeActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardAndRechargeActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMakeCardAndRechargeComponent implements MakeCardAndRechargeComponent {
  // Wrapped in DoubleCheck, so the concrete model is created once per component instance and then
  // reused.
  private Provider<MakeCardAndRechargeModel> makeCardAndRechargeModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  // Used by both the model factory and the presenter factory, so both receive the same Application
  // that AppComponent returns.
  private Provider<Application> ApplicationProvider;

  // Contract-typed model that the module produces from the concrete model; this is the model the
  // presenter actually receives.
  private Provider<MakeCardAndRechargeContract.Model> provideMakeCardAndRechargeModelProvider;

  private Provider<MakeCardAndRechargeContract.View> provideMakeCardAndRechargeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized, so every inject() call on one component instance receives the same presenter object.
  private Provider<MakeCardAndRechargePresenter> makeCardAndRechargePresenterProvider;

  private MembersInjector<MakeCardAndRechargeActivity> makeCardAndRechargeActivityMembersInjector;

  // Only Builder.build() calls this, after checking that both dependencies are set; the assert
  // only runs when JVM assertions are enabled.
  private DaggerMakeCardAndRechargeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The order of assignments matters: each create() call captures the provider fields as they are
  // at that moment, so a provider must be assigned before any factory that takes it, or that
  // factory would hold null.
  private void initialize(final Builder builder) {
    // Each get() asks AppComponent again rather than caching the result. A null return fails at
    // once with a NullPointerException carrying the message below, instead of reaching the model
    // or presenter.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck gives lazy, thread-safe single creation. The noOp members injector means nothing
    // is injected into the model's fields after its constructor runs with the four providers.
    this.makeCardAndRechargeModelProvider = DoubleCheck.provider(MakeCardAndRechargeModel_Factory.create(MembersInjectors.<MakeCardAndRechargeModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Takes the memoized concrete model and passes it to the module's provide method; both layers
    // are memoized, so the model's construction and the module call happen at most once.
    this.provideMakeCardAndRechargeModelProvider = DoubleCheck.provider(MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory.create(builder.makeCardAndRechargeModule, makeCardAndRechargeModelProvider));
    // The view depends only on the module instance given to the Builder, with no other providers.
    this.provideMakeCardAndRechargeViewProvider = DoubleCheck.provider(MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory.create(builder.makeCardAndRechargeModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The presenter factory takes six providers in a fixed order: contract model, contract view,
    // error handler, Application, image loader, app manager. This matches the parameter order that
    // MakeCardAndRechargePresenter_Factory.create declares.
    this.makeCardAndRechargePresenterProvider = DoubleCheck.provider( MakeCardAndRechargePresenter_Factory.create(MembersInjectors.<MakeCardAndRechargePresenter>noOp(), provideMakeCardAndRechargeModelProvider, provideMakeCardAndRechargeViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.makeCardAndRechargeActivityMembersInjector = MakeCardAndRechargeActivity_MembersInjector.create(makeCardAndRechargePresenterProvider);
  }

  @Override
  public void inject(MakeCardAndRechargeActivity activity) {
    // The presenter is resolved lazily here on the first call, which in turn triggers creation of
    // the model and view.
    makeCardAndRechargeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MakeCardAndRechargeModule makeCardAndRechargeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, so if both are missing the exception names the module.
     */
    public MakeCardAndRechargeComponent build() {
      if (makeCardAndRechargeModule == null) {
        throw new IllegalStateException(MakeCardAndRechargeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMakeCardAndRechargeComponent(this);
    }

    /**
     * Rejects null immediately, so a missing module surfaces here rather than at build(); calling
     * it again replaces the earlier module.
     */
    public Builder makeCardAndRechargeModule(MakeCardAndRechargeModule makeCardAndRechargeModule) {
      this.makeCardAndRechargeModule = Preconditions.checkNotNull(makeCardAndRechargeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
