/*
 * Supplies FilterManageActivity with its presenter by chaining providers. Four services are read
 * through from a parent AppComponent, a FilterManageModel is built once from them, and a
 * FilterManageModule turns it into the contract-typed model and provides the view. Construction
 * goes builder(), both setters, then build(), after which initialize() assigns every provider in
 * dependency order. inject() asks the members injector to fill the activity; because model, view
 * and presenter are cached per component, repeated injections through one component reuse the same
 * objects.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.FilterManageModule;
import com.eldetix.waterstationseller.di.module.FilterManageModule_ProvideFilterManageModelFactory;
import com.eldetix.waterstationseller.di.module.FilterManageModule_ProvideFilterManageViewFactory;
import com.eldetix.waterstationseller.mvp.contract.FilterManageContract;
import com.eldetix.waterstationseller.mvp.model.FilterManageModel;
import com.eldetix.waterstationseller.mvp.model.FilterManageModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.FilterManagePresenter;
import com.eldetix.waterstationseller.mvp.presenter.FilterManagePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.FilterManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.FilterManageActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFilterManageComponent implements FilterManageComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  // Cached through DoubleCheck: the first get() constructs the model, and every later get() on
  // this component returns it.
  private Provider<FilterManageModel> filterManageModelProvider;

  // Backed by filterManageModelProvider, so the contract view and the concrete model are one
  // object.
  private Provider<FilterManageContract.Model> provideFilterManageModelProvider;

  // Built from the module instance alone, with no dependency on AppComponent.
  private Provider<FilterManageContract.View> provideFilterManageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FilterManagePresenter> filterManagePresenterProvider;

  // Needs the presenter provider, so it is the last field assigned in initialize.
  private MembersInjector<FilterManageActivity> filterManageActivityMembersInjector;

  private DaggerFilterManageComponent(Builder builder) {
    // Effective only with assertions enabled; Builder.build() already refuses to construct without
    // both inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Order is required: create() captures whatever provider references it receives, so each field
  // must be set before the line that uses it. The presenter line, for instance, needs the model,
  // view and three service providers to exist already, or it would keep nulls that fail on first
  // injection.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // No caching: each get() calls the parent again. checkNotNull converts a null result into a
    // NullPointerException carrying the message shown, so a misconfigured parent fails at the
    // first request.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(
            appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Constructor injection only, since the members injector is noOp. DoubleCheck uses a lock on
    // the first get(), so even concurrent first requests produce a single model.
    this.filterManageModelProvider = DoubleCheck.provider(FilterManageModel_Factory.create(MembersInjectors.<FilterManageModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    this.provideFilterManageModelProvider = DoubleCheck.provider(FilterManageModule_ProvideFilterManageModelFactory.create(builder.filterManageModule, filterManageModelProvider));

    // Caching the view keeps the presenter and any other consumer pointed at one instance.
    this.provideFilterManageViewProvider = DoubleCheck.provider(FilterManageModule_ProvideFilterManageViewFactory.create(builder.filterManageModule));

    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Combines the cached model and view with error handler, Application, image loader and app
    // manager; the services are resolved when the presenter is first created, and DoubleCheck
    // keeps that presenter for every later request.
    this.filterManagePresenterProvider = DoubleCheck.provider(FilterManagePresenter_Factory.create(MembersInjectors.<FilterManagePresenter>noOp(), provideFilterManageModelProvider, provideFilterManageViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));

    this.filterManageActivityMembersInjector = FilterManageActivity_MembersInjector.create(filterManagePresenterProvider);
  }

  @Override
  public void inject(FilterManageActivity activity) {
    // Passes the activity to the members injector, which assigns the presenter taken from the
    // cached provider.
    filterManageActivityMembersInjector.injectMembers(activity);
  }

  // The setters reject null at once and return the builder for chaining, and build() checks the
  // module before the parent. Example: builder().filterManageModule(m).build() throws
  // IllegalStateException whose message is AppComponent's canonical name plus " must be set".
  public static final class Builder {
    private FilterManageModule filterManageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FilterManageComponent build() {
      if (filterManageModule == null) {
        throw new IllegalStateException(FilterManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterManageComponent(this);
    }

    public Builder filterManageModule(FilterManageModule filterManageModule) {
      this.filterManageModule = Preconditions.checkNotNull(filterManageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
