/*
 * Assembles the dependencies of the main activity from two sources: the application-level
 * AppComponent, which supplies framework services, and MainModule, which maps the concrete model
 * to MainContract.Model and supplies the view. The providers are chained so the presenter is built
 * from the module's model and view plus four AppComponent services, and the members injector hands
 * that presenter to the activity. The Builder must receive both inputs before build. The cached
 * providers make model, view and presenter single instances for each component object.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MainModule;
import com.eldetix.waterstationseller.di.module.MainModule_ProvideMainModelFactory;
import com.eldetix.waterstationseller.di.module.MainModule_ProvideMainViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MainContract;
import com.eldetix.waterstationseller.mvp.model.MainModel;
import com.eldetix.waterstationseller.mvp.model.MainModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MainPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MainPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The providers stay fixed once the private constructor has run initialize; there is no other path
 * that reassigns them.
 */
@SuppressWarnings("unchecked")
public final class DaggerMainComponent implements MainComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Fed into both the model and the presenter factories. Since it is not cached here, each get()
   * asks AppComponent for the Application again.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<MainModel> mainModelProvider;

  /**
   * Holds the module's contract-typed model; this, not mainModelProvider, is the one the presenter
   * depends on.
   */
  private Provider<MainContract.Model> provideMainModelProvider;

  private Provider<MainContract.View> provideMainViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    // Checked only with assertions enabled; build is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each dependent provider takes the fields assigned above it, so moving an assignment below its
   * first use would hand a null provider to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The AppComponent is captured when the factory is created, which pins this component to
          // the one set at build time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from AppComponent is rejected here at lookup time, throwing a
            // NullPointerException with the given message instead of passing null into the model
            // or presenter.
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

    // Wrapped in DoubleCheck: the first request constructs MainModel from the service, cache, Gson
    // and Application providers, and later requests return that instance; noOp skips
    // post-construction field injection.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModel_Factory.create(
                MembersInjectors.<MainModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module receives the cached concrete model, and its contract-typed result is cached in
    // turn.
    this.provideMainModelProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainModelFactory.create(
                builder.mainModule, mainModelProvider));

    // The view provider needs nothing besides the module passed to the builder.
    this.provideMainViewProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainViewFactory.create(builder.mainModule));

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

    // Parameters follow the presenter factory's order: model, view, error handler, application,
    // image loader, app manager. Caching means every activity injected through this component
    // shares one presenter.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                MembersInjectors.<MainPresenter>noOp(),
                provideMainModelProvider,
                provideMainViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector receives only the presenter provider, so the presenter is all it can supply.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  /**
   * Repeated calls reuse the same injector and cached presenter.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Requires both MainModule and AppComponent. A null passed to either setter fails right away,
   * and an input left unset fails in build.
   */
  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is tested before the AppComponent, so the error names the module when both are
     * absent. Each build call produces a new component with its own cached instances.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
