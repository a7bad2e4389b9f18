/*
 * Builds the object graph for IncomeYearActivity. The Builder requires an IncomeYearModule and an
 * AppComponent. initialize creates providers that forward ServiceManager, CacheManager, Gson,
 * Application, RxErrorHandler, ImageLoader and AppManager from the AppComponent, then composes
 * them: an IncomeYearModel feeds the module's model method, and that Model, the module's View and
 * four AppComponent services build the presenter. The Model, View and presenter are each cached by
 * DoubleCheck, so one component instance hands out one of each.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.IncomeYearModule;
import com.eldetix.waterstationseller.di.module.IncomeYearModule_ProvideIncomeYearModelFactory;
import com.eldetix.waterstationseller.di.module.IncomeYearModule_ProvideIncomeYearViewFactory;
import com.eldetix.waterstationseller.mvp.contract.IncomeYearContract;
import com.eldetix.waterstationseller.mvp.model.IncomeYearModel;
import com.eldetix.waterstationseller.mvp.model.IncomeYearModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.IncomeYearPresenter;
import com.eldetix.waterstationseller.mvp.presenter.IncomeYearPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeYearActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeYearActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerIncomeYearComponent implements IncomeYearComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<IncomeYearModel> incomeYearModelProvider;

  private Provider<IncomeYearContract.Model> provideIncomeYearModelProvider;

  private Provider<IncomeYearContract.View> provideIncomeYearViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IncomeYearPresenter> incomeYearPresenterProvider;

  private MembersInjector<IncomeYearActivity> incomeYearActivityMembersInjector;

  /**
   * Reached only through Builder.build after both inputs are checked; the assert is active only
   * when assertions are enabled.
   */
  private DaggerIncomeYearComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order: factories capture the provider field values at their
   * create call, so moving a line above the provider it uses would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads builder.appComponent once into a final field, then calls serviceManager on each get
    // with no caching here; a null result raises NullPointerException carrying the message shown.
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

    // The field keeps its capitalised name; the model and the presenter both receive this one
    // provider.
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

    // The first get constructs the IncomeYearModel with the four upstream providers and
    // DoubleCheck stores it; later gets return the stored instance. The noOp injector performs no
    // field injection on the model.
    this.incomeYearModelProvider =
        DoubleCheck.provider(
            IncomeYearModel_Factory.create(
                MembersInjectors.<IncomeYearModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module turns the cached IncomeYearModel into the contract Model; wrapping this in
    // DoubleCheck as well means the module method runs at most once per component.
    this.provideIncomeYearModelProvider =
        DoubleCheck.provider(
            IncomeYearModule_ProvideIncomeYearModelFactory.create(
                builder.incomeYearModule, incomeYearModelProvider));

    // Depends only on the module, so the View is whatever the module was built with, cached after
    // the first get.
    this.provideIncomeYearViewProvider =
        DoubleCheck.provider(
            IncomeYearModule_ProvideIncomeYearViewFactory.create(builder.incomeYearModule));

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

    // Six providers go in the order the presenter factory declares; four of them call the
    // AppComponent on each get, but the presenter itself is created once and reused.
    this.incomeYearPresenterProvider =
        DoubleCheck.provider(
            IncomeYearPresenter_Factory.create(
                MembersInjectors.<IncomeYearPresenter>noOp(),
                provideIncomeYearModelProvider,
                provideIncomeYearViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Binds the activity injector to the cached presenter provider, so every activity passed to
    // inject gets the same presenter instance.
    this.incomeYearActivityMembersInjector =
        IncomeYearActivity_MembersInjector.create(incomeYearPresenterProvider);
  }

  /**
   * Delegates to the members injector; the activity must be injected before it uses its presenter.
   */
  @Override
  public void inject(IncomeYearActivity activity) {
    incomeYearActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private IncomeYearModule incomeYearModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type when either input was never set;
     * otherwise it returns a new component with fresh caches on each call.
     */
    public IncomeYearComponent build() {
      if (incomeYearModule == null) {
        throw new IllegalStateException(IncomeYearModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIncomeYearComponent(this);
    }

    /**
     * Rejects null with NullPointerException at once; calling it again before build replaces the
     * module.
     */
    public Builder incomeYearModule(IncomeYearModule incomeYearModule) {
      this.incomeYearModule = Preconditions.checkNotNull(incomeYearModule);
      return this;
    }

    /**
     * Null is rejected here too, so build's own AppComponent check only catches a setter that was
     * never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
