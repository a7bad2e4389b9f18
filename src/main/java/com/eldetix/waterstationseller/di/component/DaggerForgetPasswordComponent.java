package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CountDownUtils_Factory;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.CodeModule_ProvideCodeModelFactory;
import com.eldetix.waterstationseller.di.module.CodeModule_ProvideCodeViewFactory;
import com.eldetix.waterstationseller.di.module.ForgetPasswordModule;
import com.eldetix.waterstationseller.di.module.ForgetPasswordModule_ProvideForgetPasswordModelFactory;
import com.eldetix.waterstationseller.di.module.ForgetPasswordModule_ProvideForgetPasswordViewFactory;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.contract.ForgetPasswordContract;
import com.eldetix.waterstationseller.mvp.model.CodeModel;
import com.eldetix.waterstationseller.mvp.model.CodeModel_Factory;
import com.eldetix.waterstationseller.mvp.model.ForgetPasswordModel;
import com.eldetix.waterstationseller.mvp.model.ForgetPasswordModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter_Factory;
import com.eldetix.waterstationseller.mvp.presenter.ForgetPasswordPresenter;
import com.eldetix.waterstationseller.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.ForgetPasswordActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ForgetPasswordActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  /**
   * The fields are written only in initialize, and they hold the providers so that later factories
   * and the activity injector can be handed them.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<ForgetPasswordModel> forgetPasswordModelProvider;

  private Provider<ForgetPasswordContract.Model> provideForgetPasswordModelProvider;

  private Provider<ForgetPasswordContract.View> provideForgetPasswordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private Provider<CodeModel> codeModelProvider;

  private Provider<CodeContract.Model> provideCodeModelProvider;

  private Provider<CodeContract.View> provideCodeViewProvider;

  private Provider<CodePresenter> codePresenterProvider;

  private MembersInjector<ForgetPasswordActivity> forgetPasswordActivityMembersInjector;

  /**
   * The assert runs only when assertions are enabled. The private constructor is reached only from
   * build, which passes a non-null this.
   */
  private DaggerForgetPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow dependency order because each factory keeps the provider values it is given at
   * creation. For example, the two presenter steps must come after the error handler, image loader
   * and app manager providers are assigned, or they would capture null.
   */
  private void initialize(final Builder builder) {

    // Each AppComponent-backed factory copies builder.appComponent into its own field and calls
    // the matching component method on every get, with no caching. A null result throws
    // NullPointerException carrying the message shown, rather than reaching a model or presenter.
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
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get builds the password model and later gets return that same instance. noOp means
    // no member injection runs on it.
    this.forgetPasswordModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module step receives the cached raw model, and its own result is cached as well. The
    // view comes only from the same ForgetPasswordModule instance.
    this.provideForgetPasswordModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModule_ProvideForgetPasswordModelFactory.create(
                builder.forgetPasswordModule, forgetPasswordModelProvider));

    this.provideForgetPasswordViewProvider =
        DoubleCheck.provider(
            ForgetPasswordModule_ProvideForgetPasswordViewFactory.create(
                builder.forgetPasswordModule));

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

    // The presenter is cached per component, so repeated injections through one component share a
    // single password presenter, model and view.
    this.forgetPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideForgetPasswordModelProvider,
                provideForgetPasswordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The code model reuses the same four AppComponent providers as the password model. Its own
    // DoubleCheck keeps it a separate cached instance from the password model.
    this.codeModelProvider =
        DoubleCheck.provider(
            CodeModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The model and view for the code flow come from CodeModule, independently of
    // ForgetPasswordModule.
    this.provideCodeModelProvider =
        DoubleCheck.provider(
            CodeModule_ProvideCodeModelFactory.create(
                builder.codeModule, codeModelProvider));

    this.provideCodeViewProvider =
        DoubleCheck.provider(CodeModule_ProvideCodeViewFactory.create(builder.codeModule));

    // The code presenter shares the error handler, Application, image loader and app manager
    // providers with the password presenter. It is cached separately, so the activity receives two
    // distinct presenters.
    this.codePresenterProvider =
        DoubleCheck.provider(
            CodePresenter_Factory.create(
                MembersInjectors.noOp(),
                provideCodeModelProvider,
                provideCodeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The providers are passed in order: password presenter, code presenter, countdown helper. The
    // countdown factory is not wrapped in DoubleCheck, so this component adds no caching for it.
    this.forgetPasswordActivityMembersInjector =
        ForgetPasswordActivity_MembersInjector.create(
            forgetPasswordPresenterProvider,
            codePresenterProvider,
            CountDownUtils_Factory.create());
  }

  @Override
  public void inject(ForgetPasswordActivity forgetPasswordActivity) {
    forgetPasswordActivityMembersInjector.injectMembers(forgetPasswordActivity);
  }

  /**
   * Collects the three required inputs. Each setter throws on null immediately, and build throws
   * if any input is still unset.
   */
  public static final class Builder {
    private ForgetPasswordModule forgetPasswordModule;

    private CodeModule codeModule;

    private AppComponent appComponent;

    private Builder() {}

    public ForgetPasswordComponent build() {
      // Checks run in this order: ForgetPasswordModule, then CodeModule, then AppComponent. A
      // builder that has only the AppComponent set therefore fails naming ForgetPasswordModule.
      if (forgetPasswordModule == null) {
        throw new IllegalStateException(
            ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (codeModule == null) {
        throw new IllegalStateException(CodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call makes an independent component with its own cached presenters.
      return new DaggerForgetPasswordComponent(this);
    }

    public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
      this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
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
