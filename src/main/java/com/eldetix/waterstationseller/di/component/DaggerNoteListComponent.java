/*
 * Builds the object graph for a note list fragment. Two separate chains are wired: one for
 * note-list data and one for note queries. Each chain runs from the AppComponent services, through
 * a model, a module-provided contract model and view, to a presenter. `initialize` creates every
 * provider once, in dependency order. `inject` then hands both presenter providers' products to
 * the fragment. A component must be obtained through `builder()`, which requires both modules and
 * the AppComponent before `build()` succeeds.
 */
package com.eldetix.waterstationseller.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.di.module.MapModule;
import com.eldetix.waterstationseller.di.module.NoteListModule;
import com.eldetix.waterstationseller.di.module.NoteListModule_ProvideCommunityListModelFactory;
import com.eldetix.waterstationseller.di.module.NoteListModule_ProvideCommunityListViewFactory;
import com.eldetix.waterstationseller.di.module.QueryNoteModule;
import com.eldetix.waterstationseller.di.module.QueryNoteModule_ProvideQueryNoteModelFactory;
import com.eldetix.waterstationseller.di.module.QueryNoteModule_ProvideQueryNoteViewFactory;
import com.eldetix.waterstationseller.mvp.contract.NoteListContract;
import com.eldetix.waterstationseller.mvp.contract.QueryNoteContract;
import com.eldetix.waterstationseller.mvp.model.NoteListModel;
import com.eldetix.waterstationseller.mvp.model.NoteListModel_Factory;
import com.eldetix.waterstationseller.mvp.model.QueryNoteModel;
import com.eldetix.waterstationseller.mvp.model.QueryNoteModel_Factory;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.presenter.NoteListPresenter;
import com.eldetix.waterstationseller.mvp.presenter.NoteListPresenter_Factory;
import com.eldetix.waterstationseller.mvp.presenter.QueryNotePresenter;
import com.eldetix.waterstationseller.mvp.presenter.QueryNotePresenter_Factory;
import com.eldetix.waterstationseller.mvp.ui.fragment.NoteListFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.NoteListFragment_MembersInjector;

import common.AppComponent;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoteListComponent implements NoteListComponent {
  /**
   * These four AppComponent-backed providers feed both models, so the note-list and query-note
   * models are built from the same services, cache, Gson and Application that the AppComponent
   * returns.
   */
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  /**
   * The two model providers are separate scoped providers, so the note-list model and the
   * query-note model are always distinct objects within one component.
   */
  private Provider<NoteListModel> noteListModelProvider;

  private Provider<NoteListContract.Model> provideCommunityListModelProvider;

  private Provider<NoteListContract.View> provideCommunityListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Each presenter is cached per component instance. Building a second component for a second
   * fragment gives that fragment its own presenters.
   */
  private Provider<NoteListPresenter> noteListPresenterProvider;

  private Provider<QueryNoteModel> queryNoteModelProvider;

  private Provider<QueryNoteContract.Model> provideQueryNoteModelProvider;

  private Provider<QueryNoteContract.View> provideQueryNoteViewProvider;

  private Provider<QueryNotePresenter> queryNotePresenterProvider;

  private MembersInjector<NoteListFragment> noteListFragmentMembersInjector;

  private DaggerNoteListComponent(Builder builder) {
    // The assertion only runs when assertions are enabled; `build()` always passes its own builder
    // here, so it holds on that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Typical use is
   * `builder().appComponent(a).noteListModule(m1).queryNoteModule(m2).build().inject(fragment)`;
   * the setters may come in any order.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The plain `Factory` providers do no caching: every `get()` asks the AppComponent again, so
    // whether callers share an instance depends on the AppComponent. A null answer fails at once
    // with a NullPointerException carrying the message below.
    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Copies the builder's AppComponent when `initialize` runs, so setting another one on
          // the builder afterwards does not affect this component.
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

    // `DoubleCheck` builds the model on the first `get()` and returns that same instance after
    // that. This must follow the four providers above, because the factory receives the fields'
    // current values; a field not yet assigned would be passed as null.
    this.noteListModelProvider =
        DoubleCheck.provider(
            NoteListModel_Factory.create(
                MembersInjectors.<NoteListModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Wrapping the module call means the module's provide method runs at most once per component,
    // on the first request for the contract model.
    this.provideCommunityListModelProvider =
        DoubleCheck.provider(
            NoteListModule_ProvideCommunityListModelFactory.create(
                builder.noteListModule, noteListModelProvider));

    // The view comes only from the module instance given to the builder, and is likewise requested
    // from it at most once.
    this.provideCommunityListViewProvider =
        DoubleCheck.provider(
            NoteListModule_ProvideCommunityListViewFactory.create(builder.noteListModule));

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

    // Needs the contract model and view providers from above, plus four AppComponent providers.
    // The query-note presenter below receives the same four AppComponent providers.
    this.noteListPresenterProvider =
        DoubleCheck.provider(
            NoteListPresenter_Factory.create(
                MembersInjectors.<NoteListPresenter>noOp(),
                provideCommunityListModelProvider,
                provideCommunityListViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.queryNoteModelProvider =
        DoubleCheck.provider(
            QueryNoteModel_Factory.create(
                MembersInjectors.<QueryNoteModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    this.provideQueryNoteModelProvider =
        DoubleCheck.provider(
            QueryNoteModule_ProvideQueryNoteModelFactory.create(
                builder.queryNoteModule, queryNoteModelProvider));

    this.provideQueryNoteViewProvider =
        DoubleCheck.provider(
            QueryNoteModule_ProvideQueryNoteViewFactory.create(builder.queryNoteModule));

    // Mirrors the note-list presenter but draws on the query-note chain, so its model and view are
    // independent of the note-list ones.
    this.queryNotePresenterProvider =
        DoubleCheck.provider(
            QueryNotePresenter_Factory.create(
                MembersInjectors.<QueryNotePresenter>noOp(),
                provideQueryNoteModelProvider,
                provideQueryNoteViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last because it takes both presenter providers, which must already exist when they
    // are passed in.
    this.noteListFragmentMembersInjector =
        NoteListFragment_MembersInjector.create(noteListPresenterProvider, queryNotePresenterProvider);
  }

  @Override
  public void inject(NoteListFragment fragment) {
    // Repeated calls on one component hand out the same cached presenters. For example, injecting
    // twice gives both calls one `NoteListPresenter`.
    noteListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private NoteListModule noteListModule;

    private QueryNoteModule queryNoteModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each check fails fast with the fully qualified class name. For example, omitting
     * `queryNoteModule(...)` gives "com.eldetix.waterstationseller.di.module.QueryNoteModule must
     * be set".
     */
    public NoteListComponent build() {
      if (noteListModule == null) {
        throw new IllegalStateException(NoteListModule.class.getCanonicalName() + " must be set");
      }
      if (queryNoteModule == null) {
        throw new IllegalStateException(QueryNoteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteListComponent(this);
    }

    public Builder noteListModule(NoteListModule noteListModule) {
      // A null argument throws NullPointerException here, so `build()`'s checks only catch a
      // setter that was never called. Calling a setter twice keeps the later value.
      this.noteListModule = Preconditions.checkNotNull(noteListModule);
      return this;
    }

    public Builder queryNoteModule(QueryNoteModule queryNoteModule) {
      this.queryNoteModule = Preconditions.checkNotNull(queryNoteModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder mapModule(MapModule mapModule) {
      Preconditions.checkNotNull(mapModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
