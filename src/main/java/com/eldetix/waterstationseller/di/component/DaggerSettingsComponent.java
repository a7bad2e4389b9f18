/*
 * Wires a SettingsActivity to a presenter built from a SettingsModule and a parent AppComponent.
 * Builder.build() requires both before the private constructor runs initialize(), which chains
 * providers in dependency order. AppComponent services feed a once-only SettingsModel, the module
 * turns that model into the contract model and also supplies the view, and a once-only presenter
 * combines these with more AppComponent services. inject() passes the activity to a members
 * injector holding the presenter provider.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.SettingsModule;
import com.eldetix.waterstationseller.di.module.SettingsModule_ProvideSettingsModelFactory;
import com.eldetix.waterstationseller.di.module.SettingsModule_ProvideSettingsViewFactory;
import com.eldetix.waterstationseller.mvp.contract.SettingsContract;
import com.eldetix.waterstationseller.mvp.model.SettingsModel;
import com.eldetix.waterstationseller.mvp.model.SettingsModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.SettingsPresenter;
import com.eldetix.waterstationseller.mvp.presenter.SettingsPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SettingsActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * Reads AppComponent.serviceManager() fresh on each get(); the other AppComponent-backed
   * providers below behave alike.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model, memoized by DoubleCheck: one instance per component, created lazily on first
   * use.
   */
  private Provider<SettingsModel> settingsModelProvider;

  /**
   * What the presenter sees as its model, obtained through the module from the memoized concrete
   * model.
   */
  private Provider<SettingsContract.Model> provideSettingsModelProvider;

  /**
   * View supplied by the module and memoized, so the presenter and any later request share it.
   */
  private Provider<SettingsContract.View> provideSettingsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  /**
   * Delegate for inject(), holding the presenter provider.
   */
  private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

  private DaggerSettingsComponent(Builder builder) {
    // Effective only with assertions enabled; build() always passes a non-null Builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point to assembly; Builder cannot be created any other way.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives whatever the referenced fields hold when it is created, so dependencies
   * are assigned before their users. Reordering would pass null into a factory. The Builder's
   * module and AppComponent are captured during this single pass.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Fixed at creation, so replacing the Builder's AppComponent later has no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null service from AppComponent throws NullPointerException with this message at
            // the time of get().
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

    // No members are injected into the model after construction. Its inputs are the four providers
    // defined above, which must already be non-null fields.
    this.settingsModelProvider =
        DoubleCheck.provider(
            SettingsModel_Factory.create(
                MembersInjectors.<SettingsModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Applies the module's provide method to the concrete model; because the result is memoized,
    // the module method runs at most once per component.
    this.provideSettingsModelProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideSettingsModelFactory.create(
                builder.settingsModule, settingsModelProvider));

    // The view depends on nothing but the module instance.
    this.provideSettingsViewProvider =
        DoubleCheck.provider(SettingsModule_ProvideSettingsViewFactory.create(builder.settingsModule));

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

    // Memoized, so the first call to inject() constructs the presenter and its whole chain of
    // model and view; later calls reuse them.
    this.settingsPresenterProvider =
        DoubleCheck.provider(
            SettingsPresenter_Factory.create(
                MembersInjectors.<SettingsPresenter>noOp(),
                provideSettingsModelProvider,
                provideSettingsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come after settingsPresenterProvider is assigned.
    this.settingsActivityMembersInjector =
        SettingsActivity_MembersInjector.create(settingsPresenterProvider);
  }

  /**
   * Repeated injections through one component share the single presenter; a new component from
   * another build() call does not.
   */
  @Override
  public void inject(SettingsActivity activity) {
    settingsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingsModule settingsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so when both are missing the message names the
     * module. Failing here prevents a half-wired component.
     */
    public SettingsComponent build() {
      if (settingsModule == null) {
        throw new IllegalStateException(
            com.eldetix.waterstationseller.di.module.SettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(common.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsComponent(this);
    }

    /**
     * Rejects null immediately with NullPointerException; calling it twice keeps the last module.
     */
    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * Same contract as settingsModule(): non-null required, last value kept, and the Builder
     * returned for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
