/*
 * Creates the school-detail screen's model, view and presenter and uses them to fill a
 * SchoolDetailActivity when inject is called. Builder must receive a SchoolDetailModule and an
 * AppComponent before build(), which calls initialize a single time. initialize wraps the
 * AppComponent getters in null-checking Providers, builds a once-only SchoolDetailModel from four
 * of them, and passes it through the module to get the contract model. The module's view and the
 * remaining services then feed a once-only presenter provider, which the members injector reads.
 * State is held per component instance, so separate builds never share a model, view or presenter.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.SchoolDetailModule;
import com.eldetix.waterstationseller.di.module.SchoolDetailModule_ProvideSchoolDetailModelFactory;
import com.eldetix.waterstationseller.di.module.SchoolDetailModule_ProvideSchoolDetailViewFactory;
import com.eldetix.waterstationseller.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationseller.mvp.model.SchoolDetailModel;
import com.eldetix.waterstationseller.mvp.model.SchoolDetailModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.SchoolDetailPresenter;
import com.eldetix.waterstationseller.mvp.presenter.SchoolDetailPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolDetailActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Only reachable through Builder.build(), so both builder inputs are known to be non-null when
 * initialize reads them.
 */
public final class DaggerSchoolDetailComponent implements SchoolDetailComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Holds the concrete model, kept apart from the contract-typed provider below, which takes this
   * one as its source.
   */
  private Provider<SchoolDetailModel> schoolDetailModelProvider;

  private Provider<SchoolDetailContract.Model> provideSchoolDetailModelProvider;

  private Provider<SchoolDetailContract.View> provideSchoolDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SchoolDetailPresenter> schoolDetailPresenterProvider;

  private MembersInjector<SchoolDetailActivity> schoolDetailActivityMembersInjector;

  private DaggerSchoolDetailComponent(Builder builder) {
    // A guard that matters only with assertions enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines run top to bottom, and each create call reads provider fields assigned above it; if a
   * create moved above its inputs, it would receive null.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Taken from the builder when this Factory is created and held in a final field for
          // every later get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Delegates to the AppComponent each time without caching, and throws a
            // NullPointerException with this message if the result is null.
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

    // The first get() builds the SchoolDetailModel from the service manager, cache manager, Gson
    // and Application; later calls return that same object.
    this.schoolDetailModelProvider =
        DoubleCheck.provider(
            SchoolDetailModel_Factory.create(
                MembersInjectors.<SchoolDetailModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Gives the module's provide method the model provider and caches what it returns, so the
    // presenter sees one contract model per component.
    this.provideSchoolDetailModelProvider =
        DoubleCheck.provider(
            SchoolDetailModule_ProvideSchoolDetailModelFactory.create(
                builder.schoolDetailModule, schoolDetailModelProvider));

    // Needs nothing but the module; wrapped in DoubleCheck so there is a single view per
    // component.
    this.provideSchoolDetailViewProvider =
        DoubleCheck.provider(
            SchoolDetailModule_ProvideSchoolDetailViewFactory.create(builder.schoolDetailModule));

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

    // Wires six inputs in the factory's parameter order. Because the model and view providers are
    // DoubleCheck, the presenter and any other caller share one model and one view.
    this.schoolDetailPresenterProvider =
        DoubleCheck.provider(
            SchoolDetailPresenter_Factory.create(
                MembersInjectors.<SchoolDetailPresenter>noOp(),
                provideSchoolDetailModelProvider,
                provideSchoolDetailViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it depends on the complete presenter provider; creating the injector
    // does not build the presenter.
    this.schoolDetailActivityMembersInjector =
        SchoolDetailActivity_MembersInjector.create(schoolDetailPresenterProvider);
  }

  @Override
  public void inject(SchoolDetailActivity activity) {
    // On the first call the presenter and everything it depends on are created; later calls reuse
    // the same presenter.
    schoolDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SchoolDetailModule schoolDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each missing input is reported by its canonical class name, module before AppComponent, and
     * no component is created in that case.
     */
    public SchoolDetailComponent build() {
      if (schoolDetailModule == null) {
        throw new IllegalStateException(
            SchoolDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolDetailComponent(this);
    }

    public Builder schoolDetailModule(SchoolDetailModule schoolDetailModule) {
      // Fails fast with a NullPointerException on null; otherwise stores the module and returns
      // this builder for chaining.
      this.schoolDetailModule = Preconditions.checkNotNull(schoolDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null check as for the module; only the last AppComponent passed before build() is
      // used.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
