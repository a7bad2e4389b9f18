/*
 * Builds the dependency graph for the VIP base fragment. It turns the parent AppComponent's
 * objects into providers, builds a VipBaseModel and a VipBasePresenter from them, and writes the
 * presenter into a VipBaseFragment on inject. A caller must set both a VipBaseModule and an
 * AppComponent on the builder and then call build(); the constructor wires all providers once
 * through initialize. Model, contract bindings and presenter each sit behind DoubleCheck and exist
 * once per component. The parent-backed providers call into the AppComponent on every request.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.VipBaseModule;
import com.eldetix.waterstationseller.di.module.VipBaseModule_ProvideVipBaseModelFactory;
import com.eldetix.waterstationseller.di.module.VipBaseModule_ProvideVipBaseViewFactory;
import com.eldetix.waterstationseller.mvp.contract.VipBaseContract;
import com.eldetix.waterstationseller.mvp.model.VipBaseModel;
import com.eldetix.waterstationseller.mvp.model.VipBaseModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.VipBasePresenter;
import com.eldetix.waterstationseller.mvp.presenter.VipBasePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.VipBaseFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.VipBaseFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerVipBaseComponent implements VipBaseComponent {
  /**
   * The capitalized field name follows the parent's Application() accessor. This provider stores
   * no value between calls.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<VipBaseModel> vipBaseModelProvider;

  /**
   * The contract model returned by VipBaseModule for the cached VipBaseModel. The presenter
   * receives this, not vipBaseModelProvider.
   */
  private Provider<VipBaseContract.Model> provideVipBaseModelProvider;

  private Provider<VipBaseContract.View> provideVipBaseViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<VipBasePresenter> vipBasePresenterProvider;

  /**
   * The last field set in initialize. inject assumes it is present, which holds after
   * construction.
   */
  private MembersInjector<VipBaseFragment> vipBaseFragmentMembersInjector;

  private DaggerVipBaseComponent(Builder builder) {
    // Active only when assertions are enabled. build() always passes its own non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory below captures provider fields as they stand at its creation. That is why the
   * parent-backed providers come first and the presenter comes second to last; reordering would
   * pass nulls.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The parent component is captured from the builder at creation time and kept in this
          // factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Calls the parent each time. A null from the parent throws NullPointerException with
            // this message rather than flowing into the model.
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

    // DoubleCheck builds the VipBaseModel on the first get() and returns the same object on every
    // later get() for this component. noOp() means no member injection follows the constructor.
    this.vipBaseModelProvider =
        DoubleCheck.provider(
            VipBaseModel_Factory.create(
                MembersInjectors.<VipBaseModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's model method gets the one cached VipBaseModel. Its return value is cached as
    // well, so the method runs at most once per component.
    this.provideVipBaseModelProvider =
        DoubleCheck.provider(
            VipBaseModule_ProvideVipBaseModelFactory.create(
                builder.vipBaseModule, vipBaseModelProvider));

    // The view binding depends only on the module instance from the builder, and it is cached like
    // the model.
    this.provideVipBaseViewProvider =
        DoubleCheck.provider(VipBaseModule_ProvideVipBaseViewFactory.create(builder.vipBaseModule));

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

    // Built from the contract model and view plus the parent's error handler, Application, image
    // loader and app manager. Because of DoubleCheck, repeated inject calls on one component share
    // one presenter.
    this.vipBasePresenterProvider =
        DoubleCheck.provider(
            VipBasePresenter_Factory.create(
                MembersInjectors.<VipBasePresenter>noOp(),
                provideVipBaseModelProvider,
                provideVipBaseViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector takes only the presenter provider, so the fragment always receives the cached
    // presenter.
    this.vipBaseFragmentMembersInjector =
        VipBaseFragment_MembersInjector.create(vipBasePresenterProvider);
  }

  /**
   * Fills the fragment's injected members. Run it before the fragment relies on its presenter,
   * since nothing else here sets it.
   */
  @Override
  public void inject(VipBaseFragment fragment) {
    vipBaseFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Gathers the module and parent component. It is reachable only through builder(), because its
   * constructor is private.
   */
  public static final class Builder {
    private VipBaseModule vipBaseModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, checking the module first and then the
     * parent. Calling it again on the same builder produces another component with separate cached
     * objects.
     */
    public VipBaseComponent build() {
      if (vipBaseModule == null) {
        throw new IllegalStateException(VipBaseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVipBaseComponent(this);
    }

    public Builder vipBaseModule(VipBaseModule vipBaseModule) {
      // Refuses null immediately with NullPointerException, so build() finds null only when this
      // setter was skipped.
      this.vipBaseModule = Preconditions.checkNotNull(vipBaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter, applied to the parent component.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
