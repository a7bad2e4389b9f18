/*
 * Wires the message-and-task screen from a MessageAndTaskModule and an AppComponent. Shared app
 * services become a MessageAndTaskModel, which is exposed through the module as the contract model
 * beside the module's view. These feed a MessageAndTaskPresenter that inject() places into the
 * activity. Callers use builder(), set both parts and call build() before inject. The model,
 * contract model, view and presenter are each made once per component, while app services are
 * re-fetched from the AppComponent on each request.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MessageAndTaskModule;
import com.eldetix.waterstationseller.di.module.MessageAndTaskModule_ProvideMessageAndTaskModelFactory;
import com.eldetix.waterstationseller.di.module.MessageAndTaskModule_ProvideMessageAndTaskViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationseller.mvp.model.MessageAndTaskModel;
import com.eldetix.waterstationseller.mvp.model.MessageAndTaskModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MessageAndTaskPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MessageAndTaskPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageAndTaskActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageAndTaskActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageAndTaskComponent implements MessageAndTaskComponent {
  /**
   * Plain Factory fields like this one ask the AppComponent again on every get() and cache
   * nothing; only the DoubleCheck-wrapped fields keep one instance per component.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MessageAndTaskModel> messageAndTaskModelProvider;

  private Provider<MessageAndTaskContract.Model> provideMessageAndTaskModelProvider;

  private Provider<MessageAndTaskContract.View> provideMessageAndTaskViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every activity injected through the same component shares one presenter instance.
   */
  private Provider<MessageAndTaskPresenter> messageAndTaskPresenterProvider;

  private MembersInjector<MessageAndTaskActivity> messageAndTaskActivityMembersInjector;

  /**
   * Only reached from Builder.build(), which has already rejected a missing module or
   * AppComponent; the assert runs only with JVM assertions enabled.
   */
  private DaggerMessageAndTaskComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copied from the builder when this factory is made, so calling the builder's setter
          // again after build() leaves this component unchanged.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // A null from the AppComponent fails here with a NullPointerException carrying this
            // message instead of reaching the model.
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

    // The no-op members injector adds nothing beyond the four constructor inputs; DoubleCheck then
    // keeps the single model built on first use.
    this.messageAndTaskModelProvider =
        DoubleCheck.provider(
            MessageAndTaskModel_Factory.create(
                MembersInjectors.<MessageAndTaskModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Routes the concrete model through the module's provide method so consumers see only
    // MessageAndTaskContract.Model; memoized, so that method runs once.
    this.provideMessageAndTaskModelProvider =
        DoubleCheck.provider(
            MessageAndTaskModule_ProvideMessageAndTaskModelFactory.create(
                builder.messageAndTaskModule, messageAndTaskModelProvider));

    // The view depends only on the module, with nothing from the AppComponent.
    this.provideMessageAndTaskViewProvider =
        DoubleCheck.provider(
            MessageAndTaskModule_ProvideMessageAndTaskViewFactory.create(
                builder.messageAndTaskModule));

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

    // Contract model and view come from the module; error handler, Application, image loader and
    // app manager come from the AppComponent.
    this.messageAndTaskPresenterProvider =
        DoubleCheck.provider(
            MessageAndTaskPresenter_Factory.create(
                MembersInjectors.<MessageAndTaskPresenter>noOp(),
                provideMessageAndTaskModelProvider,
                provideMessageAndTaskViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds the presenter provider rather than an instance.
    this.messageAndTaskActivityMembersInjector =
        MessageAndTaskActivity_MembersInjector.create(messageAndTaskPresenterProvider);
  }

  @Override
  public void inject(MessageAndTaskActivity activity) {
    messageAndTaskActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both parts must be set before build(); there are no defaults.
   */
  public static final class Builder {
    private MessageAndTaskModule messageAndTaskModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so if both parts are missing the error names
     * MessageAndTaskModule.
     */
    public MessageAndTaskComponent build() {
      if (messageAndTaskModule == null) {
        throw new IllegalStateException(
            MessageAndTaskModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageAndTaskComponent(this);
    }

    /**
     * A null argument fails here through Preconditions rather than later in build(); a second call
     * replaces the earlier module.
     */
    public Builder messageAndTaskModule(MessageAndTaskModule messageAndTaskModule) {
      this.messageAndTaskModule = Preconditions.checkNotNull(messageAndTaskModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the reference is copied into each app-service factory
     * when build() runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
