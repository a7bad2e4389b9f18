/*
 * Wires a JoinActivity to a JoinPresenter by building a graph of providers from a JoinModule and
 * an AppComponent. The Builder collects both inputs, and build() refuses to continue if either is
 * missing. The private constructor then runs initialize(), which creates the providers in
 * dependency order: wrappers around AppComponent methods first, then the cached JoinModel, the
 * module's model and view, and finally the cached presenter. inject() passes the activity to a
 * members injector fed by the presenter provider, so one component instance hands the same
 * presenter to every activity injected through it.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.JoinModule;
import com.eldetix.waterstationseller.di.module.JoinModule_ProvideJoinModelFactory;
import com.eldetix.waterstationseller.di.module.JoinModule_ProvideJoinViewFactory;
import com.eldetix.waterstationseller.mvp.contract.JoinContract;
import com.eldetix.waterstationseller.mvp.model.JoinModel;
import com.eldetix.waterstationseller.mvp.model.JoinModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.JoinPresenter;
import com.eldetix.waterstationseller.mvp.presenter.JoinPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.JoinActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.JoinActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned once, inside initialize(), and never reassigned; after construction only
 * joinActivityMembersInjector is read, by inject().
 */
public final class DaggerJoinComponent implements JoinComponent {
  private MembersInjector<JoinActivity> joinActivityMembersInjector;
  private Provider<AppManager> appManagerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<JoinContract.View> provideJoinViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<Application> ApplicationProvider;
  private Provider<CacheManager> cacheManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<JoinModel> joinModelProvider;
  private Provider<ServiceManager> serviceManagerProvider;
  private Provider<JoinContract.Model> provideJoinModelProvider;
  private Provider<JoinPresenter> joinPresenterProvider;

  /**
   * Only Builder.build() calls this, after it has checked both inputs. The assert runs only when
   * the JVM has assertions enabled.
   */
  private DaggerJoinComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain joinModule(...) and appComponent(...) in either order and then call build();
   * skipping either makes build() throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Step order matters here. Each create(...) call receives the current value of the provider
   * fields passed to it, so those fields must already be assigned above it. For example, moving
   * serviceManagerProvider below joinModelProvider would hand JoinModel_Factory a null provider.
   * Nothing is instantiated in this method; objects are built on the first get().
   */
  private void initialize(final Builder builder) {
    // The AppComponent reference is copied into the anonymous Factory when the Factory is created.
    // Because this wrapper is not cached, get() asks the AppComponent again on every call, and a
    // null result becomes a NullPointerException carrying the message below.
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
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the result. The first get() builds a JoinModel from the four
    // AppComponent-backed providers, and every later call on this component returns that same
    // instance.
    this.joinModelProvider =
        DoubleCheck.provider(
            JoinModel_Factory.create(
                MembersInjectors.<JoinModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The JoinContract.Model the presenter receives comes from the JoinModule's provider method,
    // which is fed the cached JoinModel. It is cached again here, so the module method runs at
    // most once per component.
    this.provideJoinModelProvider =
        DoubleCheck.provider(JoinModule_ProvideJoinModelFactory.create(builder.joinModule, joinModelProvider));

    // The view depends only on the JoinModule instance given to the builder. It is cached after
    // its first use.
    this.provideJoinViewProvider =
        DoubleCheck.provider(JoinModule_ProvideJoinViewFactory.create(builder.joinModule));

    // This provider, like the image loader and app manager providers below, is used only by the
    // presenter factory. All three must therefore be assigned before joinPresenterProvider.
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

    // The arguments are, in order: model, view, error handler, application, image loader and app
    // manager. Because the presenter is wrapped in DoubleCheck, repeated inject() calls on one
    // component share a single JoinPresenter.
    this.joinPresenterProvider =
        DoubleCheck.provider(
            JoinPresenter_Factory.create(
                MembersInjectors.<JoinPresenter>noOp(),
                provideJoinModelProvider,
                provideJoinViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // This is assigned last because it needs the finished presenter provider.
    this.joinActivityMembersInjector =
        JoinActivity_MembersInjector.create(joinPresenterProvider);
  }

  @Override
  public void inject(JoinActivity activity) {
    // The first inject() call triggers the lazy construction of the presenter, and through it the
    // model and view.
    joinActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Holds the two required inputs. The setters reject null immediately, while build() rejects an
   * input that was never set.
   */
  public static final class Builder {
    private JoinModule joinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * JoinModule is checked before AppComponent, so if both are missing the exception names
     * JoinModule: "com.eldetix.waterstationseller.di.module.JoinModule must be set".
     */
    public JoinComponent build() {
      if (joinModule == null) {
        throw new IllegalStateException(JoinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerJoinComponent(this);
    }

    /**
     * Calling this again replaces the earlier module. A null argument throws a
     * NullPointerException here rather than at build().
     */
    public Builder joinModule(JoinModule joinModule) {
      this.joinModule = Preconditions.checkNotNull(joinModule);
      return this;
    }

    /**
     * The same rule applies as for joinModule: a null argument fails immediately, and a repeated
     * call overwrites the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
