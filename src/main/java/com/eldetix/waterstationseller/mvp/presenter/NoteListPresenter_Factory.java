/*
 * Supplies NoteListPresenter instances to Dagger. It holds one Provider per constructor argument
 * plus a MembersInjector. Each get() call pulls a fresh value from every provider, builds a new
 * presenter, then runs member injection on it before returning it. The constructor only stores the
 * seven references and reads none of them, so the providers are first asked for values when get()
 * runs.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.NoteListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteListPresenter_Factory implements Factory<NoteListPresenter> {
  /**
   * Applied after construction, so anything it injects lands on a presenter whose constructor has
   * already run.
   */
  private final MembersInjector<NoteListPresenter> noteListPresenterMembersInjector;

  private final Provider<NoteListContract.Model> modelProvider;

  private final Provider<NoteListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteListPresenter_Factory(
      MembersInjector<NoteListPresenter> noteListPresenterMembersInjector,
      Provider<NoteListContract.Model> modelProvider,
      Provider<NoteListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // silently and fails later, when get() dereferences it.
    assert noteListPresenterMembersInjector != null;
    this.noteListPresenterMembersInjector = noteListPresenterMembersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert rootViewProvider != null;
    this.rootViewProvider = rootViewProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert appManagerProvider != null;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteListPresenter get() {
    // Provider values are fetched in constructor-argument order on every call, and a new presenter
    // is created each time; this method keeps no cache of its own.
    return MembersInjectors.injectMembers(
        noteListPresenterMembersInjector,
        new NoteListPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Same result as calling the constructor directly, but typed as the Factory interface so callers
   * depend only on that.
   */
  public static Factory<NoteListPresenter> create(
      MembersInjector<NoteListPresenter> noteListPresenterMembersInjector,
      Provider<NoteListContract.Model> modelProvider,
      Provider<NoteListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteListPresenter_Factory(
        noteListPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
