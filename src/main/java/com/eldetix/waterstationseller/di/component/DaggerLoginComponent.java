/*
 * Wires a LoginActivity with two presenters, a LoginPresenter and a UMengPresenter, using a
 * LoginModule, a UMengModule and an AppComponent. The Builder requires all three inputs before
 * build() returns. initialize() first creates providers that delegate to the AppComponent, then
 * builds two parallel chains: a cached model, the module's model and view, and a cached presenter.
 * Both chains share the same AppComponent-backed providers. inject() gives the activity both
 * presenters through one members injector, and each presenter is created once per component
 * instance, on first use.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.LoginModule;
import com.eldetix.waterstationseller.di.module.LoginModule_ProvideLoginModelFactory;
import com.eldetix.waterstationseller.di.module.LoginModule_ProvideLoginViewFactory;
import com.eldetix.waterstationseller.di.module.UMengModule;
import com.eldetix.waterstationseller.di.module.UMengModule_ProvideUMengModelFactory;
import com.eldetix.waterstationseller.di.module.UMengModule_ProvideUMengViewFactory;
import com.eldetix.waterstationseller.mvp.contract.LoginContract;
import com.eldetix.waterstationseller.mvp.contract.UMengContract;
import com.eldetix.waterstationseller.mvp.model.LoginModel;
import com.eldetix.waterstationseller.mvp.model.LoginModel_Factory;
import com.eldetix.waterstationseller.mvp.model.UMengModel;
import com.eldetix.waterstationseller.mvp.model.UMengModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.LoginPresenter;
import com.eldetix.waterstationseller.mvp.presenter.LoginPresenter_Factory;
import com.eldetix.waterstationseller.mvp.presenter.UMengPresenter;
import com.eldetix.waterstationseller.mvp.presenter.UMengPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The Login and UMeng fields form separate chains. The AppComponent-backed ones (service manager,
 * cache manager, Gson, application, error handler, image loader, app manager) serve both. All of
 * them are assigned only in initialize().
 */
public final class DaggerLoginComponent implements LoginComponent {
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<AppManager> appManagerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<LoginContract.View> provideLoginViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<LoginModel> loginModelProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<LoginContract.Model> provideLoginModelProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<UMengContract.Model> provideUMengModelProvider;
  private Provider<UMengPresenter> uMengPresenterProvider;
  private Provider<UMengContract.View> provideUMengViewProvider;
  private Provider<UMengModel> uMengModelProvider;

  /**
   * build() is the only caller, and it has already verified all three inputs. The assert is active
   * only when assertions are enabled.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The three setters may be called in any order before build(); each setter is required.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create(...) call receives the current values of the provider fields passed to it, so
   * every provider must be assigned before a factory that uses it. The UMeng chain can follow the
   * Login chain only because it reuses providers already assigned above. No object is constructed
   * here; construction waits for the first get().
   */
  private void initialize(final Builder builder) {
    // The AppComponent is captured when this Factory is created. Since the wrapper is not cached,
    // get() calls serviceManager() anew each time and throws a NullPointerException if that
    // returns null.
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

    // DoubleCheck keeps the first LoginModel built and returns it on later calls. This makes the
    // model a single instance per component.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                MembersInjectors.<LoginModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The LoginModule's provider method receives the cached LoginModel and returns the
    // LoginContract.Model the presenter receives. This result is cached as well.
    this.provideLoginModelProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));

    // The view comes only from the LoginModule given to the builder and is cached after its first
    // use.
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));

    // The error handler, image loader and app manager providers are consumed by both presenter
    // factories below. They must therefore be assigned before loginPresenterProvider.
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

    // The arguments are model, view, error handler, application, image loader and app manager, in
    // that order. With DoubleCheck, every inject() on this component receives the same
    // LoginPresenter.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                provideLoginModelProvider,
                provideLoginViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The UMeng model gets its own cached instance, although it is built from the same service
    // manager, cache manager, Gson and application providers as the LoginModel.
    this.uMengModelProvider =
        DoubleCheck.provider(
            UMengModel_Factory.create(
                MembersInjectors.<UMengModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The UMengModule's model method receives the cached UMengModel. Its result is cached
    // separately from the Login chain.
    this.provideUMengModelProvider =
        DoubleCheck.provider(UMengModule_ProvideUMengModelFactory.create(builder.uMengModule, uMengModelProvider));

    // The UMeng view is taken only from the UMengModule instance passed to the builder.
    this.provideUMengViewProvider =
        DoubleCheck.provider(UMengModule_ProvideUMengViewFactory.create(builder.uMengModule));

    // This uses the same six-argument order as the login presenter, but takes the UMeng model and
    // view. The shared providers mean both presenters see whatever the AppComponent returns for
    // the error handler, application, image loader and app manager.
    this.uMengPresenterProvider =
        DoubleCheck.provider(
            UMengPresenter_Factory.create(
                MembersInjectors.<UMengPresenter>noOp(),
                provideUMengModelProvider,
                provideUMengViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The members injector receives the login presenter provider first and the UMeng provider
    // second. This is assigned last because both presenter providers must exist first.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider, uMengPresenterProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    // The first call builds both presenter chains lazily; later calls on the same component reuse
    // the cached presenters.
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the three required inputs. Null is rejected in each setter, and an input left unset
   * is rejected in build().
   */
  public static final class Builder {
    private LoginModule loginModule;

    private UMengModule uMengModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The inputs are checked in the order LoginModule, UMengModule, AppComponent. For example, if
     * only appComponent(...) was called, the exception names LoginModule, even though UMengModule
     * is missing too.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (uMengModule == null) {
        throw new IllegalStateException(UMengModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * A second call replaces the earlier module. A null argument throws a NullPointerException
     * immediately.
     */
    public Builder uMengModule(UMengModule uMengModule) {
      this.uMengModule = Preconditions.checkNotNull(uMengModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
