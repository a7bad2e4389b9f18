/*
 * Builds the object graph that gives a SignInWebActivity its presenter, reusing the mall pieces:
 * the Builder needs a MallModule and an AppComponent, and the activity receives a MallPresenter.
 * initialize links AppComponent services into a MallModel, passes that through the MallModule to
 * get the contract model and view, and feeds all of them to the presenter. The model, contract
 * model, view and presenter live once per component instance; the other services are fetched from
 * the AppComponent on each request.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MallModule;
import com.eldetix.waterstationseller.di.module.MallModule_ProvideMallModelFactory;
import com.eldetix.waterstationseller.di.module.MallModule_ProvideMallViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MallContract;
import com.eldetix.waterstationseller.mvp.model.MallModel;
import com.eldetix.waterstationseller.mvp.model.MallModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MallPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MallPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.SignInWebActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SignInWebActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Exposes only inject for SignInWebActivity, yet every object it assembles is of a Mall type.
 */
public final class DaggerSignInWebComponent implements SignInWebComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Cached with DoubleCheck, so one MallModel serves this component; a second component built from
   * a new builder makes its own.
   */
  private Provider<MallModel> mallModelProvider;

  private Provider<MallContract.Model> provideMallModelProvider;

  private Provider<MallContract.View> provideMallViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MallPresenter> mallPresenterProvider;

  /**
   * Built from the presenter provider, so the activity field it fills is typed against
   * MallPresenter.
   */
  private MembersInjector<SignInWebActivity> signInWebActivityMembersInjector;

  private DaggerSignInWebComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: the model provider must exist before the module factory that takes it, and
   * all six presenter inputs before the presenter factory. No MallModel, view or presenter is
   * created here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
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
          // Captured from the builder during initialize; get re-queries this AppComponent every
          // time and throws a NullPointerException if it returns null.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model's four inputs are the providers assigned above; noOp means the MallModel gets no
    // member injection after construction.
    this.mallModelProvider =
        DoubleCheck.provider(
            MallModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The MallModule and the cached model provider go into the module's factory; DoubleCheck keeps
    // the result, so one contract model exists per component.
    this.provideMallModelProvider =
        DoubleCheck.provider(
            MallModule_ProvideMallModelFactory.create(builder.mallModule, mallModelProvider));

    // Depends only on the MallModule, which build has already checked for null.
    this.provideMallViewProvider =
        DoubleCheck.provider(MallModule_ProvideMallViewFactory.create(builder.mallModule));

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

    // Combines the cached contract model and view with four AppComponent-backed providers; the
    // presenter itself is cached, so repeated injections through this component share it.
    this.mallPresenterProvider =
        DoubleCheck.provider(
            MallPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideMallModelProvider,
                provideMallViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must follow the presenter provider's assignment, since it is created from that field.
    this.signInWebActivityMembersInjector =
        SignInWebActivity_MembersInjector.create(mallPresenterProvider);
  }

  /**
   * Fills the activity's injectable members from the presenter provider; calling it on several
   * activities with one component gives them one presenter.
   */
  @Override
  public void inject(SignInWebActivity activity) {
    signInWebActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MallModule mallModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; the MallModule check comes first, so its name appears in the
     * exception when both are missing.
     */
    public SignInWebComponent build() {
      if (mallModule == null) {
        throw new IllegalStateException(MallModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignInWebComponent(this);
    }

    /**
     * Throws a NullPointerException on null; otherwise stores the module and returns this builder
     * for chaining, overwriting any earlier value.
     */
    public Builder mallModule(MallModule mallModule) {
      this.mallModule = Preconditions.checkNotNull(mallModule);
      return this;
    }

    /**
     * Same non-null rule; this AppComponent is the one every AppComponent-backed provider will
     * read from.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
