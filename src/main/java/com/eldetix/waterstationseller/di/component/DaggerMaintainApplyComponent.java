/*
 * Wires a MaintainApplyFragment to a MaintainApplyPresenter, using a MaintainApplyModule and an
 * AppComponent. The Builder gathers both inputs and build() rejects a missing one before the
 * constructor runs initialize(). initialize() creates providers that delegate to AppComponent
 * methods, then the cached MaintainApplyModel, the module's model and view, and the cached
 * presenter, which a members injector supplies to the fragment. Because the presenter provider
 * memoizes, each fragment injected through one component instance receives the same presenter.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MaintainApplyModule;
import com.eldetix.waterstationseller.di.module.MaintainApplyModule_ProvideMaintainApplyModelFactory;
import com.eldetix.waterstationseller.di.module.MaintainApplyModule_ProvideMaintainApplyViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationseller.mvp.model.MaintainApplyModel;
import com.eldetix.waterstationseller.mvp.model.MaintainApplyModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MaintainApplyPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MaintainApplyPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainApplyFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainApplyFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is written once, in initialize(); inject() reads only the fragment members injector.
 */
public final class DaggerMaintainApplyComponent implements MaintainApplyComponent {
  private MembersInjector<MaintainApplyFragment> maintainApplyFragmentMembersInjector;
  private Provider<AppManager> appManagerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<MaintainApplyContract.View> provideMaintainApplyViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<MaintainApplyModel> maintainApplyModelProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<MaintainApplyContract.Model> provideMaintainApplyModelProvider;
  private Provider<MaintainApplyPresenter> maintainApplyPresenterProvider;

  /**
   * This is reached only through Builder.build(), after its null checks. The assert runs only with
   * assertions enabled.
   */
  private DaggerMaintainApplyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Both maintainApplyModule(...) and appComponent(...) must be called before build(); their order
   * does not matter.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each create(...) call takes the field
   * values as they stand at that moment. For example, placing provideMaintainApplyModelProvider
   * above maintainApplyModelProvider would pass a null provider into the module factory. Nothing
   * is built until the first get().
   */
  private void initialize(final Builder builder) {
    // This copies the builder's AppComponent into the Factory at creation time. The wrapper is
    // uncached, so every get() delegates to serviceManager() again, and a null result raises a
    // NullPointerException with the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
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
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() constructs a MaintainApplyModel from the service manager, cache manager,
    // Gson and application providers. Later calls return that same object.
    this.maintainApplyModelProvider =
        DoubleCheck.provider(
            MaintainApplyModel_Factory.create(
                MembersInjectors.<MaintainApplyModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's provider method turns the cached model into the MaintainApplyContract.Model the
    // presenter receives. Its result is cached too, so the module method runs at most once per
    // component.
    this.provideMaintainApplyModelProvider =
        DoubleCheck.provider(
            MaintainApplyModule_ProvideMaintainApplyModelFactory.create(
                builder.maintainApplyModule, maintainApplyModelProvider));

    // The view comes only from the MaintainApplyModule passed to the builder and is memoized after
    // its first use.
    this.provideMaintainApplyViewProvider =
        DoubleCheck.provider(
            MaintainApplyModule_ProvideMaintainApplyViewFactory.create(builder.maintainApplyModule));

    // This provider, like the image loader and app manager providers below, is used only by the
    // presenter factory. Each must be assigned before maintainApplyPresenterProvider.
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

    // The six arguments follow the order model, view, error handler, application, image loader,
    // app manager. DoubleCheck makes the presenter a single instance for this component.
    this.maintainApplyPresenterProvider =
        DoubleCheck.provider(
            MaintainApplyPresenter_Factory.create(
                MembersInjectors.<MaintainApplyPresenter>noOp(),
                provideMaintainApplyModelProvider,
                provideMaintainApplyViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This is assigned last since it depends on the completed presenter provider.
    this.maintainApplyFragmentMembersInjector =
        MaintainApplyFragment_MembersInjector.create(maintainApplyPresenterProvider);
  }

  @Override
  public void inject(MaintainApplyFragment fragment) {
    // The first call lazily builds the presenter and, through it, the model and view. Later calls
    // reuse the cached presenter.
    maintainApplyFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the module and the AppComponent. Each setter throws on null right away, and build()
   * throws for any input never set.
   */
  public static final class Builder {
    private MaintainApplyModule maintainApplyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * MaintainApplyModule is checked first, so with both inputs missing the message is
     * "com.eldetix.waterstationseller.di.module.MaintainApplyModule must be set".
     */
    public MaintainApplyComponent build() {
      if (maintainApplyModule == null) {
        throw new IllegalStateException(MaintainApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintainApplyComponent(this);
    }

    /**
     * Calling this repeatedly keeps only the last module.
     */
    public Builder maintainApplyModule(MaintainApplyModule maintainApplyModule) {
      this.maintainApplyModule = Preconditions.checkNotNull(maintainApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
