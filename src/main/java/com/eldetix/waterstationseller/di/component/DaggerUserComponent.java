/*
 * Builds the objects UserActivity needs from a UserModule and an AppComponent, which the Builder
 * gathers before initialize runs. App-wide services come from the AppComponent on every request.
 * The user model, view and presenter are wrapped in DoubleCheck, so each is built once per
 * component. inject hands the presenter provider to UserActivity's members injector.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.UserModule;
import com.eldetix.waterstationseller.di.module.UserModule_ProvideUserModelFactory;
import com.eldetix.waterstationseller.di.module.UserModule_ProvideUserViewFactory;
import com.eldetix.waterstationseller.mvp.contract.UserContract;
import com.eldetix.waterstationseller.mvp.model.UserModel;
import com.eldetix.waterstationseller.mvp.model.UserModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.UserPresenter;
import com.eldetix.waterstationseller.mvp.presenter.UserPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.UserActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.UserActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerUserComponent implements UserComponent {
  /**
   * Calls through to the AppComponent on every get; this is the same pattern as the other
   * AppComponent-backed fields here.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck keeps a single UserModel, which is then exposed as UserContract.Model.
   */
  private Provider<UserModel> userModelProvider;

  private Provider<UserContract.Model> provideUserModelProvider;

  private Provider<UserContract.View> provideUserViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserActivity> userActivityMembersInjector;

  /**
   * Only build reaches this, once userModule and appComponent are both set.
   */
  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments run in dependency order, because each create call captures the provider fields
   * that are already set.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory keeps its own reference to the builder's AppComponent. If that
    // component returns null, get throws with the given message.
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

    // UserModel takes only the ServiceManager and CacheManager providers. The Application provider
    // is still needed because the presenter uses it.
    this.userModelProvider =
        DoubleCheck.provider(
            UserModel_Factory.create(
                MembersInjectors.<UserModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider));

    // Because this is DoubleCheck'd too, every request for UserContract.Model returns the one
    // UserModel above.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserModelFactory.create(
                builder.userModule, userModelProvider));

    // The view comes from builder.userModule and is cached after the first get.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserViewFactory.create(builder.userModule));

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

    // The arguments follow the order UserPresenter_Factory.create declares: model, view, error
    // handler, Application, image loader, app manager.
    this.userPresenterProvider =
        DoubleCheck.provider(
            UserPresenter_Factory.create(
                MembersInjectors.<UserPresenter>noOp(),
                provideUserModelProvider,
                provideUserViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity gets only the presenter provider.
    this.userActivityMembersInjector =
        UserActivity_MembersInjector.create(userPresenterProvider);
  }

  /**
   * Every activity injected through this component receives the same cached UserPresenter.
   */
  @Override
  public void inject(UserActivity activity) {
    userActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * userModule is checked before appComponent, and the first missing one is named in the
     * IllegalStateException.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    /**
     * A null module fails here at once; calling the setter again replaces the stored module.
     */
    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
