package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.FetchWaterRecordModule;
import com.eldetix.waterstationseller.di.module.FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory;
import com.eldetix.waterstationseller.di.module.FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory;
import com.eldetix.waterstationseller.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationseller.mvp.model.FetchWaterRecordModel;
import com.eldetix.waterstationseller.mvp.model.FetchWaterRecordModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.FetchWaterRecordPresenter;
import com.eldetix.waterstationseller.mvp.presenter.FetchWaterRecordPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.FetchWaterRecordActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.FetchWaterRecordActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assembles the providers for the fetch-water-record screen and injects its presenter into a
 * FetchWaterRecordActivity. A FetchWaterRecordModule and an AppComponent go into the builder, and
 * build() refuses to continue if either is missing. Initialize then links the providers in
 * dependency order: app-wide services produce a FetchWaterRecordModel, the module turns it into
 * the contract model and supplies the view, and the presenter factory joins those with the error
 * handler, application, image loader and app manager. The model, contract model, view and
 * presenter are each built once per component; the app-wide bridges are not cached.
 */
@SuppressWarnings("unchecked")
public final class DaggerFetchWaterRecordComponent implements FetchWaterRecordComponent {
  /**
   * Bridges to AppComponent like this one keep no state and call the app component on every get().
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Backing model for the contract binding below, created lazily and only once.
   */
  private Provider<FetchWaterRecordModel> fetchWaterRecordModelProvider;

  /**
   * The same model, typed as FetchWaterRecordContract.Model by the module.
   */
  private Provider<FetchWaterRecordContract.Model> provideFetchWaterRecordModelProvider;

  /**
   * View supplied by the module and held for the life of this component.
   */
  private Provider<FetchWaterRecordContract.View> provideFetchWaterRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FetchWaterRecordPresenter> fetchWaterRecordPresenterProvider;

  /**
   * Needs the presenter provider, so it is set at the end of initialize.
   */
  private MembersInjector<FetchWaterRecordActivity> fetchWaterRecordActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming both dependencies; the assert adds nothing
   * unless assertions are enabled.
   */
  private DaggerFetchWaterRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call stores the provider objects it is given at that moment, so every provider
   * has to be assigned before it appears as an argument; reordering would hand in null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Reads builder.appComponent once, when this provider is created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null result from the app component throws NullPointerException with this message
            // instead of being passed on.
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

    // DoubleCheck caches the first model, so later get() calls return it without running the
    // factory again, even across threads. No fields are injected into the model afterwards because
    // the members injector is a no-op.
    this.fetchWaterRecordModelProvider =
        DoubleCheck.provider(
            FetchWaterRecordModel_Factory.create(
                MembersInjectors.<FetchWaterRecordModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provide method receives the cached model and returns it as the contract type;
    // this result is cached as well.
    this.provideFetchWaterRecordModelProvider =
        DoubleCheck.provider(
            FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory.create(
                builder.fetchWaterRecordModule, fetchWaterRecordModelProvider));

    // Depends on nothing but the module.
    this.provideFetchWaterRecordViewProvider =
        DoubleCheck.provider(
            FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory.create(
                builder.fetchWaterRecordModule));

    // Not cached; the presenter factory decides how often it calls get().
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

    // Providers are passed in the order of the presenter factory's create parameters. Cached model
    // and view providers mean the presenter works on the same instances as any other user of this
    // component.
    this.fetchWaterRecordPresenterProvider =
        DoubleCheck.provider(
            FetchWaterRecordPresenter_Factory.create(
                MembersInjectors.<FetchWaterRecordPresenter>noOp(),
                provideFetchWaterRecordModelProvider,
                provideFetchWaterRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built from the cached presenter provider, so it always supplies the same presenter.
    this.fetchWaterRecordActivityMembersInjector =
        FetchWaterRecordActivity_MembersInjector.create(fetchWaterRecordPresenterProvider);
  }

  /**
   * Calling this for several activities on one component gives all of them one shared presenter.
   */
  @Override
  public void inject(FetchWaterRecordActivity activity) {
    fetchWaterRecordActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build; there are no default values.
   */
  public static final class Builder {
    private FetchWaterRecordModule fetchWaterRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks in order, module then app component. For example, with only the app component set,
     * the message is FetchWaterRecordModule's canonical name followed by " must be set".
     */
    public FetchWaterRecordComponent build() {
      if (fetchWaterRecordModule == null) {
        throw new IllegalStateException(
            FetchWaterRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFetchWaterRecordComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; a later call replaces the earlier module.
     */
    public Builder fetchWaterRecordModule(FetchWaterRecordModule fetchWaterRecordModule) {
      this.fetchWaterRecordModule = Preconditions.checkNotNull(fetchWaterRecordModule);
      return this;
    }

    /**
     * The app component set here is what every AppComponent bridge in initialize reads from; null
     * fails immediately.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
