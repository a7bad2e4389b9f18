/*
 * Builds the object graph for the sign-for-station screen so that a SignForStationActivity can
 * receive a SignForStationPresenter. Construction goes only through the Builder, whose build
 * refuses to run until both a SignForStationModule and an AppComponent are set. initialize then
 * links the providers in dependency order: AppComponent services feed the SignForStationModel, the
 * module turns it into the contract model and supplies the view, and all of these feed the
 * presenter. The model, view and presenter are cached per component instance, while the
 * AppComponent services are re-read on every get.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.SignForStationModule;
import com.eldetix.waterstationseller.di.module.SignForStationModule_ProvideSignForStationModelFactory;
import com.eldetix.waterstationseller.di.module.SignForStationModule_ProvideSignForStationViewFactory;
import com.eldetix.waterstationseller.mvp.contract.SignForStationContract;
import com.eldetix.waterstationseller.mvp.model.SignForStationModel;
import com.eldetix.waterstationseller.mvp.model.SignForStationModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.SignForStationPresenter;
import com.eldetix.waterstationseller.mvp.presenter.SignForStationPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.SignForStationActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SignForStationActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSignForStationComponent implements SignForStationComponent {
  /**
   * The first four providers are the model's inputs; none of them holds a value itself, each
   * forwarding to the AppComponent captured in initialize.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Used twice, once by the model factory and once by the presenter factory, so both receive the
   * Application exposed by the same AppComponent.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<SignForStationModel> signForStationModelProvider;

  private Provider<SignForStationContract.Model> provideSignForStationModelProvider;

  /**
   * Supplied by the SignForStationModule alone, with no other provider as input; DoubleCheck makes
   * it one view per component.
   */
  private Provider<SignForStationContract.View> provideSignForStationViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SignForStationPresenter> signForStationPresenterProvider;

  private MembersInjector<SignForStationActivity> signForStationActivityMembersInjector;

  /**
   * Private, so callers must go through builder(); the assert is evaluated only with assertions
   * enabled and otherwise adds nothing.
   */
  private DaggerSignForStationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider field is written exactly once here, before inject can be called, and each is
   * built from fields already assigned above it, so the textual order is the dependency order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Fails with a NullPointerException carrying this message if the AppComponent returns
            // null, and only at the moment something asks for the ServiceManager.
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

    // DoubleCheck makes the first get construct the SignForStationModel and later gets reuse it;
    // noOp means nothing is injected into it afterwards.
    this.signForStationModelProvider =
        DoubleCheck.provider(
            SignForStationModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Needs builder.signForStationModule, which build guarantees is non-null, plus the cached
    // model provider assigned just above.
    this.provideSignForStationModelProvider =
        DoubleCheck.provider(
            SignForStationModule_ProvideSignForStationModelFactory.create(
                builder.signForStationModule, signForStationModelProvider));

    this.provideSignForStationViewProvider =
        DoubleCheck.provider(
            SignForStationModule_ProvideSignForStationViewFactory.create(builder.signForStationModule));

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

    // Its six inputs must all exist before this line; because it is cached, injecting two
    // SignForStationActivity instances with one component gives both the same presenter.
    this.signForStationPresenterProvider =
        DoubleCheck.provider(
            SignForStationPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideSignForStationModelProvider,
                provideSignForStationViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last since it takes the finished presenter provider; inject relies on this field
    // being set.
    this.signForStationActivityMembersInjector =
        SignForStationActivity_MembersInjector.create(signForStationPresenterProvider);
  }

  /**
   * Hands the activity to the members injector, which fills its injectable members from the cached
   * presenter provider.
   */
  @Override
  public void inject(SignForStationActivity activity) {
    signForStationActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SignForStationModule signForStationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Order of checks decides the message: a missing module is reported before a missing
     * AppComponent. Each call returns a fresh component, so objects cached by one are not shared
     * with another.
     */
    public SignForStationComponent build() {
      if (signForStationModule == null) {
        throw new IllegalStateException(SignForStationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignForStationComponent(this);
    }

    /**
     * A null argument throws a NullPointerException immediately; a second call overwrites the
     * first module.
     */
    public Builder signForStationModule(SignForStationModule signForStationModule) {
      this.signForStationModule = Preconditions.checkNotNull(signForStationModule);
      return this;
    }

    /**
     * Non-null is enforced here; this AppComponent becomes the source for every
     * AppComponent-backed provider in the component.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
