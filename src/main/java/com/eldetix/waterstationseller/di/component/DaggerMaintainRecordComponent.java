/*
 * Wires the dependencies of the maintenance-record fragment. AppComponent provides the shared
 * services, and MaintainRecordModule maps the concrete model to MaintainRecordContract.Model and
 * supplies the view. In initialize, those feed a cached model, then the module's cached contract
 * model and view, then a cached presenter, and finally a members injector for the fragment. Obtain
 * a Builder, set both the module and the AppComponent, call build, and pass each fragment to
 * inject. Fragments injected through one component share the same presenter.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MaintainRecordModule;
import com.eldetix.waterstationseller.di.module.MaintainRecordModule_ProvideMaintainRecordModelFactory;
import com.eldetix.waterstationseller.di.module.MaintainRecordModule_ProvideMaintainRecordViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationseller.mvp.model.MaintainRecordModel;
import com.eldetix.waterstationseller.mvp.model.MaintainRecordModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MaintainRecordPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MaintainRecordPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainRecordFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainRecordFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the activity components, the injection target here is a fragment. The fields are set only
 * by initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerMaintainRecordComponent implements MaintainRecordComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Shared by the model and presenter factories; without caching, each of them gets the
   * Application through a fresh AppComponent call.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<MaintainRecordModel> maintainRecordModelProvider;

  /**
   * This contract-typed provider, built by the module from maintainRecordModelProvider, is the
   * model dependency the presenter sees.
   */
  private Provider<MaintainRecordContract.Model> provideMaintainRecordModelProvider;

  private Provider<MaintainRecordContract.View> provideMaintainRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MaintainRecordPresenter> maintainRecordPresenterProvider;

  private MembersInjector<MaintainRecordFragment> maintainRecordFragmentMembersInjector;

  private DaggerMaintainRecordComponent(Builder builder) {
    // Runs only with assertions enabled; build is the sole caller and passes its own instance.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Top-to-bottom order is required: factories take provider fields by value at creation, so using
   * a field before its assignment would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Fixed when this factory is constructed, which ties the component to the AppComponent
          // present at build time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Checked at lookup, not at setup: a null service from AppComponent becomes a
            // NullPointerException with this message when the model or presenter is first
            // requested.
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

    // DoubleCheck defers construction to the first get(), then returns that same
    // MaintainRecordModel; noOp means no field injection follows construction.
    this.maintainRecordModelProvider =
        DoubleCheck.provider(
            MaintainRecordModel_Factory.create(
                MembersInjectors.<MaintainRecordModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Caching both this and the model means that repeated requests return one contract model per
    // component.
    this.provideMaintainRecordModelProvider =
        DoubleCheck.provider(
            MaintainRecordModule_ProvideMaintainRecordModelFactory.create(
                builder.maintainRecordModule, maintainRecordModelProvider));

    // The view is taken from the builder's module and nothing else.
    this.provideMaintainRecordViewProvider =
        DoubleCheck.provider(
            MaintainRecordModule_ProvideMaintainRecordViewFactory.create(builder.maintainRecordModule));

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

    // The factory's parameter order is model, view, error handler, application, image loader, app
    // manager. If the same component injects a recreated fragment, that fragment receives the
    // original presenter instance.
    this.maintainRecordPresenterProvider =
        DoubleCheck.provider(
            MaintainRecordPresenter_Factory.create(
                MembersInjectors.<MaintainRecordPresenter>noOp(),
                provideMaintainRecordModelProvider,
                provideMaintainRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Because it holds only the presenter provider, this injector can set nothing but the
    // presenter on the fragment.
    this.maintainRecordFragmentMembersInjector =
        MaintainRecordFragment_MembersInjector.create(maintainRecordPresenterProvider);
  }

  /**
   * The fragment must be non-null; the injector fills it from the cached presenter provider.
   */
  @Override
  public void inject(MaintainRecordFragment fragment) {
    maintainRecordFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Takes the module and the AppComponent. Null is refused in each setter, and a value never set
   * is reported by build.
   */
  public static final class Builder {
    private MaintainRecordModule maintainRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module check comes first, so the module is reported when both inputs are missing.
     * Separate build calls yield unrelated components, each with its own model and presenter.
     */
    public MaintainRecordComponent build() {
      if (maintainRecordModule == null) {
        throw new IllegalStateException(MaintainRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintainRecordComponent(this);
    }

    public Builder maintainRecordModule(MaintainRecordModule maintainRecordModule) {
      this.maintainRecordModule = Preconditions.checkNotNull(maintainRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
