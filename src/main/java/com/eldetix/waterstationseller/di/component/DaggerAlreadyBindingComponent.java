/*
 * Wires the already-binding screen. An AlreadyBindingComponent is built from an
 * AlreadyBindingModule and the app-wide AppComponent, and it hands an AlreadyBindingPresenter to
 * an AlreadyBindingActivity. Callers use builder(), set both dependencies, then call build(). The
 * constructor runs initialize, which links a chain of providers without creating any screen
 * object. AppComponent services are reached through thin per-call adapters, while the model, the
 * module's model and view bindings and the presenter are each memoized, so one component instance
 * yields one of each, created when inject first pulls the chain.
 */
package com.eldetix.waterstationseller.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.AlreadyBindingModule;
import com.eldetix.waterstationseller.di.module.AlreadyBindingModule_ProvideAlreadyBindingModelFactory;
import com.eldetix.waterstationseller.di.module.AlreadyBindingModule_ProvideAlreadyBindingViewFactory;
import com.eldetix.waterstationseller.mvp.contract.AlreadyBindingContract;
import com.eldetix.waterstationseller.mvp.model.AlreadyBindingModel;
import com.eldetix.waterstationseller.mvp.model.AlreadyBindingModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.AlreadyBindingPresenter;
import com.eldetix.waterstationseller.mvp.presenter.AlreadyBindingPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.AlreadyBindingActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.AlreadyBindingActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unused","unchecked"})
public final class DaggerAlreadyBindingComponent implements AlreadyBindingComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AlreadyBindingModel> alreadyBindingModelProvider;

  private Provider<AlreadyBindingContract.Model> provideAlreadyBindingModelProvider;

  private Provider<AlreadyBindingContract.View> provideAlreadyBindingViewProvider;

  private Provider<AlreadyBindingPresenter> alreadyBindingPresenterProvider;

  // Holds the memoized presenter provider, so every activity injected through this component
  // receives the same presenter instance.
  private MembersInjector<AlreadyBindingActivity> alreadyBindingActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerAlreadyBindingComponent(Builder builder) {
    // This is checked only when assertions are enabled. build() is the only caller shown, and it
    // always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  // This is the only way to obtain a Builder, because the Builder constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent adapter copies builder.appComponent into its own field when it is created
    // and asks AppComponent again on every get(), with no caching. A null answer becomes a
    // NullPointerException carrying the message below instead of flowing into the model or
    // presenter.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes: the first get() constructs the model from the four adapters above, and
    // every later get() returns that same instance. The adapters must already be assigned, because
    // create captures the field values at this moment, so moving this block earlier would hand it
    // nulls. noOp means no member injection follows construction.
    this.alreadyBindingModelProvider =
        DoubleCheck.provider(
            AlreadyBindingModel_Factory.create(
                MembersInjectors.<AlreadyBindingModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the memoized AlreadyBindingModel to the module's model method and memoizes the
    // result, so the contract Model is fixed for the life of this component.
    this.provideAlreadyBindingModelProvider =
        DoubleCheck.provider(
            AlreadyBindingModule_ProvideAlreadyBindingModelFactory.create(
                builder.alreadyBindingModule, alreadyBindingModelProvider));

    // The view depends on the module alone. It is memoized so that the presenter and any later
    // get() see one view.
    this.provideAlreadyBindingViewProvider =
        DoubleCheck.provider(
            AlreadyBindingModule_ProvideAlreadyBindingViewFactory.create(
                builder.alreadyBindingModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This provider comes after the model and view bindings and the four AppComponent adapters
    // because create captures them now. It is memoized, so a second inject on this component
    // reuses the presenter built by the first.
    this.alreadyBindingPresenterProvider =
        DoubleCheck.provider(
            AlreadyBindingPresenter_Factory.create(
                MembersInjectors.<AlreadyBindingPresenter>noOp(),
                provideAlreadyBindingModelProvider,
                provideAlreadyBindingViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last for the same capture reason, since it needs the presenter provider already in
    // place.
    this.alreadyBindingActivityMembersInjector =
        AlreadyBindingActivity_MembersInjector.create(alreadyBindingPresenterProvider);
  }

  // Nothing is built before this call. On the first call, injectMembers asks the presenter
  // provider, which pulls the model, the view and the AppComponent services through the chain.
  @Override
  public void inject(AlreadyBindingActivity activity) {
    alreadyBindingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AlreadyBindingModule alreadyBindingModule;

    private AppComponent appComponent;

    private Builder() {}

    public AlreadyBindingComponent build() {
      // Both dependencies are mandatory. A builder missing both reports the module first.
      if (alreadyBindingModule == null) {
        throw new IllegalStateException(
            AlreadyBindingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlreadyBindingComponent(this);
    }

    public Builder alreadyBindingModule(AlreadyBindingModule alreadyBindingModule) {
      // checkNotNull rejects null when the value is set, so build() only has to catch a setter
      // that was never called.
      this.alreadyBindingModule = checkNotNull(alreadyBindingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
