/*
 * Builds the object graph for the message-settings screen. Four shared app services from an
 * AppComponent feed a MessageSettingsModel, which the MessageSettingsModule republishes as the
 * contract model alongside its view. These two, with four more app services, form a
 * MessageSettingsPresenter that inject() places into the activity. The sequence is builder(), both
 * setters, build(), then inject. Model, contract model, view and presenter are each created once
 * per component; app services are requested from the AppComponent every time.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MessageSettingsModule;
import com.eldetix.waterstationseller.di.module.MessageSettingsModule_ProvideMessageSettingsModelFactory;
import com.eldetix.waterstationseller.di.module.MessageSettingsModule_ProvideMessageSettingsViewFactory;
import com.eldetix.waterstationseller.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationseller.mvp.model.MessageSettingsModel;
import com.eldetix.waterstationseller.mvp.model.MessageSettingsModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.MessageSettingsPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MessageSettingsPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageSettingsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageSettingsActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageSettingsComponent implements MessageSettingsComponent {
  /**
   * Provider fields without DoubleCheck delegate to the AppComponent on each get(); those wrapped
   * in DoubleCheck build once and reuse.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model, created on first request and kept for the component's lifetime.
   */
  private Provider<MessageSettingsModel> messageSettingsModelProvider;

  private Provider<MessageSettingsContract.Model> provideMessageSettingsModelProvider;

  private Provider<MessageSettingsContract.View> provideMessageSettingsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component: injecting two activities with the same component hands both the
   * same instance.
   */
  private Provider<MessageSettingsPresenter> messageSettingsPresenterProvider;

  private MembersInjector<MessageSettingsActivity> messageSettingsActivityMembersInjector;

  /**
   * Private, so build() with its missing-part checks is the only way in; the assert is active only
   * when JVM assertions are on.
   */
  private DaggerMessageSettingsComponent(Builder builder) {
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
          // Taken from the builder once here; later builder calls do not reach an already built
          // component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // The AppComponent is asked on every get(); a null result throws a
            // NullPointerException with the message below.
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

    // No extra members are injected into the model; its four constructor inputs are all it
    // receives.
    this.messageSettingsModelProvider =
        DoubleCheck.provider(
            MessageSettingsModel_Factory.create(
                MembersInjectors.<MessageSettingsModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Narrows the concrete model to MessageSettingsContract.Model via the module; DoubleCheck
    // makes the module method run only once.
    this.provideMessageSettingsModelProvider =
        DoubleCheck.provider(
            MessageSettingsModule_ProvideMessageSettingsModelFactory.create(
                builder.messageSettingsModule, messageSettingsModelProvider));

    // Produced by the module alone, without any AppComponent input.
    this.provideMessageSettingsViewProvider =
        DoubleCheck.provider(
            MessageSettingsModule_ProvideMessageSettingsViewFactory.create(
                builder.messageSettingsModule));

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

    // Six inputs: contract model and view from the module, then error handler, Application, image
    // loader and app manager from the AppComponent.
    this.messageSettingsPresenterProvider =
        DoubleCheck.provider(
            MessageSettingsPresenter_Factory.create(
                MembersInjectors.<MessageSettingsPresenter>noOp(),
                provideMessageSettingsModelProvider,
                provideMessageSettingsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Given the presenter provider, not a presenter.
    this.messageSettingsActivityMembersInjector =
        MessageSettingsActivity_MembersInjector.create(messageSettingsPresenterProvider);
  }

  @Override
  public void inject(MessageSettingsActivity activity) {
    messageSettingsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageSettingsModule messageSettingsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If neither part is set, the exception names MessageSettingsModule, since the module is
     * checked before the AppComponent.
     */
    public MessageSettingsComponent build() {
      if (messageSettingsModule == null) {
        throw new IllegalStateException(
            MessageSettingsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageSettingsComponent(this);
    }

    /**
     * Null is refused immediately via Preconditions; calling again overwrites the earlier module.
     */
    public Builder messageSettingsModule(MessageSettingsModule messageSettingsModule) {
      this.messageSettingsModule = Preconditions.checkNotNull(messageSettingsModule);
      return this;
    }

    /**
     * Refuses null like the module setter; its reference is copied into each app-service factory
     * during build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
