/*
 * Assembles the note-attention screen's dependencies from a NoteAttentionModule and an
 * AppComponent. App services create a NoteAttentionModel, which the module exposes as the contract
 * model next to the view it supplies. These and four further app services produce a
 * NoteAttentionPresenter that inject() gives to the activity. Use builder(), set both parts, call
 * build(), then inject. The model, contract model, view and presenter exist once per component;
 * app services are requested afresh on each use.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.NoteAttentionModule;
import com.eldetix.waterstationseller.di.module.NoteAttentionModule_ProvideNoteAttentionModelFactory;
import com.eldetix.waterstationseller.di.module.NoteAttentionModule_ProvideNoteAttentionViewFactory;
import com.eldetix.waterstationseller.mvp.contract.NoteAttentionContract;
import com.eldetix.waterstationseller.mvp.model.NoteAttentionModel;
import com.eldetix.waterstationseller.mvp.model.NoteAttentionModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.NoteAttentionPresenter;
import com.eldetix.waterstationseller.mvp.presenter.NoteAttentionPresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.activity.NoteAttentionActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.NoteAttentionActivity_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoteAttentionComponent implements NoteAttentionComponent {
  /**
   * Factory-backed providers such as this call through to the AppComponent each time;
   * DoubleCheck-backed ones cache their first result.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * Concrete model, built lazily on first request and held for the component's life.
   */
  private Provider<NoteAttentionModel> noteAttentionModelProvider;

  private Provider<NoteAttentionContract.Model> provideNoteAttentionModelProvider;

  private Provider<NoteAttentionContract.View> provideNoteAttentionViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized per component, so repeated injections through one component share a presenter.
   */
  private Provider<NoteAttentionPresenter> noteAttentionPresenterProvider;

  private MembersInjector<NoteAttentionActivity> noteAttentionActivityMembersInjector;

  /**
   * Callable only from build(), which has already checked for both parts; the assert is evaluated
   * only with JVM assertions enabled.
   */
  private DaggerNoteAttentionComponent(Builder builder) {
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
          // Read from the builder at wiring time; changing the builder after build() has no effect
          // here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // No caching: each get() asks the AppComponent again and fails with a
            // NullPointerException carrying this message if it returns null.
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

    // A no-op members injector means the model receives only its four constructor inputs, built
    // once and then reused.
    this.noteAttentionModelProvider =
        DoubleCheck.provider(
            NoteAttentionModel_Factory.create(
                MembersInjectors.<NoteAttentionModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Exposes the concrete model as NoteAttentionContract.Model through the module; DoubleCheck
    // limits the module call to once.
    this.provideNoteAttentionModelProvider =
        DoubleCheck.provider(
            NoteAttentionModule_ProvideNoteAttentionModelFactory.create(
                builder.noteAttentionModule, noteAttentionModelProvider));

    // The view is supplied by the module with no AppComponent inputs.
    this.provideNoteAttentionViewProvider =
        DoubleCheck.provider(
            NoteAttentionModule_ProvideNoteAttentionViewFactory.create(builder.noteAttentionModule));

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

    // Receives module-supplied model and view plus error handler, Application, image loader and
    // app manager from the AppComponent.
    this.noteAttentionPresenterProvider =
        DoubleCheck.provider(
            NoteAttentionPresenter_Factory.create(
                MembersInjectors.<NoteAttentionPresenter>noOp(),
                provideNoteAttentionModelProvider,
                provideNoteAttentionViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Stores the presenter provider, not a presenter instance.
    this.noteAttentionActivityMembersInjector =
        NoteAttentionActivity_MembersInjector.create(noteAttentionPresenterProvider);
  }

  @Override
  public void inject(NoteAttentionActivity activity) {
    noteAttentionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NoteAttentionModule noteAttentionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Module is tested before AppComponent, so with both unset the message names
     * NoteAttentionModule.
     */
    public NoteAttentionComponent build() {
      if (noteAttentionModule == null) {
        throw new IllegalStateException(
            NoteAttentionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteAttentionComponent(this);
    }

    /**
     * Preconditions rejects null right away; a second call replaces the stored module.
     */
    public Builder noteAttentionModule(NoteAttentionModule noteAttentionModule) {
      this.noteAttentionModule = Preconditions.checkNotNull(noteAttentionModule);
      return this;
    }

    /**
     * Refuses null like the module setter; the stored reference is what the app-service factories
     * copy during build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
