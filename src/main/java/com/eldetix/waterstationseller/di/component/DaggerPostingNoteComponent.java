/*
 * Provides PostingNoteActivity with its presenter and that presenter's dependencies. Callers set a
 * PostingNoteModule and an AppComponent on the Builder, and build() throws IllegalStateException
 * if either is absent. The private constructor then runs initialize, which assigns the providers
 * so that each one exists before anything that depends on it. AppComponent services pass straight
 * through on every request. PostingNoteModel, the contract model and view, and
 * PostingNotePresenter are each cached once per component. inject(PostingNoteActivity) fills the
 * activity's members through an injector built on the presenter provider.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.PostingNoteModule;
import com.eldetix.waterstationseller.di.module.PostingNoteModule_ProvidePostingNoteModelFactory;
import com.eldetix.waterstationseller.di.module.PostingNoteModule_ProvidePostingNoteViewFactory;
import com.eldetix.waterstationseller.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationseller.mvp.model.PostingNoteModel;
import com.eldetix.waterstationseller.mvp.model.PostingNoteModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.PostingNotePresenter;
import com.eldetix.waterstationseller.mvp.presenter.PostingNotePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.PostingNoteActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PostingNoteActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerPostingNoteComponent implements PostingNoteComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<PostingNoteModel> postingNoteModelProvider;

  private Provider<PostingNoteContract.Model> providePostingNoteModelProvider;

  private Provider<PostingNoteContract.View> providePostingNoteViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PostingNotePresenter> postingNotePresenterProvider;

  private MembersInjector<PostingNoteActivity> postingNoteActivityMembersInjector;

  private DaggerPostingNoteComponent(Builder builder) {
    // This holds whenever the constructor is reached through build(), which is its only caller;
    // the assert is evaluated only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The anonymous factory stores builder.appComponent when initialize runs and calls
    // serviceManager() on each get(), without caching. A null result throws NullPointerException
    // with the stated message. The remaining AppComponent-backed factories below work the same way
    // for their own types.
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
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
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

    // create keeps the provider references passed in now, so all four must already be assigned
    // above; otherwise the model factory would hold null and fail on first use. DoubleCheck builds
    // PostingNoteModel lazily, once per component, and noOp skips any member injection after
    // construction.
    this.postingNoteModelProvider =
        DoubleCheck.provider(
            PostingNoteModel_Factory.create(
                MembersInjectors.<PostingNoteModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // builder.postingNoteModule is taken as it is at this moment; setting a different module on
    // the builder after build() does not reach this component.
    this.providePostingNoteModelProvider =
        DoubleCheck.provider(
            PostingNoteModule_ProvidePostingNoteModelFactory.create(
                builder.postingNoteModule, postingNoteModelProvider));

    // Cached, so the presenter and every later request receive a single view instance from the
    // module.
    this.providePostingNoteViewProvider =
        DoubleCheck.provider(
            PostingNoteModule_ProvidePostingNoteViewFactory.create(builder.postingNoteModule));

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

    // DoubleCheck means repeated activity injections through one component share one presenter.
    // The argument order matches the presenter factory: contract model, contract view, then the
    // four AppComponent services.
    this.postingNotePresenterProvider =
        DoubleCheck.provider(
            PostingNotePresenter_Factory.create(
                MembersInjectors.<PostingNotePresenter>noOp(),
                providePostingNoteModelProvider,
                providePostingNoteViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector keeps the presenter provider and reads it on each injectMembers call.
    this.postingNoteActivityMembersInjector =
        PostingNoteActivity_MembersInjector.create(postingNotePresenterProvider);
  }

  /**
   * Calling this again on the same or another activity reuses the cached presenter, model and view
   * rather than building new ones.
   */
  @Override
  public void inject(PostingNoteActivity activity) {
    postingNoteActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PostingNoteModule postingNoteModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The PostingNoteModule check runs first, so when both inputs are missing only that error is
     * reported.
     */
    public PostingNoteComponent build() {
      if (postingNoteModule == null) {
        throw new IllegalStateException(PostingNoteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPostingNoteComponent(this);
    }

    public Builder postingNoteModule(PostingNoteModule postingNoteModule) {
      // Passing null throws NullPointerException at once. Calling the setter twice keeps only the
      // second module.
      this.postingNoteModule = Preconditions.checkNotNull(postingNoteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
