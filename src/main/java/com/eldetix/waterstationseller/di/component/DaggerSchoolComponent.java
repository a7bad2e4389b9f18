/*
 * Assembles the school screen's dependencies so that inject can fill a SchoolActivity with its
 * presenter. Builder collects a SchoolModule and an AppComponent, and build() refuses to go on
 * unless both are set. initialize adapts the AppComponent's services into Providers, feeds four of
 * them into a once-only SchoolModel provider, and routes that through the module to get the
 * contract model. The module also supplies the view, and both go into the presenter provider
 * together with the remaining services. Objects created once live only as long as this component
 * instance.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.SchoolModule;
import com.eldetix.waterstationseller.di.module.SchoolModule_ProvideSchoolModelFactory;
import com.eldetix.waterstationseller.di.module.SchoolModule_ProvideSchoolViewFactory;
import com.eldetix.waterstationseller.mvp.contract.SchoolContract;
import com.eldetix.waterstationseller.mvp.model.SchoolModel;
import com.eldetix.waterstationseller.mvp.model.SchoolModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.SchoolPresenter;
import com.eldetix.waterstationseller.mvp.presenter.SchoolPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is set exactly once by initialize inside the constructor and is not reassigned
 * afterwards.
 */
public final class DaggerSchoolComponent implements SchoolComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<SchoolModel> schoolModelProvider;

  private Provider<SchoolContract.Model> provideSchoolModelProvider;

  private Provider<SchoolContract.View> provideSchoolViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SchoolPresenter> schoolPresenterProvider;

  private MembersInjector<SchoolActivity> schoolActivityMembersInjector;

  private DaggerSchoolComponent(Builder builder) {
    // Checked only when the JVM runs with assertions on; build() is the only caller and always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each anonymous Factory must be assigned before the factory that receives it, since the later
   * create calls read these fields at once.
   */
  private void initialize(final Builder builder) {
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // A copy of the builder's AppComponent made when this Factory is created; reassigning
          // the builder later does not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Not cached: every get() asks the AppComponent again, and a null result becomes a
            // NullPointerException.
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

    // DoubleCheck makes the SchoolModel a single instance per component, created on the first
    // get(). The no-op injector sets no fields after construction.
    this.schoolModelProvider =
        DoubleCheck.provider(
            SchoolModel_Factory.create(
                MembersInjectors.<SchoolModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Passes the module and the model provider, so the contract model is produced by the module's
    // provide method and is then kept as one instance.
    this.provideSchoolModelProvider =
        DoubleCheck.provider(
            SchoolModule_ProvideSchoolModelFactory.create(
                builder.schoolModule, schoolModelProvider));

    // Depends only on the module; DoubleCheck keeps the same view for every later get().
    this.provideSchoolViewProvider =
        DoubleCheck.provider(SchoolModule_ProvideSchoolViewFactory.create(builder.schoolModule));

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

    // The argument order must match the factory's parameters: contract model, view, error handler,
    // Application, image loader and app manager. The single presenter per component is shared by
    // every activity this component injects.
    this.schoolPresenterProvider =
        DoubleCheck.provider(
            SchoolPresenter_Factory.create(
                MembersInjectors.<SchoolPresenter>noOp(),
                provideSchoolModelProvider,
                provideSchoolViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Nothing is created here yet; the presenter provider runs only when injectMembers is called.
    this.schoolActivityMembersInjector =
        SchoolActivity_MembersInjector.create(schoolPresenterProvider);
  }

  @Override
  public void inject(SchoolActivity activity) {
    // A second call with another activity receives the same presenter, because the provider behind
    // it is a DoubleCheck.
    schoolActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SchoolModule schoolModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent stops the build with an IllegalStateException naming the
     * missing type; the module is checked first.
     */
    public SchoolComponent build() {
      if (schoolModule == null) {
        throw new IllegalStateException(SchoolModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSchoolComponent(this);
    }

    public Builder schoolModule(SchoolModule schoolModule) {
      // A null argument throws a NullPointerException at once instead of being reported later by
      // build().
      this.schoolModule = Preconditions.checkNotNull(schoolModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
