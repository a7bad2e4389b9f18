/*
 * Assembles the dependencies of a ShareFriendsActivity from a ShareFriendsModule and an
 * AppComponent. Builder.build() validates both and constructs the component, whose initialize()
 * creates providers in dependency order. AppComponent services flow into a single
 * ShareFriendsModel, the module derives the contract model and the view, and these together with
 * further services build a single presenter. inject() then sets up the activity through a members
 * injector that draws on that presenter provider.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.ShareFriendsModule;
import com.eldetix.waterstationseller.di.module.ShareFriendsModule_ProvideShareFriendsModelFactory;
import com.eldetix.waterstationseller.di.module.ShareFriendsModule_ProvideShareFriendsViewFactory;
import com.eldetix.waterstationseller.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationseller.mvp.model.ShareFriendsModel;
import com.eldetix.waterstationseller.mvp.model.ShareFriendsModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.ShareFriendsPresenter;
import com.eldetix.waterstationseller.mvp.presenter.ShareFriendsPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.ShareFriendsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ShareFriendsActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerShareFriendsComponent implements ShareFriendsComponent {
  /**
   * Backed by AppComponent.serviceManager() with no caching; the cache, Gson, Application, error
   * handler, image loader and app manager providers use the same forwarding pattern.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * DoubleCheck makes this a lazy single instance per component, shared with the contract-model
   * provider.
   */
  private Provider<ShareFriendsModel> shareFriendsModelProvider;

  /**
   * The contract model handed to the presenter, produced by the module from
   * shareFriendsModelProvider.
   */
  private Provider<ShareFriendsContract.Model> provideShareFriendsModelProvider;

  /**
   * The module's view, memoized so every consumer in this component sees the same object.
   */
  private Provider<ShareFriendsContract.View> provideShareFriendsViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ShareFriendsPresenter> shareFriendsPresenterProvider;

  /**
   * Created last in initialize() and used by inject().
   */
  private MembersInjector<ShareFriendsActivity> shareFriendsActivityMembersInjector;

  private DaggerShareFriendsComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; the private constructor is reached
    // only from build().
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start here; set the module and the AppComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call copies the current field references, so every provider is assigned before
   * the factories that need it. Moving a later assignment up would give a factory null. Builder
   * values are consumed once, here.
   */
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Holds the AppComponent seen at creation time.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Any null returned by AppComponent becomes a NullPointerException with this message
            // when get() is called, not at build time.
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

    // Nothing is injected into the model's members after construction. The four providers passed
    // in were assigned just above.
    this.shareFriendsModelProvider =
        DoubleCheck.provider(
            ShareFriendsModel_Factory.create(
                MembersInjectors.<ShareFriendsModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // The module converts the concrete model to ShareFriendsContract.Model. Memoizing means the
    // conversion runs once, on the first request.
    this.provideShareFriendsModelProvider =
        DoubleCheck.provider(
            ShareFriendsModule_ProvideShareFriendsModelFactory.create(
                builder.shareFriendsModule, shareFriendsModelProvider));

    // The module alone supplies the view.
    this.provideShareFriendsViewProvider =
        DoubleCheck.provider(ShareFriendsModule_ProvideShareFriendsViewFactory.create(builder.shareFriendsModule));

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

    // Receives the contract model, the view and four AppComponent services, and shares
    // ApplicationProvider with the model. As a single instance per component, it is created by the
    // first inject() and reused afterwards.
    this.shareFriendsPresenterProvider =
        DoubleCheck.provider(
            ShareFriendsPresenter_Factory.create(
                MembersInjectors.<ShareFriendsPresenter>noOp(),
                provideShareFriendsModelProvider,
                provideShareFriendsViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Depends on the presenter provider, so it must follow its assignment.
    this.shareFriendsActivityMembersInjector =
        ShareFriendsActivity_MembersInjector.create(shareFriendsPresenterProvider);
  }

  /**
   * The activity gets the component's one presenter; a second activity injected through this same
   * component gets that same instance.
   */
  @Override
  public void inject(ShareFriendsActivity activity) {
    shareFriendsActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ShareFriendsModule shareFriendsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException when either part is missing, checking the module first.
     * Every successful call yields a separate component with fresh single instances.
     */
    public ShareFriendsComponent build() {
      if (shareFriendsModule == null) {
        throw new IllegalStateException(ShareFriendsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(common.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShareFriendsComponent(this);
    }

    /**
     * Null is refused at once with NullPointerException; a repeated call overwrites the earlier
     * module.
     */
    public Builder shareFriendsModule(ShareFriendsModule shareFriendsModule) {
      this.shareFriendsModule = Preconditions.checkNotNull(shareFriendsModule);
      return this;
    }

    /**
     * Same rules as shareFriendsModule(): null rejected, last value kept, chaining allowed.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
