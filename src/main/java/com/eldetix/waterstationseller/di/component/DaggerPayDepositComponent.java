/*
 * Assembles the dependencies of a deposit payment activity. AppComponent services go into a
 * pay-deposit model, and the pay-deposit module wraps it as a contract model and supplies the
 * contract view. The presenter receives these together with further AppComponent services.
 * `initialize` creates the providers in dependency order, and `inject` fills the activity from the
 * cached presenter provider. A component can only be created through `builder()` with both the
 * pay-deposit module and the AppComponent set.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.PayDepositModule;
import com.eldetix.waterstationseller.di.module.PayDepositModule_ProvidePayDepositModelFactory;
import com.eldetix.waterstationseller.di.module.PayDepositModule_ProvidePayDepositViewFactory;
import com.eldetix.waterstationseller.mvp.contract.PayDepositContract;
import com.eldetix.waterstationseller.mvp.model.PayDepositModel;
import com.eldetix.waterstationseller.mvp.model.PayDepositModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.PayDepositPresenter;
import com.eldetix.waterstationseller.mvp.presenter.PayDepositPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.PayDepositActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PayDepositActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerPayDepositComponent implements PayDepositComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Scoped provider: at most one `PayDepositModel` exists per component instance.
   */
  private Provider<PayDepositModel> payDepositModelProvider;

  private Provider<PayDepositContract.Model> providePayDepositModelProvider;

  private Provider<PayDepositContract.View> providePayDepositViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so one component serves one presenter to however many activities it
   * injects.
   */
  private Provider<PayDepositPresenter> payDepositPresenterProvider;

  private MembersInjector<PayDepositActivity> payDepositActivityMembersInjector;

  private DaggerPayDepositComponent(Builder builder) {
    // Runs only with assertions enabled; `build()` always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This provider keeps nothing: each `get()` calls `serviceManager()` on the AppComponent
    // again. A null return is turned into a NullPointerException with the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Holds the AppComponent present at `initialize` time, not a live view of the builder's
          // field.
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

    // Created lazily on the first `get()` and reused afterwards. It must come after the four
    // providers above, since their current field values are what the factory receives.
    this.payDepositModelProvider =
        DoubleCheck.provider(
            PayDepositModel_Factory.create(
                MembersInjectors.<PayDepositModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the cached model to the module, whose provide method therefore runs at most once per
    // component.
    this.providePayDepositModelProvider =
        DoubleCheck.provider(
            PayDepositModule_ProvidePayDepositModelFactory.create(
                builder.payDepositModule, payDepositModelProvider));

    // The contract view is taken from the module instance given to the builder, at most once per
    // component.
    this.providePayDepositViewProvider =
        DoubleCheck.provider(
            PayDepositModule_ProvidePayDepositViewFactory.create(builder.payDepositModule));

    // Three more AppComponent-backed providers needed only by the presenter, each again uncached
    // and null-checked on every `get()`.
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

    // Assembled from the contract model and view providers and four AppComponent providers, all of
    // which are already assigned at this point.
    this.payDepositPresenterProvider =
        DoubleCheck.provider(
            PayDepositPresenter_Factory.create(
                MembersInjectors.<PayDepositPresenter>noOp(),
                providePayDepositModelProvider,
                providePayDepositViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Created last, after the presenter provider it is given.
    this.payDepositActivityMembersInjector =
        PayDepositActivity_MembersInjector.create(payDepositPresenterProvider);
  }

  @Override
  public void inject(PayDepositActivity activity) {
    // Repeated calls on one component inject the same presenter instance, because its provider
    // caches the first one built.
    payDepositActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PayDepositModule payDepositModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast when a required piece is missing. For example, omitting `payDepositModule(...)`
     * throws IllegalStateException with "com.eldetix.waterstationseller.di.module.PayDepositModule
     * must be set".
     */
    public PayDepositComponent build() {
      if (payDepositModule == null) {
        throw new IllegalStateException(
            PayDepositModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayDepositComponent(this);
    }

    public Builder payDepositModule(PayDepositModule payDepositModule) {
      // Null is rejected immediately with NullPointerException; a second call overwrites the first
      // value.
      this.payDepositModule = Preconditions.checkNotNull(payDepositModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same rule for the AppComponent: null fails at once, and the last value set before
      // `build()` is used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
