/*
 * Builds the dependency graph for the apply-viewing activity. It adapts the parent AppComponent's
 * objects into providers, builds a ViewApplyModel and a ViewApplyPresenter on top of them, and
 * places the presenter into a ViewApplyActivity on inject. The builder must receive a
 * ViewApplyModule and an AppComponent before build() creates the component, and the constructor
 * then runs initialize exactly once. The model, the module's two contract bindings and the
 * presenter are cached per component through DoubleCheck. The Application, Gson, cache, service,
 * error handler, image loader and app manager are fetched from the parent each time they are
 * requested.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.ViewApplyModule;
import com.eldetix.waterstationseller.di.module.ViewApplyModule_ProvideViewApplyModelFactory;
import com.eldetix.waterstationseller.di.module.ViewApplyModule_ProvideViewApplyViewFactory;
import com.eldetix.waterstationseller.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationseller.mvp.model.ViewApplyModel;
import com.eldetix.waterstationseller.mvp.model.ViewApplyModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.ViewApplyPresenter;
import com.eldetix.waterstationseller.mvp.presenter.ViewApplyPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.ViewApplyActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ViewApplyActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerViewApplyComponent implements ViewApplyComponent {
  /**
   * Backed by the parent accessor Application(), whose capitalized name this field copies. No
   * value is held between calls.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ViewApplyModel> viewApplyModelProvider;

  /**
   * This is the contract-typed model produced by ViewApplyModule from the cached ViewApplyModel.
   * The presenter is built against this provider.
   */
  private Provider<ViewApplyContract.Model> provideViewApplyModelProvider;

  private Provider<ViewApplyContract.View> provideViewApplyViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<ViewApplyPresenter> viewApplyPresenterProvider;

  /**
   * Stays null until the end of initialize. Since the constructor always runs initialize, inject
   * never sees it unset.
   */
  private MembersInjector<ViewApplyActivity> viewApplyActivityMembersInjector;

  private DaggerViewApplyComponent(Builder builder) {
    // Enforced only with assertions enabled. The private constructor is reached solely from
    // build(), which passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. A factory receives provider references at creation
   * time, so moving an assignment below its first use would hand that factory a null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder when this factory is constructed. The provider then keeps its
          // own reference to the parent.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Delegates to the parent on every get(). If the parent returns null, this throws
            // NullPointerException with the given message.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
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
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The first get() constructs a ViewApplyModel from the four parent-backed providers, and
    // DoubleCheck returns that same instance afterwards. noOp() skips any member injection on it.
    this.viewApplyModelProvider =
        DoubleCheck.provider(
            ViewApplyModel_Factory.create(
                MembersInjectors.<ViewApplyModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module method receives the single cached ViewApplyModel. Its result is also cached, so
    // the presenter sees one contract model per component.
    this.provideViewApplyModelProvider =
        DoubleCheck.provider(
            ViewApplyModule_ProvideViewApplyModelFactory.create(
                builder.viewApplyModule, viewApplyModelProvider));

    // The view binding depends only on the module instance set in the builder. DoubleCheck means
    // the module method is called at most once per component.
    this.provideViewApplyViewProvider =
        DoubleCheck.provider(ViewApplyModule_ProvideViewApplyViewFactory.create(builder.viewApplyModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Combines the contract model and view with four parent-backed providers. Once built, the
    // presenter is reused for every later request from this component, including repeated inject
    // calls.
    this.viewApplyPresenterProvider =
        DoubleCheck.provider(
            ViewApplyPresenter_Factory.create(
                MembersInjectors.<ViewApplyPresenter>noOp(),
                provideViewApplyModelProvider,
                provideViewApplyViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector is created from the presenter provider only, so the activity receives the
    // cached presenter.
    this.viewApplyActivityMembersInjector =
        ViewApplyActivity_MembersInjector.create(viewApplyPresenterProvider);
  }

  /**
   * Fills the activity's injected members. The activity needs this call before it touches its
   * presenter.
   */
  @Override
  public void inject(ViewApplyActivity activity) {
    viewApplyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the module and parent component until build(). Its private constructor makes builder()
   * the only entry point.
   */
  public static final class Builder {
    private ViewApplyModule viewApplyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the parent, and throws IllegalStateException with the missing
     * type's canonical name. Each successful call makes a fresh component with separate cached
     * instances.
     */
    public ViewApplyComponent build() {
      if (viewApplyModule == null) {
        throw new IllegalStateException(ViewApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerViewApplyComponent(this);
    }

    public Builder viewApplyModule(ViewApplyModule viewApplyModule) {
      // A null argument fails right here with NullPointerException, so a null field at build()
      // means this setter was never called.
      this.viewApplyModule = Preconditions.checkNotNull(viewApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is refused here as well, keeping build()'s check limited to a parent that was never
      // set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
