/*
 * Assembles the graph that injects CommunityFragment with two presenters, one for the community
 * screen and one for the map. A Builder takes an AppComponent plus a CommunityModule and a
 * MapModule. Both model/presenter chains draw on the same providers for ServiceManager,
 * CacheManager, Gson, Application, RxErrorHandler, ImageLoader and AppManager, and these are read
 * from the AppComponent on every request. Each model, contract Model and View, and presenter is
 * memoized once per component. inject sets both presenters on the fragment through one members
 * injector.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.CommunityModule;
import com.eldetix.waterstationseller.di.module.CommunityModule_ProvideCommunityModelFactory;
import com.eldetix.waterstationseller.di.module.CommunityModule_ProvideCommunityViewFactory;
import com.eldetix.waterstationseller.di.module.MapModule;
import com.eldetix.waterstationseller.di.module.MapModule_ProvideMapModelFactory;
import com.eldetix.waterstationseller.di.module.MapModule_ProvideMapViewFactory;
import com.eldetix.waterstationseller.mvp.contract.CommunityContract;
import com.eldetix.waterstationseller.mvp.contract.MapContract;
import com.eldetix.waterstationseller.mvp.model.CommunityModel;
import com.eldetix.waterstationseller.mvp.model.CommunityModel_Factory;
import com.eldetix.waterstationseller.mvp.model.MapModel;
import com.eldetix.waterstationseller.mvp.model.MapModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.CommunityPresenter;
import com.eldetix.waterstationseller.mvp.presenter.CommunityPresenter_Factory;
import com.eldetix.waterstationseller.mvp.presenter.MapPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MapPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.CommunityFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.CommunityFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerCommunityComponent implements CommunityComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private MembersInjector<CommunityFragment> communityFragmentMembersInjector;

  private Provider<CommunityModel> communityModelProvider;

  private Provider<CommunityPresenter> communityPresenterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Map chain fields: a separate model and presenter that the fragment receives alongside the
   * community ones.
   */
  private Provider<MapModel> mapModelProvider;

  private Provider<MapPresenter> mapPresenterProvider;

  private Provider<CommunityContract.Model> provideCommunityModelProvider;

  private Provider<CommunityContract.View> provideCommunityViewProvider;

  private Provider<MapContract.Model> provideMapModelProvider;

  private Provider<MapContract.View> provideMapViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  /**
   * Private; only Builder.build creates instances, after checking all three inputs. The assert
   * runs only with assertions enabled.
   */
  private DaggerCommunityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // App-level delegate with no caching: each get() goes back to the AppComponent. A null return
    // raises NullPointerException with the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Taken from the builder when initialize runs. Changing the builder afterwards has no
          // effect on this component.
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
    // One CommunityModel per component, built on the first get(). The noOp injector means no
    // fields are injected into it after construction. The providers must already be assigned
    // above, or null fields would be passed in.
    this.communityModelProvider =
        DoubleCheck.provider(
            CommunityModel_Factory.create(
                MembersInjectors.<CommunityModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The community module turns the concrete model into the contract Model, cached once per
    // component.
    this.provideCommunityModelProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideCommunityModelFactory.create(
                builder.communityModule, communityModelProvider));
    // View from the community module alone, provided at most once per component.
    this.provideCommunityViewProvider =
        DoubleCheck.provider(
            CommunityModule_ProvideCommunityViewFactory.create(builder.communityModule));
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
    // Built after all six inputs exist. It shares rxErrorHandlerProvider, ApplicationProvider,
    // imageLoaderProvider and appManagerProvider with the map presenter below.
    this.communityPresenterProvider =
        DoubleCheck.provider(
            CommunityPresenter_Factory.create(
                MembersInjectors.<CommunityPresenter>noOp(),
                provideCommunityModelProvider,
                provideCommunityViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // A distinct MapModel built from the same four app-level providers as the community model. The
    // two models share the services but are separate objects.
    this.mapModelProvider =
        DoubleCheck.provider(
            MapModel_Factory.create(
                MembersInjectors.<MapModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));
    // The map module adapts mapModelProvider to the map contract Model. Like the community side,
    // it is memoized per component.
    this.provideMapModelProvider =
        DoubleCheck.provider(
            MapModule_ProvideMapModelFactory.create(builder.mapModule, mapModelProvider));
    // The map View comes from mapModule alone, independent of the community view.
    this.provideMapViewProvider =
        DoubleCheck.provider(MapModule_ProvideMapViewFactory.create(builder.mapModule));
    // Second presenter, memoized separately. Injecting two fragments with the same component gives
    // both the same map presenter and the same community presenter.
    this.mapPresenterProvider =
        DoubleCheck.provider(
            MapPresenter_Factory.create(
                MembersInjectors.<MapPresenter>noOp(),
                provideMapModelProvider,
                provideMapViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));
    // The injector receives both presenter providers, so a single inject call sets both presenters
    // on the fragment.
    this.communityFragmentMembersInjector =
        CommunityFragment_MembersInjector.create(
            communityPresenterProvider, mapPresenterProvider);
  }

  @Override
  public void inject(CommunityFragment fragment) {
    communityFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CommunityModule communityModule;

    private MapModule mapModule;

    private Builder() {}

    /**
     * Checks the inputs in the order community module, map module, AppComponent. With, say, only
     * the AppComponent set, the exception names the community module.
     */
    public CommunityComponent build() {
      if (communityModule == null) {
        throw new IllegalStateException(CommunityModule.class.getCanonicalName() + " must be set");
      }
      if (mapModule == null) {
        throw new IllegalStateException(MapModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityComponent(this);
    }

    /**
     * Each setter throws NullPointerException on null, and a repeated call replaces the stored
     * module.
     */
    public Builder communityModule(CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }

    public Builder mapModule(MapModule mapModule) {
      this.mapModule = Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
