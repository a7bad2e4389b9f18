/*
 * Assembles the object graph for FilterApplyFragment. Services owned by a parent AppComponent are
 * wrapped as providers and combined into one FilterApplyModel and one FilterApplyPresenter per
 * component instance. Callers must go through builder(), supply both FilterApplyModule and
 * AppComponent, and then call build(); the private constructor wires every provider once in
 * initialize(). inject() passes the fragment to a members injector that reads the memoized
 * presenter provider, so repeated inject calls on the same component share one presenter.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.FilterApplyModule;
import com.eldetix.waterstationseller.di.module.FilterApplyModule_ProvideFilterApplyModelFactory;
import com.eldetix.waterstationseller.di.module.FilterApplyModule_ProvideFilterApplyViewFactory;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationseller.mvp.model.FilterApplyModel;
import com.eldetix.waterstationseller.mvp.model.FilterApplyModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.FilterApplyPresenter;
import com.eldetix.waterstationseller.mvp.presenter.FilterApplyPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyFragment_MembersInjector;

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
public final class DaggerFilterApplyComponent implements FilterApplyComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  // Wrapped in DoubleCheck in initialize, so within one component instance the first get() builds
  // the FilterApplyModel and every later call returns that same object.
  private Provider<FilterApplyModel> filterApplyModelProvider;

  // The same model seen through the contract type; its factory reads filterApplyModelProvider, so
  // both fields yield one shared instance.
  private Provider<FilterApplyContract.Model> provideFilterApplyModelProvider;

  private Provider<FilterApplyContract.View> provideFilterApplyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FilterApplyPresenter> filterApplyPresenterProvider;

  // Depends on the presenter provider, which depends on every provider above it, so it is assigned
  // last.
  private MembersInjector<FilterApplyFragment> filterApplyFragmentMembersInjector;

  private DaggerFilterApplyComponent(Builder builder) {
    // The assert runs only when assertions are enabled; a missing module or parent is already
    // rejected in Builder.build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Steps run in dependency order. A factory's create() takes provider references as they stand at
  // that moment, so each provider field must be assigned before any line that passes it on;
  // otherwise a null would be captured and fail at the first get().
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each AppComponent-backed factory keeps the parent reference and asks it again on every
    // get(). checkNotNull turns a null from the parent into a NullPointerException with the
    // message shown, so null never reaches the model or presenter.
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

    // noOp means the model receives no field injection, only its four constructor dependencies.
    // DoubleCheck locks on the first get(), so concurrent callers still see a single instance.
    this.filterApplyModelProvider = DoubleCheck.provider(FilterApplyModel_Factory.create(MembersInjectors.<FilterApplyModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    this.provideFilterApplyModelProvider = DoubleCheck.provider(FilterApplyModule_ProvideFilterApplyModelFactory.create(builder.filterApplyModule, filterApplyModelProvider));

    // The view provider needs nothing but the module instance given to the builder; memoizing it
    // keeps one view per component.
    this.provideFilterApplyViewProvider = DoubleCheck.provider(FilterApplyModule_ProvideFilterApplyViewFactory.create(builder.filterApplyModule));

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

    // The presenter combines the memoized model and view with four app-wide services read from
    // AppComponent; because it is memoized, every inject call on this component hands out the same
    // presenter.
    this.filterApplyPresenterProvider = DoubleCheck.provider(FilterApplyPresenter_Factory.create(MembersInjectors.<FilterApplyPresenter>noOp(), provideFilterApplyModelProvider, provideFilterApplyViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));

    this.filterApplyFragmentMembersInjector = FilterApplyFragment_MembersInjector.create(filterApplyPresenterProvider);
  }

  @Override
  public void inject(FilterApplyFragment fragment) {
    // The members injector fills the fragment's injected members from
    // filterApplyPresenterProvider.
    filterApplyFragmentMembersInjector.injectMembers(fragment);
  }

  // Collects the two required inputs. The setters reject null at once, and build() rejects any
  // input left unset. Example: builder().appComponent(c).build() with no module throws
  // IllegalStateException whose message is FilterApplyModule's canonical name followed by " must
  // be set".
  public static final class Builder {
    private FilterApplyModule filterApplyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FilterApplyComponent build() {
      if (filterApplyModule == null) {
        throw new IllegalStateException(FilterApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterApplyComponent(this);
    }

    public Builder filterApplyModule(FilterApplyModule filterApplyModule) {
      this.filterApplyModule = Preconditions.checkNotNull(filterApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
