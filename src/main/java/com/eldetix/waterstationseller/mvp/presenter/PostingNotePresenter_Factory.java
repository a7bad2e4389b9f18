/*
 * Builds PostingNotePresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get() call pulls a value from every provider,
 * constructs a new presenter and then runs member injection on it. The static create method only
 * wraps the constructor.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.PostingNoteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PostingNotePresenter_Factory implements Factory<PostingNotePresenter> {
  /**
   * Applied after construction to fill any injected fields or methods of the presenter.
   */
  private final MembersInjector<PostingNotePresenter> postingNotePresenterMembersInjector;

  private final Provider<PostingNoteContract.Model> modelProvider;

  private final Provider<PostingNoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public PostingNotePresenter_Factory(
      MembersInjector<PostingNotePresenter> postingNotePresenterMembersInjector,
      Provider<PostingNoteContract.Model> modelProvider,
      Provider<PostingNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks reject null inputs only when Java assertions are enabled; otherwise the nulls
    // are stored and fail later in get().
    assert postingNotePresenterMembersInjector != null;
    this.postingNotePresenterMembersInjector = postingNotePresenterMembersInjector;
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
  public PostingNotePresenter get() {
    // Nothing is cached here. Each call builds a new presenter from the current value of every
    // provider, passed in constructor order, and then injects its members.
    return MembersInjectors.injectMembers(
        postingNotePresenterMembersInjector,
        new PostingNotePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Convenience entry that returns a new factory over the same seven inputs.
   */
  public static Factory<PostingNotePresenter> create(
      MembersInjector<PostingNotePresenter> postingNotePresenterMembersInjector,
      Provider<PostingNoteContract.Model> modelProvider,
      Provider<PostingNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PostingNotePresenter_Factory(
        postingNotePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
