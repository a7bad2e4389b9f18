/*
 * Assembles and injects the dependencies of a MineFragment. The Builder requires a MineModule and
 * an AppComponent, and build() checks both before the constructor calls initialize. initialize
 * creates the providers in dependency order. Shared services are pulled live from the AppComponent
 * on every request. MineModel, the module-supplied contract model and view, and MinePresenter are
 * each cached after their first creation. inject(MineFragment) passes the fragment to a members
 * injector that draws the presenter from that cached provider.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MineModule;
import com.eldetix.waterstationseller.di.module.MineModule_ProvideMineModelFactory;
import com.eldetix.waterstationseller.di.module.MineModule_ProvideMineViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MineContract;
import com.eldetix.waterstationseller.mvp.model.MineModel;
import com.eldetix.waterstationseller.mvp.model.MineModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MinePresenter;
import com.eldetix.waterstationseller.mvp.presenter.MinePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.MineFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MineFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerMineComponent implements MineComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.Model> provideMineModelProvider;

  private Provider<MineContract.View> provideMineViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineComponent(Builder builder) {
    // Only Builder.build calls this constructor, always with a non-null builder; the assert is
    // checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This wrapper keeps its own copy of builder.appComponent and asks it for the ServiceManager
    // on every get(). A null answer becomes a NullPointerException carrying this message. The
    // cache, Gson, Application, error-handler, image-loader and app-manager wrappers below follow
    // the same pattern.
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

    // Order matters in this method: the four providers above must already be assigned, since
    // create stores whatever references it is given. DoubleCheck delays building MineModel until
    // the first request and then keeps that single instance.
    this.mineModelProvider =
        DoubleCheck.provider(
            MineModel_Factory.create(
                MembersInjectors.<MineModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module instance is captured here, together with the cached model provider, so the
    // contract model resolves through the same MineModel created above.
    this.provideMineModelProvider =
        DoubleCheck.provider(
            MineModule_ProvideMineModelFactory.create(
                builder.mineModule, mineModelProvider));

    // The view depends only on the module and is cached, so the presenter and any later request
    // share one view object.
    this.provideMineViewProvider =
        DoubleCheck.provider(
            MineModule_ProvideMineViewFactory.create(builder.mineModule));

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

    // The presenter receives the contract model and view plus four AppComponent services, with
    // ApplicationProvider reused from the model wiring. Caching means each MineFragment injected
    // by this component gets the same presenter.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenter_Factory.create(
                MembersInjectors.<MinePresenter>noOp(),
                provideMineModelProvider,
                provideMineViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(minePresenterProvider);
  }

  /**
   * Each call fills the fragment's injected members. Only the first call creates the presenter
   * chain.
   */
  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * When MineModule is missing, its error is thrown first, even if the AppComponent is also
     * unset.
     */
    public MineComponent build() {
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      // Preconditions.checkNotNull rejects null here with NullPointerException, so a null is never
      // stored and only an unset field reaches the check in build().
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
