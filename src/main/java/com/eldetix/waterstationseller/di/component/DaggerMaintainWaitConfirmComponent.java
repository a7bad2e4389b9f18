/*
 * Supplies the fragment that lists maintenance awaiting confirmation with its presenter. The graph
 * draws shared services from AppComponent and uses MaintainWaitConfirmModule to adapt the concrete
 * model into MaintainWaitConfirmContract.Model and to provide the view. initialize builds a cached
 * model, then cached contract model and view, then a cached presenter from them plus the error
 * handler, Application, image loader and app manager, and finally a members injector. Both builder
 * inputs are mandatory. Every fragment injected through one component receives the same presenter.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MaintainWaitConfirmModule;
import com.eldetix.waterstationseller.di.module.MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory;
import com.eldetix.waterstationseller.di.module.MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationseller.mvp.model.MaintainWaitConfirmModel;
import com.eldetix.waterstationseller.mvp.model.MaintainWaitConfirmModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MaintainWaitConfirmPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MaintainWaitConfirmPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainWaitConfirmFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainWaitConfirmFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The target is a fragment, and all providers are fixed after initialize runs in the constructor.
 */
@SuppressWarnings("unchecked")
public final class DaggerMaintainWaitConfirmComponent implements MaintainWaitConfirmComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Consumed by both the model and presenter factories; each get() queries AppComponent anew
   * because nothing caches this provider.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<MaintainWaitConfirmModel> maintainWaitConfirmModelProvider;

  /**
   * The presenter receives this contract-typed provider, which wraps the module's use of
   * maintainWaitConfirmModelProvider.
   */
  private Provider<MaintainWaitConfirmContract.Model> provideMaintainWaitConfirmModelProvider;

  private Provider<MaintainWaitConfirmContract.View> provideMaintainWaitConfirmViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MaintainWaitConfirmPresenter> maintainWaitConfirmPresenterProvider;

  private MembersInjector<MaintainWaitConfirmFragment> maintainWaitConfirmFragmentMembersInjector;

  private DaggerMaintainWaitConfirmComponent(Builder builder) {
    // Active only with assertions enabled; build, the only caller, passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory call consumes the provider fields already assigned, so the declared order must be
   * kept; a field used before assignment would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is captured when this anonymous factory is created, so setting
          // another AppComponent on the builder afterwards has no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // If AppComponent returns null, this throws NullPointerException with the message on
            // get(), which happens when the model or presenter is first built, not when the
            // component is created.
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

    // The first get() builds MaintainWaitConfirmModel from the four AppComponent dependencies, and
    // DoubleCheck returns that object afterwards; noOp applies no post-construction field
    // injection.
    this.maintainWaitConfirmModelProvider =
        DoubleCheck.provider(
            MaintainWaitConfirmModel_Factory.create(
                MembersInjectors.<MaintainWaitConfirmModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module turns the cached model into the contract model, and the result is cached a second
    // time.
    this.provideMaintainWaitConfirmModelProvider =
        DoubleCheck.provider(
            MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory.create(
                builder.maintainWaitConfirmModule, maintainWaitConfirmModelProvider));

    // The view depends solely on the module passed to the builder.
    this.provideMaintainWaitConfirmViewProvider =
        DoubleCheck.provider(
            MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory.create(builder.maintainWaitConfirmModule));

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

    // The order must match the presenter factory: model, view, error handler, application, image
    // loader, app manager. For example, two fragments injected through one component receive the
    // identical presenter object.
    this.maintainWaitConfirmPresenterProvider =
        DoubleCheck.provider(
            MaintainWaitConfirmPresenter_Factory.create(
                MembersInjectors.<MaintainWaitConfirmPresenter>noOp(),
                provideMaintainWaitConfirmModelProvider,
                provideMaintainWaitConfirmViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Constructed from the presenter provider only, so the presenter is the one member it
    // supplies.
    this.maintainWaitConfirmFragmentMembersInjector =
        MaintainWaitConfirmFragment_MembersInjector.create(maintainWaitConfirmPresenterProvider);
  }

  /**
   * Each call fills the given fragment from the cached presenter provider, however many fragments
   * pass through.
   */
  @Override
  public void inject(MaintainWaitConfirmFragment fragment) {
    maintainWaitConfirmFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Needs MaintainWaitConfirmModule and AppComponent. Setters throw NullPointerException for null,
   * and build throws IllegalStateException for anything still unset.
   */
  public static final class Builder {
    private MaintainWaitConfirmModule maintainWaitConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, so with neither set, the module is the one
     * reported. Calling build again produces a separate component with new cached instances.
     */
    public MaintainWaitConfirmComponent build() {
      if (maintainWaitConfirmModule == null) {
        throw new IllegalStateException(MaintainWaitConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMaintainWaitConfirmComponent(this);
    }

    public Builder maintainWaitConfirmModule(MaintainWaitConfirmModule maintainWaitConfirmModule) {
      this.maintainWaitConfirmModule = Preconditions.checkNotNull(maintainWaitConfirmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
