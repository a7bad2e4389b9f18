/*
 * Wires the mobile-binding screen. A BindingMobileComponent is assembled from BindingMobileModule,
 * CodeModule, LoginModule and the app-wide AppComponent, and it fills a BindingMobileActivity with
 * three presenters and a CountDownUtils. builder() gathers all four dependencies, build() stops if
 * any is missing, and initialize links providers without creating objects. There are three
 * parallel chains, one per module, each running from a memoized model through the module's Model
 * and View bindings to a memoized presenter. All three chains share the same per-call AppComponent
 * adapters, and each presenter is created on the first inject and reused afterwards for this
 * component.
 */
package com.eldetix.waterstationseller.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CountDownUtils_Factory;
import com.eldetix.waterstationseller.di.module.BindingMobileModule;
import com.eldetix.waterstationseller.di.module.BindingMobileModule_ProvideBindingMobileModelFactory;
import com.eldetix.waterstationseller.di.module.BindingMobileModule_ProvideBindingMobileViewFactory;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.CodeModule_ProvideCodeModelFactory;
import com.eldetix.waterstationseller.di.module.CodeModule_ProvideCodeViewFactory;
import com.eldetix.waterstationseller.di.module.LoginModule;
import com.eldetix.waterstationseller.di.module.LoginModule_ProvideLoginModelFactory;
import com.eldetix.waterstationseller.di.module.LoginModule_ProvideLoginViewFactory;
import com.eldetix.waterstationseller.mvp.contract.BindingMobileContract;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.contract.LoginContract;
import com.eldetix.waterstationseller.mvp.model.BindingMobileModel;
import com.eldetix.waterstationseller.mvp.model.BindingMobileModel_Factory;
import com.eldetix.waterstationseller.mvp.model.CodeModel;
import com.eldetix.waterstationseller.mvp.model.CodeModel_Factory;
import com.eldetix.waterstationseller.mvp.model.LoginModel;
import com.eldetix.waterstationseller.mvp.model.LoginModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.BindingMobilePresenter;
import com.eldetix.waterstationseller.mvp.presenter.BindingMobilePresenter_Factory;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter_Factory;
import com.eldetix.waterstationseller.mvp.presenter.LoginPresenter;
import com.eldetix.waterstationseller.mvp.presenter.LoginPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingMobileActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingMobileActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unused","unchecked"})
public final class DaggerBindingMobileComponent implements BindingMobileComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<BindingMobileModel> bindingMobileModelProvider;

  private Provider<BindingMobileContract.Model> provideBindingMobileModelProvider;

  private Provider<BindingMobileContract.View> provideBindingMobileViewProvider;

  private Provider<BindingMobilePresenter> bindingMobilePresenterProvider;

  // Start of the code chain's providers, which parallel the binding-mobile ones above but hold
  // separate cached instances.
  private Provider<CodeModel> codeModelProvider;

  private Provider<CodeContract.Model> provideCodeModelProvider;

  private Provider<CodeContract.View> provideCodeViewProvider;

  private Provider<CodePresenter> codePresenterProvider;

  // Start of the login chain's providers, following the same pattern as the other two chains.
  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginModelProvider;

  private Provider<LoginContract.View> provideLoginViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  // Built from four providers: three memoized presenters and one uncached CountDownUtils factory.
  private MembersInjector<BindingMobileActivity> bindingMobileActivityMembersInjector;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private DaggerBindingMobileComponent(Builder builder) {
    // Checked only when assertions are enabled. build() is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  // The sole way to get a Builder, since its constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each adapter captures builder.appComponent at creation and forwards every get() to
    // AppComponent without caching. A null return throws a NullPointerException with this message,
    // so no chain receives a null service.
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

    // create captures the four adapter fields at this moment, so they must be assigned above.
    // DoubleCheck constructs BindingMobileModel on the first get() and returns that instance
    // afterwards. noOp means nothing is injected into it after construction.
    this.bindingMobileModelProvider =
        DoubleCheck.provider(
            BindingMobileModel_Factory.create(
                MembersInjectors.<BindingMobileModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module's model method receives the cached BindingMobileModel, and its result is cached
    // too, giving one contract Model per component.
    this.provideBindingMobileModelProvider =
        DoubleCheck.provider(
            BindingMobileModule_ProvideBindingMobileModelFactory.create(
                builder.bindingMobileModule, bindingMobileModelProvider));

    // The view depends only on the module. Caching keeps one view object for the presenter.
    this.provideBindingMobileViewProvider =
        DoubleCheck.provider(
            BindingMobileModule_ProvideBindingMobileViewFactory.create(builder.bindingMobileModule));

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

    // The binding-mobile presenter needs its model and view bindings plus the rxErrorHandler,
    // Application, imageLoader and appManager adapters, all assigned earlier. It is memoized, so
    // repeated injects share it.
    this.bindingMobilePresenterProvider =
        DoubleCheck.provider(
            BindingMobilePresenter_Factory.create(
                MembersInjectors.<BindingMobilePresenter>noOp(),
                provideBindingMobileModelProvider,
                provideBindingMobileViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The code chain reuses the same four service adapters as the binding-mobile model, so both
    // models obtain their services from the same AppComponent. CodeModel itself is a separate
    // instance cached by its own DoubleCheck.
    this.codeModelProvider =
        DoubleCheck.provider(
            CodeModel_Factory.create(
                MembersInjectors.<CodeModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Reads builder.codeModule, which build() has already checked is set.
    this.provideCodeModelProvider =
        DoubleCheck.provider(
            CodeModule_ProvideCodeModelFactory.create(builder.codeModule, codeModelProvider));

    this.provideCodeViewProvider =
        DoubleCheck.provider(CodeModule_ProvideCodeViewFactory.create(builder.codeModule));

    // This presenter shares the rxErrorHandler, Application, imageLoader and appManager adapters
    // with the other two presenters but is its own cached object.
    this.codePresenterProvider =
        DoubleCheck.provider(
            CodePresenter_Factory.create(
                MembersInjectors.<CodePresenter>noOp(),
                provideCodeModelProvider,
                provideCodeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The login chain repeats the same three-step pattern, from cached LoginModel to the module's
    // Model and View bindings to a cached presenter.
    this.loginModelProvider =
        DoubleCheck.provider(
            LoginModel_Factory.create(
                MembersInjectors.<LoginModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideLoginModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideLoginModelFactory.create(builder.loginModule, loginModelProvider));

    // Depends only on builder.loginModule and is cached, so the login presenter sees a single
    // view.
    this.provideLoginViewProvider =
        DoubleCheck.provider(LoginModule_ProvideLoginViewFactory.create(builder.loginModule));

    // The last presenter is assigned before the injector below, because the injector captures this
    // field when it is created.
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

    // All three presenter providers reach the activity injector. CountDownUtils_Factory.create()
    // is passed unwrapped, so this component adds no caching for CountDownUtils, unlike the
    // presenters.
    this.bindingMobileActivityMembersInjector =
        BindingMobileActivity_MembersInjector.create(
            bindingMobilePresenterProvider,
            codePresenterProvider,
            loginPresenterProvider,
            CountDownUtils_Factory.create());
  }

  // Nothing is constructed before this call. injectMembers pulls each provider it holds, building
  // the three presenter chains on the first inject and reusing them on later ones.
  @Override
  public void inject(BindingMobileActivity activity) {
    bindingMobileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BindingMobileModule bindingMobileModule;

    private CodeModule codeModule;

    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public BindingMobileComponent build() {
      // The checks run in a fixed order, so only the first missing dependency is named. For
      // example, a builder with only appComponent set fails on BindingMobileModule.
      if (bindingMobileModule == null) {
        throw new IllegalStateException(
            BindingMobileModule.class.getCanonicalName() + " must be set");
      }
      if (codeModule == null) {
        throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindingMobileComponent(this);
    }

    public Builder bindingMobileModule(BindingMobileModule bindingMobileModule) {
      // Each setter rejects null immediately with a NullPointerException, so build() only has to
      // detect setters that were never called.
      this.bindingMobileModule = checkNotNull(bindingMobileModule);
      return this;
    }

    public Builder codeModule(CodeModule codeModule) {
      this.codeModule = checkNotNull(codeModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}
