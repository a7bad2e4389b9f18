/*
 * Builds the object graph for IncomeFragment. The Builder takes an IncomeModule and an
 * AppComponent, and initialize wires providers so that app-wide services come from the
 * AppComponent while the model, view and presenter come from the module and the factories. An
 * IncomeModel built from ServiceManager, CacheManager, Gson and Application is passed to the
 * module to yield the contract Model. The presenter is then assembled from that Model, the
 * module's View and four AppComponent services. The Model, View and presenter are each cached by
 * DoubleCheck, so every inject through one component instance shares them.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.IncomeModule;
import com.eldetix.waterstationseller.di.module.IncomeModule_ProvideIncomeModelFactory;
import com.eldetix.waterstationseller.di.module.IncomeModule_ProvideIncomeViewFactory;
import com.eldetix.waterstationseller.mvp.contract.IncomeContract;
import com.eldetix.waterstationseller.mvp.model.IncomeModel;
import com.eldetix.waterstationseller.mvp.model.IncomeModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.IncomePresenter;
import com.eldetix.waterstationseller.mvp.presenter.IncomePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.IncomeFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.IncomeFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerIncomeComponent implements IncomeComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<IncomeModel> incomeModelProvider;

  private Provider<IncomeContract.Model> provideIncomeModelProvider;

  private Provider<IncomeContract.View> provideIncomeViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<IncomePresenter> incomePresenterProvider;

  private MembersInjector<IncomeFragment> incomeFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module or AppComponent; the assert runs only when assertions are enabled.
   */
  private DaggerIncomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent-backed factory copies builder.appComponent into a final field when created
    // and asks the AppComponent again on every get. It throws NullPointerException with the given
    // message if the AppComponent returns null, and it caches nothing itself.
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

    // DoubleCheck.provider makes the first get create the IncomeModel and every later get return
    // that same instance; the noOp injector means no fields of IncomeModel are injected after
    // construction.
    this.incomeModelProvider =
        DoubleCheck.provider(
            IncomeModel_Factory.create(
                MembersInjectors.<IncomeModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Hands the cached IncomeModel provider to the module's model factory, so the contract Model
    // is whatever that module method returns for it, and that result is cached too.
    this.provideIncomeModelProvider =
        DoubleCheck.provider(
            IncomeModule_ProvideIncomeModelFactory.create(
                builder.incomeModule, incomeModelProvider));

    // The View comes from the module alone, with no other dependency wired here.
    this.provideIncomeViewProvider =
        DoubleCheck.provider(
            IncomeModule_ProvideIncomeViewFactory.create(builder.incomeModule));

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

    // The arguments follow the order the presenter factory expects; ApplicationProvider is the
    // same one the model uses, so both ask the same AppComponent method.
    this.incomePresenterProvider =
        DoubleCheck.provider(
            IncomePresenter_Factory.create(
                MembersInjectors.<IncomePresenter>noOp(),
                provideIncomeModelProvider,
                provideIncomeViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The members injector keeps the presenter provider, so each injected fragment receives the
    // cached presenter rather than a new one.
    this.incomeFragmentMembersInjector =
        IncomeFragment_MembersInjector.create(incomePresenterProvider);
  }

  /**
   * Injecting two fragments through one component instance gives both the same presenter, because
   * the provider behind it is DoubleCheck-cached.
   */
  @Override
  public void inject(IncomeFragment fragment) {
    incomeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private IncomeModule incomeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a component is never built without its module or
     * AppComponent; each call builds a new component with its own cached instances.
     */
    public IncomeComponent build() {
      if (incomeModule == null) {
        throw new IllegalStateException(IncomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIncomeComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException immediately for a null module, rather than letting
     * build report it as missing; a second call replaces the earlier module.
     */
    public Builder incomeModule(IncomeModule incomeModule) {
      this.incomeModule = Preconditions.checkNotNull(incomeModule);
      return this;
    }

    /**
     * Same null rejection as incomeModule; the AppComponent given last before build is the one
     * every AppComponent-backed factory reads.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
