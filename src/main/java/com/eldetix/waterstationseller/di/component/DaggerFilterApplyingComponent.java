/*
 * Wires the dependencies that FilterApplyingFragment needs. Shared services come from a parent
 * AppComponent, and a FilterApplyingModule supplies the contract-typed model and view. A caller
 * obtains a Builder, sets both inputs, and calls build(). The constructor then creates every
 * provider in dependency order, and inject() fills the fragment from a presenter provider that
 * caches its result. One component instance therefore owns exactly one model, view and presenter;
 * a second component built from the same inputs gets fresh ones.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.FilterApplyingModule;
import com.eldetix.waterstationseller.di.module.FilterApplyingModule_ProvideFilterApplyingModelFactory;
import com.eldetix.waterstationseller.di.module.FilterApplyingModule_ProvideFilterApplyingViewFactory;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationseller.mvp.model.FilterApplyingModel;
import com.eldetix.waterstationseller.mvp.model.FilterApplyingModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.FilterApplyingPresenter;
import com.eldetix.waterstationseller.mvp.presenter.FilterApplyingPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyingFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyingFragment_MembersInjector;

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
public final class DaggerFilterApplyingComponent implements FilterApplyingComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  // The concrete model, held behind DoubleCheck so it is created lazily on first request and then
  // reused for the life of this component.
  private Provider<FilterApplyingModel> filterApplyingModelProvider;

  // Reads filterApplyingModelProvider, so this contract-typed provider and the concrete one return
  // the identical object.
  private Provider<FilterApplyingContract.Model> provideFilterApplyingModelProvider;

  // Produced from the module alone; no AppComponent service is involved.
  private Provider<FilterApplyingContract.View> provideFilterApplyingViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FilterApplyingPresenter> filterApplyingPresenterProvider;

  // Created from filterApplyingPresenterProvider at the end of initialize, when every upstream
  // provider already exists.
  private MembersInjector<FilterApplyingFragment> filterApplyingFragmentMembersInjector;

  private DaggerFilterApplyingComponent(Builder builder) {
    // Only checked with assertions enabled; the real guarantees that both inputs exist come from
    // the Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A factory's create() stores the providers it is handed, so the fields must be filled
  // bottom-up. The four AppComponent providers come first, then the model, the module-backed model
  // and view, the remaining services, the presenter, and finally the members injector. Moving a
  // line above its inputs would store a null provider.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The parent is asked on every get() with no caching here; a null answer fails immediately
    // through checkNotNull with the message shown, instead of surfacing later inside the model.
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

    // The model takes ServiceManager, CacheManager, Gson and Application. The noOp injector means
    // no fields are set after construction, and DoubleCheck makes creation happen once even if two
    // threads ask at the same time.
    this.filterApplyingModelProvider = DoubleCheck.provider(FilterApplyingModel_Factory.create(MembersInjectors.<FilterApplyingModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

    this.provideFilterApplyingModelProvider = DoubleCheck.provider(FilterApplyingModule_ProvideFilterApplyingModelFactory.create(builder.filterApplyingModule, filterApplyingModelProvider));

    // Memoized like the model, so the presenter and any other consumer in this component see the
    // same view.
    this.provideFilterApplyingViewProvider = DoubleCheck.provider(FilterApplyingModule_ProvideFilterApplyingViewFactory.create(builder.filterApplyingModule));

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

    // Six providers feed the presenter. The model and view are cached per component, while error
    // handler, image loader and app manager are fetched from AppComponent when the presenter is
    // first built; DoubleCheck then keeps that presenter.
    this.filterApplyingPresenterProvider = DoubleCheck.provider(FilterApplyingPresenter_Factory.create(MembersInjectors.<FilterApplyingPresenter>noOp(), provideFilterApplyingModelProvider, provideFilterApplyingViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));

    this.filterApplyingFragmentMembersInjector = FilterApplyingFragment_MembersInjector.create(filterApplyingPresenterProvider);
  }

  @Override
  public void inject(FilterApplyingFragment fragment) {
    // Hands the fragment to the members injector, which pulls the presenter from its cached
    // provider and assigns it.
    filterApplyingFragmentMembersInjector.injectMembers(fragment);
  }

  // Both setters null-check their argument and return this for chaining, and build() throws
  // IllegalStateException for whichever input is still unset, checking the module first. Example:
  // with neither input set, the message names FilterApplyingModule, not AppComponent.
  public static final class Builder {
    private FilterApplyingModule filterApplyingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FilterApplyingComponent build() {
      if (filterApplyingModule == null) {
        throw new IllegalStateException(FilterApplyingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFilterApplyingComponent(this);
    }

    public Builder filterApplyingModule(FilterApplyingModule filterApplyingModule) {
      this.filterApplyingModule = Preconditions.checkNotNull(filterApplyingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
