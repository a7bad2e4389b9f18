/*
 * Wires the Dagger graph that hands a MallFragment its MallPresenter. App-wide services are pulled
 * from an AppComponent, and the MallModule supplies the contract model and view. The builder
 * enforces that both are set before a component exists. initialize() links the providers bottom-up
 * so the presenter can draw on the model and view. inject() passes the presenter into the
 * fragment.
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
import com.eldetix.waterstationseller.mvp.ui.fragment.MallFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MallFragment_MembersInjector;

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
public final class DaggerMallComponent implements MallComponent {
  // Single MallModel per component, built lazily from the four AppComponent-backed providers.
  private Provider<MallModel> mallModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MallContract.Model> provideMallModelProvider;

  // The module alone produces the view, and DoubleCheck keeps one instance per component.
  private Provider<MallContract.View> provideMallViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Memoized, so injecting several fragments through one component gives them the same presenter.
  private Provider<MallPresenter> mallPresenterProvider;

  private MembersInjector<MallFragment> mallFragmentMembersInjector;

  // Private; the Builder's validated build() is the only path here, and the assert is active only
  // with JVM assertions enabled.
  private DaggerMallComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assignment order follows dependency order: a factory keeps the provider references passed to
  // create(), so each provider must already be set at that point.
  private void initialize(final Builder builder) {
    // No caching here; AppComponent is asked on each get(), and a null result is turned into a
    // NullPointerException.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.cacheManagerProvider = new Factory<CacheManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CacheManager get() {
        return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Gson get() {
        return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.ApplicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The noOp injector means the MallModel gets its dependencies only through its constructor.
    this.mallModelProvider = DoubleCheck.provider(MallModel_Factory.create(MembersInjectors.<MallModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Passes the memoized MallModel through the module to get the MallContract.Model the presenter
    // uses.
    this.provideMallModelProvider = DoubleCheck.provider(MallModule_ProvideMallModelFactory.create(builder.mallModule, mallModelProvider));
    this.provideMallViewProvider = DoubleCheck.provider(MallModule_ProvideMallViewFactory.create(builder.mallModule));
    this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.imageLoaderProvider = new Factory<ImageLoader>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.appManagerProvider = new Factory<AppManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Argument order matches MallPresenter_Factory.create: contract model, view, error handler,
    // Application, image loader, app manager.
    this.mallPresenterProvider = DoubleCheck.provider(MallPresenter_Factory.create(MembersInjectors.<MallPresenter>noOp(), provideMallModelProvider, provideMallViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.mallFragmentMembersInjector = MallFragment_MembersInjector.create(mallPresenterProvider);
  }

  @Override
  public void inject(MallFragment fragment) {
    // Sets the fragment's injected fields; the graph behind the presenter is created on the first
    // call.
    mallFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MallModule mallModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * If both dependencies are unset, the message names MallModule, because it is checked first.
     */
    public MallComponent build() {
      if (mallModule == null) {
        throw new IllegalStateException(MallModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMallComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException; calling again replaces the stored module.
     */
    public Builder mallModule(MallModule mallModule) {
      this.mallModule = Preconditions.checkNotNull(mallModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
