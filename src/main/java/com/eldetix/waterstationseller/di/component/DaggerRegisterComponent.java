/*
 * Wires RegisterActivity with two presenters: one for registration and one built from the code
 * contract. The Builder must receive a RegisterModule, a CodeModule and an AppComponent before
 * build() succeeds. initialize then creates two parallel model-view-presenter chains that share
 * the same AppComponent-backed service providers. Each model, contract model, view and presenter
 * is cached per component. inject(RegisterActivity) hands the activity to a members injector given
 * both presenter providers and a CountDownUtils factory.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CountDownUtils_Factory;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.CodeModule_ProvideCodeModelFactory;
import com.eldetix.waterstationseller.di.module.CodeModule_ProvideCodeViewFactory;
import com.eldetix.waterstationseller.di.module.RegisterModule;
import com.eldetix.waterstationseller.di.module.RegisterModule_ProvideRegisterModelFactory;
import com.eldetix.waterstationseller.di.module.RegisterModule_ProvideRegisterViewFactory;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.contract.RegisterContract;
import com.eldetix.waterstationseller.mvp.model.CodeModel;
import com.eldetix.waterstationseller.mvp.model.CodeModel_Factory;
import com.eldetix.waterstationseller.mvp.model.RegisterModel;
import com.eldetix.waterstationseller.mvp.model.RegisterModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter_Factory;
import com.eldetix.waterstationseller.mvp.presenter.RegisterPresenter;
import com.eldetix.waterstationseller.mvp.presenter.RegisterPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.RegisterActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RegisterActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterContract.Model> provideRegisterModelProvider;

  private Provider<RegisterContract.View> provideRegisterViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private Provider<CodeModel> codeModelProvider;

  private Provider<CodeContract.Model> provideCodeModelProvider;

  private Provider<CodeContract.View> provideCodeViewProvider;

  private Provider<CodePresenter> codePresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {
    // Only build() calls this constructor and it always passes itself, so the assert is not
    // expected to fail; it is evaluated only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Every AppComponent-backed factory in this method copies builder.appComponent at creation and
    // queries it on each get(), without caching. A null return throws NullPointerException with
    // this message. Both presenter chains reuse these same wrapper objects.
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

    // Assignment order is load-bearing: create stores the provider references it receives, so
    // every dependency field must be set before this line. DoubleCheck creates RegisterModel on
    // first request and returns that instance afterward.
    this.registerModelProvider =
        DoubleCheck.provider(
            RegisterModel_Factory.create(
                MembersInjectors.<RegisterModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The register module instance is captured here along with the cached model provider; changing
    // the builder's module after build() has no effect.
    this.provideRegisterModelProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterModelFactory.create(
                builder.registerModule, registerModelProvider));

    this.provideRegisterViewProvider =
        DoubleCheck.provider(
            RegisterModule_ProvideRegisterViewFactory.create(builder.registerModule));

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

    // Cached per component, so all RegisterActivity injections through this component share one
    // RegisterPresenter.
    this.registerPresenterProvider =
        DoubleCheck.provider(
            RegisterPresenter_Factory.create(
                MembersInjectors.<RegisterPresenter>noOp(),
                provideRegisterModelProvider,
                provideRegisterViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The code chain mirrors the register chain. It uses the same service, cache, Gson and
    // Application providers, but it has its own cached CodeModel, so the two models are separate
    // objects.
    this.codeModelProvider =
        DoubleCheck.provider(
            CodeModel_Factory.create(
                MembersInjectors.<CodeModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // This reads builder.codeModule, which build() has already verified is non-null.
    this.provideCodeModelProvider =
        DoubleCheck.provider(
            CodeModule_ProvideCodeModelFactory.create(
                builder.codeModule, codeModelProvider));

    this.provideCodeViewProvider =
        DoubleCheck.provider(
            CodeModule_ProvideCodeViewFactory.create(builder.codeModule));

    // The CodePresenter gets the same RxErrorHandler, Application, ImageLoader and AppManager
    // providers as RegisterPresenter, but its own contract model and view.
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

    // The arguments are the register presenter, the code presenter and a CountDownUtils factory,
    // in that order. The CountDownUtils factory is not wrapped in DoubleCheck, so this component
    // adds no caching for it.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            registerPresenterProvider,
            codePresenterProvider,
            CountDownUtils_Factory.create());
  }

  /**
   * Repeated calls reuse both cached presenters. Any CountDownUtils value comes from its factory
   * without caching by this component.
   */
  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * All three setters must be called before build(). They can be chained in any order, and a
   * repeated call replaces the earlier value.
   */
  public static final class Builder {
    private RegisterModule registerModule;

    private CodeModule codeModule;

    private AppComponent appComponent;

    private Builder() {}

    public RegisterComponent build() {
      // The checks run in the order register module, code module, app component, so only the first
      // missing input is named in the exception.
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (codeModule == null) {
        throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      // Each setter rejects null immediately with NullPointerException, so build()'s checks only
      // catch setters that were never called.
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder codeModule(CodeModule codeModule) {
      this.codeModule = Preconditions.checkNotNull(codeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
