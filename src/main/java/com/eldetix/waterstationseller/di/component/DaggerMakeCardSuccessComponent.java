/*
 * Assembles the Dagger graph that supplies a MakeCardSuccessActivity with a
 * MakeCardSuccessPresenter. Services such as the network and cache managers, Gson and the error
 * handler are read from an AppComponent. The contract model and view come from a
 * MakeCardSuccessModule. Callers chain builder(), both setters and build(), and then call inject()
 * on the activity. Scoping inside one component instance is achieved by wrapping the model, view
 * and presenter providers in DoubleCheck.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MakeCardSuccessModule;
import com.eldetix.waterstationseller.di.module.MakeCardSuccessModule_ProvideMakeCardSuccessModelFactory;
import com.eldetix.waterstationseller.di.module.MakeCardSuccessModule_ProvideMakeCardSuccessViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MakeCardSuccessContract;
import com.eldetix.waterstationseller.mvp.model.MakeCardSuccessModel;
import com.eldetix.waterstationseller.mvp.model.MakeCardSuccessModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MakeCardSuccessPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MakeCardSuccessPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardSuccessActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardSuccessActivity_MembersInjector;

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
public final class DaggerMakeCardSuccessComponent implements MakeCardSuccessComponent {
  // Concrete model, held once per component through DoubleCheck and fed to the module to get the
  // contract model.
  private Provider<MakeCardSuccessModel> makeCardSuccessModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  // One provider instance is passed to both the model factory and the presenter factory.
  private Provider<Application> ApplicationProvider;

  private Provider<MakeCardSuccessContract.Model> provideMakeCardSuccessModelProvider;

  // View supplied by the module, memoized so the presenter and any later lookups share one view
  // object.
  private Provider<MakeCardSuccessContract.View> provideMakeCardSuccessViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  // Repeated injections through the same component share this single presenter.
  private Provider<MakeCardSuccessPresenter> makeCardSuccessPresenterProvider;

  private MembersInjector<MakeCardSuccessActivity> makeCardSuccessActivityMembersInjector;

  // Reachable only through Builder.build(), which has already verified that the module and
  // AppComponent are non-null.
  private DaggerMakeCardSuccessComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Providers are assigned leaf-first, because each create() call stores the provider references
  // it receives; moving a line below its first use would pass a null provider.
  private void initialize(final Builder builder) {
    // Delegates to AppComponent on every get() with no caching of its own. A null from
    // AppComponent becomes a NullPointerException with the message shown.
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
    // The noOp members injector skips field injection. The model is built from the service
    // manager, cache manager, Gson and Application providers in that order.
    this.makeCardSuccessModelProvider = DoubleCheck.provider(MakeCardSuccessModel_Factory.create(MembersInjectors.<MakeCardSuccessModel>noOp(), serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));
    // Adapts the concrete model to MakeCardSuccessContract.Model through the module; memoized, so
    // the module method runs at most once per component.
    this.provideMakeCardSuccessModelProvider = DoubleCheck.provider(MakeCardSuccessModule_ProvideMakeCardSuccessModelFactory.create(builder.makeCardSuccessModule, makeCardSuccessModelProvider));
    this.provideMakeCardSuccessViewProvider = DoubleCheck.provider(MakeCardSuccessModule_ProvideMakeCardSuccessViewFactory.create(builder.makeCardSuccessModule));
    // Read again from AppComponent each time the presenter factory asks, though the memoized
    // presenter only asks once.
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
    // Six providers in the order the presenter factory expects: contract model, view,
    // RxErrorHandler, Application, ImageLoader, AppManager.
    this.makeCardSuccessPresenterProvider = DoubleCheck.provider(MakeCardSuccessPresenter_Factory.create(MembersInjectors.<MakeCardSuccessPresenter>noOp(), provideMakeCardSuccessModelProvider, provideMakeCardSuccessViewProvider, rxErrorHandlerProvider, ApplicationProvider, imageLoaderProvider, appManagerProvider));
    this.makeCardSuccessActivityMembersInjector = MakeCardSuccessActivity_MembersInjector.create(makeCardSuccessPresenterProvider);
  }

  @Override
  public void inject(MakeCardSuccessActivity activity) {
    // Injects the memoized presenter into the activity's fields; the first call is what actually
    // builds the model, view and presenter.
    makeCardSuccessActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MakeCardSuccessModule makeCardSuccessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the first missing dependency, checking the module before
     * AppComponent.
     */
    public MakeCardSuccessComponent build() {
      if (makeCardSuccessModule == null) {
        throw new IllegalStateException(MakeCardSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMakeCardSuccessComponent(this);
    }

    /**
     * Null fails here with NullPointerException; a second call overwrites the stored module.
     */
    public Builder makeCardSuccessModule(MakeCardSuccessModule makeCardSuccessModule) {
      this.makeCardSuccessModule = Preconditions.checkNotNull(makeCardSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
