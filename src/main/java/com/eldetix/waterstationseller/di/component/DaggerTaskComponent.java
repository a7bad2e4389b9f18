/*
 * Builds the dependency graph for a task fragment. It wraps the objects exposed by a parent
 * AppComponent in providers, builds a TaskModel and a TaskPresenter from them, and writes the
 * presenter into a TaskFragment when inject is called. Callers go through builder(), set both a
 * TaskModule and an AppComponent, then call build(). The constructor wires every provider once
 * through initialize. The model, the module's model and view bindings and the presenter are each
 * wrapped in DoubleCheck, so one component instance hands out one object of each, while the
 * parent-backed providers ask the AppComponent again on every get().
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.TaskModule;
import com.eldetix.waterstationseller.di.module.TaskModule_ProvideTaskModelFactory;
import com.eldetix.waterstationseller.di.module.TaskModule_ProvideTaskViewFactory;
import com.eldetix.waterstationseller.mvp.contract.TaskContract;
import com.eldetix.waterstationseller.mvp.model.TaskModel;
import com.eldetix.waterstationseller.mvp.model.TaskModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.TaskPresenter;
import com.eldetix.waterstationseller.mvp.presenter.TaskPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.TaskFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.TaskFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerTaskComponent implements TaskComponent {
  /**
   * The capitalized name follows the parent accessor Application(). Like the other parent-backed
   * providers, this one keeps nothing between calls.
   */
  private Provider<Application> ApplicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<TaskModel> taskModelProvider;

  /**
   * This is the contract-typed model that TaskModule returns from the cached TaskModel. The
   * presenter receives this provider, not taskModelProvider.
   */
  private Provider<TaskContract.Model> provideTaskModelProvider;

  private Provider<TaskContract.View> provideTaskViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<TaskPresenter> taskPresenterProvider;

  /**
   * Assigned last in initialize. inject depends on it being set, which holds once the constructor
   * has returned.
   */
  private MembersInjector<TaskFragment> taskFragmentMembersInjector;

  private DaggerTaskComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. build() is the only caller, and it
    // always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory created below captures the provider fields passed
   * to it at that moment, so using a field before its own assignment would pass in null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // The parent component is read from the builder when the factory is created, so later
          // changes to the builder do not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The parent is asked on every call. A null result becomes a NullPointerException with
            // this message instead of reaching the model.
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

    // DoubleCheck makes the first get() construct the TaskModel, and every later get() on this
    // component returns that same object. noOp() means no member injection runs on the model after
    // its constructor.
    this.taskModelProvider =
        DoubleCheck.provider(
            TaskModel_Factory.create(
                MembersInjectors.<TaskModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Feeds the single TaskModel into TaskModule's model method. That result is cached too, so the
    // module method runs at most once per component.
    this.provideTaskModelProvider =
        DoubleCheck.provider(
            TaskModule_ProvideTaskModelFactory.create(builder.taskModule, taskModelProvider));

    // The view comes only from the module, so it is whatever the TaskModule instance supplies. It
    // is cached like the model.
    this.provideTaskViewProvider =
        DoubleCheck.provider(TaskModule_ProvideTaskViewFactory.create(builder.taskModule));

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

    // The presenter gets the contract model and view plus the parent's error handler, Application,
    // image loader and app manager. Because of DoubleCheck, repeated inject calls on one component
    // share a single presenter.
    this.taskPresenterProvider =
        DoubleCheck.provider(
            TaskPresenter_Factory.create(
                MembersInjectors.<TaskPresenter>noOp(),
                provideTaskModelProvider,
                provideTaskViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector is built from the presenter provider alone, so the fragment receives the cached
    // presenter.
    this.taskFragmentMembersInjector =
        TaskFragment_MembersInjector.create(taskPresenterProvider);
  }

  /**
   * Call this before the fragment uses its presenter. Nothing else in this component sets the
   * fragment's injected members.
   */
  @Override
  public void inject(TaskFragment fragment) {
    taskFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the two required inputs. Callers can obtain it only through builder(), because its
   * constructor is private.
   */
  public static final class Builder {
    private TaskModule taskModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing input, checking the module first. One
     * builder can be built more than once, and each call yields a new component with its own
     * cached instances.
     */
    public TaskComponent build() {
      if (taskModule == null) {
        throw new IllegalStateException(TaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTaskComponent(this);
    }

    public Builder taskModule(TaskModule taskModule) {
      // Rejects null at once with NullPointerException, so build() sees null only when this setter
      // was never called.
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // As with the module setter, null fails here instead of in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
