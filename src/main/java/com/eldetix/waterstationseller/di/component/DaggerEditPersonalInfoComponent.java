/*
 * Builds the dependency graph for the edit-personal-info screen and injects its presenter into an
 * EditPersonalInfoActivity. The builder needs an EditPersonalInfoModule and an AppComponent;
 * build() checks both, and the private constructor then fills every provider field in initialize.
 * Data flows from app-wide services into an EditPersonalInfoModel, through the module's model and
 * view bindings, and into an EditPersonalInfoPresenter that also receives the error handler,
 * application, image loader and app manager. Inject is the only entry point after build, and it
 * only sets the cached presenter into the activity.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.EditPersonalInfoModule;
import com.eldetix.waterstationseller.di.module.EditPersonalInfoModule_ProvideEditPersonalInfoModelFactory;
import com.eldetix.waterstationseller.di.module.EditPersonalInfoModule_ProvideEditPersonalInfoViewFactory;
import com.eldetix.waterstationseller.mvp.contract.EditPersonalInfoContract;
import com.eldetix.waterstationseller.mvp.model.EditPersonalInfoModel;
import com.eldetix.waterstationseller.mvp.model.EditPersonalInfoModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.EditPersonalInfoPresenter;
import com.eldetix.waterstationseller.mvp.presenter.EditPersonalInfoPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.EditPersonalInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.EditPersonalInfoActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerEditPersonalInfoComponent implements EditPersonalInfoComponent {
  /**
   * Uncached bridge to AppComponent; each get() asks the app component again.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model, created once per component on the first get().
   */
  private Provider<EditPersonalInfoModel> editPersonalInfoModelProvider;

  /**
   * Contract-typed view of the same model, produced by the module's provide method.
   */
  private Provider<EditPersonalInfoContract.Model> provideEditPersonalInfoModelProvider;

  private Provider<EditPersonalInfoContract.View> provideEditPersonalInfoViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<EditPersonalInfoPresenter> editPersonalInfoPresenterProvider;

  /**
   * Assigned last because it wraps the presenter provider.
   */
  private MembersInjector<EditPersonalInfoActivity> editPersonalInfoActivityMembersInjector;

  /**
   * Reachable only through Builder.build, so builder is never null here in practice; the assert is
   * active only with assertions enabled.
   */
  private DaggerEditPersonalInfoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields passed into a factory are read at the moment create() is called, so the assignments
   * must stay in this dependency order; moving one below its first use would hand a null provider
   * to that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the app component out of the builder once, when the anonymous factory is
          // created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Throws NullPointerException with this message if the app component returns null, so
            // the model and presenter never receive null here.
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

    // Wrapped in DoubleCheck so the model is built lazily and once, even if several threads call
    // get() together; the no-op injector means the model gets no field injection.
    this.editPersonalInfoModelProvider =
        DoubleCheck.provider(
            EditPersonalInfoModel_Factory.create(
                MembersInjectors.<EditPersonalInfoModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Maps the cached concrete model to EditPersonalInfoContract.Model through the module, and
    // caches that result too.
    this.provideEditPersonalInfoModelProvider =
        DoubleCheck.provider(
            EditPersonalInfoModule_ProvideEditPersonalInfoModelFactory.create(
                builder.editPersonalInfoModule, editPersonalInfoModelProvider));

    // Takes only the module as input; the view it returns is cached for the life of this
    // component.
    this.provideEditPersonalInfoViewProvider =
        DoubleCheck.provider(
            EditPersonalInfoModule_ProvideEditPersonalInfoViewFactory.create(
                builder.editPersonalInfoModule));

    // Like the earlier AppComponent bridges, this is not cached and re-reads the app component on
    // each get().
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

    // The order of providers must follow the presenter factory's create parameters. Because the
    // model and view providers are cached, the presenter and anything else using this component
    // see the same model and view.
    this.editPersonalInfoPresenterProvider =
        DoubleCheck.provider(
            EditPersonalInfoPresenter_Factory.create(
                MembersInjectors.<EditPersonalInfoPresenter>noOp(),
                provideEditPersonalInfoModelProvider,
                provideEditPersonalInfoViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector's only input is the cached presenter provider.
    this.editPersonalInfoActivityMembersInjector =
        EditPersonalInfoActivity_MembersInjector.create(editPersonalInfoPresenterProvider);
  }

  /**
   * Each call sets the same presenter instance, since its provider is cached; injecting a second
   * activity shares that presenter.
   */
  @Override
  public void inject(EditPersonalInfoActivity activity) {
    editPersonalInfoActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both dependencies are mandatory; build fails if either was never set.
   */
  public static final class Builder {
    private EditPersonalInfoModule editPersonalInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so with neither set the message names
     * EditPersonalInfoModule's canonical name.
     */
    public EditPersonalInfoComponent build() {
      if (editPersonalInfoModule == null) {
        throw new IllegalStateException(
            EditPersonalInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditPersonalInfoComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException instead of later in build; calling
     * again overwrites the stored module.
     */
    public Builder editPersonalInfoModule(EditPersonalInfoModule editPersonalInfoModule) {
      this.editPersonalInfoModule = Preconditions.checkNotNull(editPersonalInfoModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the stored app component feeds every AppComponent
     * bridge in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
