/*
 * Wires the forgotten-password activity to two presenters, one for the password flow and one for
 * the code flow, plus a countdown helper, from a provider graph that is built once when the
 * component is constructed. Both chains draw the same app-wide services from the AppComponent:
 * service manager, cache manager, Gson, Application, error handler, image loader and app manager.
 * Each chain caches its own model, its module-provided model and view, and its presenter. A caller
 * gets a Builder, sets ForgetPasswordModule, CodeModule and AppComponent, calls build, and then
 * calls inject on the activity.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.FilterRecordModule;
import com.eldetix.waterstationseller.di.module.FilterRecordModule_ProvideFilterRecordModelFactory;
import com.eldetix.waterstationseller.di.module.FilterRecordModule_ProvideFilterRecordViewFactory;
import com.eldetix.waterstationseller.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationseller.mvp.model.FilterRecordModel;
import com.eldetix.waterstationseller.mvp.model.FilterRecordModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.FilterRecordPresenter;
import com.eldetix.waterstationseller.mvp.presenter.FilterRecordPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterRecordFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterRecordFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerFilterRecordComponent implements FilterRecordComponent {
  /**
   * The fields hold providers that initialize sets once, so that later factories and the injector
   * can be handed them.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<FilterRecordModel> filterRecordModelProvider;

  private Provider<FilterRecordContract.Model> provideFilterRecordModelProvider;

  private Provider<FilterRecordContract.View> provideFilterRecordViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FilterRecordPresenter> filterRecordPresenterProvider;

  private MembersInjector<FilterRecordFragment> filterRecordFragmentMembersInjector;

  /**
   * The assert only runs when assertions are enabled. A null builder is otherwise excluded because
   * only build calls this private constructor, passing this.
   */
  private DaggerFilterRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each factory keeps the provider values it receives when it is
   * created. Moving the model step above the four AppComponent factories would hand it null
   * providers.
   */
  private void initialize(final Builder builder) {

    // Each of these factories copies builder.appComponent into its own field and calls the
    // component method on every get, without caching. A null result throws NullPointerException
    // with the given message instead of being passed on.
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

    // DoubleCheck makes the first get build the model and every later get return that same
    // instance. noOp means no member injection runs on the new model.
    this.filterRecordModelProvider =
        DoubleCheck.provider(
            FilterRecordModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module receives the cached raw model, and its result is cached too, so the contract
    // model is created at most once per component.
    this.provideFilterRecordModelProvider =
        DoubleCheck.provider(
            FilterRecordModule_ProvideFilterRecordModelFactory.create(
                builder.filterRecordModule, filterRecordModelProvider));

    // The view is taken only from the FilterRecordModule instance given to the builder.
    this.provideFilterRecordViewProvider =
        DoubleCheck.provider(
            FilterRecordModule_ProvideFilterRecordViewFactory.create(builder.filterRecordModule));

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

    // The presenter is cached like the model. Injecting two fragments through the same component
    // gives both the same presenter, model and view; a fresh presenter needs a new component.
    this.filterRecordPresenterProvider =
        DoubleCheck.provider(
            FilterRecordPresenter_Factory.create(
                MembersInjectors.noOp(),
                provideFilterRecordModelProvider,
                provideFilterRecordViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This is created last because it captures filterRecordPresenterProvider, which must already
    // be set.
    this.filterRecordFragmentMembersInjector =
        FilterRecordFragment_MembersInjector.create(filterRecordPresenterProvider);
  }

  @Override
  public void inject(FilterRecordFragment filterRecordFragment) {
    filterRecordFragmentMembersInjector.injectMembers(filterRecordFragment);
  }

  /**
   * Each setter rejects null at once through checkNotNull, and build rejects any input left unset.
   */
  public static final class Builder {
    private FilterRecordModule filterRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public FilterRecordComponent build() {
      // The module is checked before the AppComponent, so a builder with neither set reports only
      // the module's name.
      if (filterRecordModule == null) {
        throw new IllegalStateException(
            FilterRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call creates a separate component with its own cached model and presenter.
      return new DaggerFilterRecordComponent(this);
    }

    public Builder filterRecordModule(FilterRecordModule filterRecordModule) {
      this.filterRecordModule = Preconditions.checkNotNull(filterRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
