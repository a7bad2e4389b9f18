/*
 * Builds the object graph for a SchoolInternalFragment from a SchoolInternalModule and a parent
 * AppComponent. The Builder collects both, and build() checks them and calls the private
 * constructor, which runs initialize() once to wire the providers. Thin factories forward to
 * AppComponent, and from them come a memoized model, the memoized contract model and view from the
 * module, and a memoized presenter fed by all of these. inject() hands a fragment to a members
 * injector backed by that presenter provider, so every fragment injected through one component
 * instance shares one presenter.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.SchoolInternalModule;
import com.eldetix.waterstationseller.di.module.SchoolInternalModule_ProvideSchoolInternalModelFactory;
import com.eldetix.waterstationseller.di.module.SchoolInternalModule_ProvideSchoolInternalViewFactory;
import com.eldetix.waterstationseller.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationseller.mvp.model.SchoolInternalModel;
import com.eldetix.waterstationseller.mvp.model.SchoolInternalModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.SchoolInternalPresenter;
import com.eldetix.waterstationseller.mvp.presenter.SchoolInternalPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.SchoolInternalFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.SchoolInternalFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerSchoolInternalComponent implements SchoolInternalComponent {
  /**
   * Forwards to AppComponent.serviceManager() on each get(). The cache, Gson, Application, error
   * handler, image loader and app manager providers follow the same pattern.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Wrapped in DoubleCheck, so the concrete model is constructed on the first get() and that one
   * instance is reused for the life of this component.
   */
  private Provider<SchoolInternalModel> schoolInternalModelProvider;

  /**
   * The contract-typed model the presenter actually receives, produced by the module from the
   * concrete model above.
   */
  private Provider<SchoolInternalContract.Model> provideSchoolInternalModelProvider;

  private Provider<SchoolInternalContract.View> provideSchoolInternalViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SchoolInternalPresenter> schoolInternalPresenterProvider;

  /**
   * Built from the presenter provider; it is what inject() delegates to.
   */
  private MembersInjector<SchoolInternalFragment> schoolInternalFragmentMembersInjector;

  private DaggerSchoolInternalComponent(Builder builder) {
    // A Java assert only runs when assertions are enabled. The sole caller, build(), passes its
    // own Builder, so this holds anyway.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private. Both the module and the
   * AppComponent must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each create() call reads the provider fields as they are at that moment,
   * so a provider must be assigned before any later factory takes it; placing the presenter before
   * the model would hand it null references. Builder values are read only here, so changing the
   * same Builder afterwards does not affect this component.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured when the factory object is created, not when get() runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // checkNotNull turns a null from AppComponent into a NullPointerException with this
            // message instead of letting null reach the model. Nothing is cached here, so every
            // get() asks AppComponent again.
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

    // The noOp injector means the model gets no member injection after construction. Its four
    // dependencies are the AppComponent-backed providers assigned just above.
    this.schoolInternalModelProvider =
        DoubleCheck.provider(
            SchoolInternalModel_Factory.create(
                MembersInjectors.<SchoolInternalModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module maps the concrete SchoolInternalModel to SchoolInternalContract.Model.
    // DoubleCheck keeps the result, so repeated get() calls return one object.
    this.provideSchoolInternalModelProvider =
        DoubleCheck.provider(
            SchoolInternalModule_ProvideSchoolInternalModelFactory.create(
                builder.schoolInternalModule, schoolInternalModelProvider));

    // The view comes from the module alone, with no other dependencies.
    this.provideSchoolInternalViewProvider =
        DoubleCheck.provider(
            SchoolInternalModule_ProvideSchoolInternalViewFactory.create(
                builder.schoolInternalModule));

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

    // Takes the contract model and view plus four AppComponent services. ApplicationProvider is
    // the same provider the model uses. Because it is memoized, the first injection creates the
    // presenter and later ones reuse it.
    this.schoolInternalPresenterProvider =
        DoubleCheck.provider(
            SchoolInternalPresenter_Factory.create(
                MembersInjectors.<SchoolInternalPresenter>noOp(),
                provideSchoolInternalModelProvider,
                provideSchoolInternalViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it needs the finished presenter provider.
    this.schoolInternalFragmentMembersInjector =
        SchoolInternalFragment_MembersInjector.create(schoolInternalPresenterProvider);
  }

  /**
   * The parameter is a fragment despite its name. Two fragments injected through this instance get
   * the same presenter, while a component from a separate build() call has its own.
   */
  @Override
  public void inject(SchoolInternalFragment activity) {
    schoolInternalFragmentMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SchoolInternalModule schoolInternalModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then AppComponent, and throws IllegalStateException naming the
     * first missing type. Each successful call makes an independent component with its own model,
     * view and presenter.
     */
    public SchoolInternalComponent build() {
      if (schoolInternalModule == null) {
        throw new IllegalStateException(
            com.eldetix.waterstationseller.di.module.SchoolInternalModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(common.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolInternalComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException rather than later in build(). A
     * second call replaces the earlier module, and returning this allows chaining.
     */
    public Builder schoolInternalModule(SchoolInternalModule schoolInternalModule) {
      this.schoolInternalModule = Preconditions.checkNotNull(schoolInternalModule);
      return this;
    }

    /**
     * Same rule as the module setter: null is rejected immediately and the last value set wins.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
