/*
 * Builds the object graph for the repair-confirm screen: the model, view and presenter that a
 * RepairConfirmActivity receives through inject. A Builder must be given both a
 * RepairConfirmModule and an AppComponent, and build() runs initialize once. initialize turns each
 * AppComponent getter into a Provider and chains those into once-only providers for the model, the
 * module's Contract.Model and Contract.View, and the presenter. The members injector then draws on
 * the presenter provider to fill the activity. Each component instance keeps its own providers, so
 * objects created once are shared only by activities injected through that same instance.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.RepairConfirmModule;
import com.eldetix.waterstationseller.di.module.RepairConfirmModule_ProvideRepairConfirmModelFactory;
import com.eldetix.waterstationseller.di.module.RepairConfirmModule_ProvideRepairConfirmViewFactory;
import com.eldetix.waterstationseller.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationseller.mvp.model.RepairConfirmModel;
import com.eldetix.waterstationseller.mvp.model.RepairConfirmModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.RepairConfirmPresenter;
import com.eldetix.waterstationseller.mvp.presenter.RepairConfirmPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.RepairConfirmActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RepairConfirmActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Can only be created through Builder.build(), which has already checked that both inputs are set,
 * so initialize can read them from the builder without further null checks.
 */
public final class DaggerRepairConfirmComponent implements RepairConfirmComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RepairConfirmModel> repairConfirmModelProvider;

  /**
   * Wraps the module's provide method, which takes the concrete RepairConfirmModel and exposes it
   * as the contract type the presenter depends on.
   */
  private Provider<RepairConfirmContract.Model> provideRepairConfirmModelProvider;

  private Provider<RepairConfirmContract.View> provideRepairConfirmViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RepairConfirmPresenter> repairConfirmPresenterProvider;

  private MembersInjector<RepairConfirmActivity> repairConfirmActivityMembersInjector;

  private DaggerRepairConfirmComponent(Builder builder) {
    // Runs only when JVM assertions are enabled; the private constructor is reached solely from
    // build(), which never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any later factory receives it, so moving a
   * line such as the presenter factory above the providers it takes would pass null providers into
   * that factory.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder once, when this Factory is created, so later changes to the
          // builder do not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Calls the AppComponent again on every get() with no caching here, and throws a
            // NullPointerException with this message if it returns null.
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

    // DoubleCheck builds the model on the first get() and returns that same instance afterwards.
    // The no-op members injector means no fields are injected into the model after its constructor
    // runs.
    this.repairConfirmModelProvider =
        DoubleCheck.provider(
            RepairConfirmModel_Factory.create(
                MembersInjectors.<RepairConfirmModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideRepairConfirmModelProvider =
        DoubleCheck.provider(
            RepairConfirmModule_ProvideRepairConfirmModelFactory.create(
                builder.repairConfirmModule, repairConfirmModelProvider));

    // The view comes from the module alone, with no other dependencies, and is created at most
    // once per component.
    this.provideRepairConfirmViewProvider =
        DoubleCheck.provider(
            RepairConfirmModule_ProvideRepairConfirmViewFactory.create(builder.repairConfirmModule));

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

    // The presenter takes the contract model and view plus four AppComponent services. DoubleCheck
    // keeps one presenter per component, so injecting two activities with the same component gives
    // both the same presenter.
    this.repairConfirmPresenterProvider =
        DoubleCheck.provider(
            RepairConfirmPresenter_Factory.create(
                MembersInjectors.<RepairConfirmPresenter>noOp(),
                provideRepairConfirmModelProvider,
                provideRepairConfirmViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Last step, because it needs the finished presenter provider; the presenter itself is not
    // created until the first injection asks for it.
    this.repairConfirmActivityMembersInjector =
        RepairConfirmActivity_MembersInjector.create(repairConfirmPresenterProvider);
  }

  @Override
  public void inject(RepairConfirmActivity activity) {
    // This is the first point where the lazy providers run: the presenter, and through it the
    // model and view, are built on the first call.
    repairConfirmActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RepairConfirmModule repairConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run here rather than in the setters, so a builder missing either input fails
     * with an IllegalStateException that names the missing type, before any provider is wired.
     */
    public RepairConfirmComponent build() {
      if (repairConfirmModule == null) {
        throw new IllegalStateException(
            RepairConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairConfirmComponent(this);
    }

    public Builder repairConfirmModule(RepairConfirmModule repairConfirmModule) {
      // Rejects null right away with a NullPointerException; calling the setter again replaces the
      // earlier module.
      this.repairConfirmModule = Preconditions.checkNotNull(repairConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
