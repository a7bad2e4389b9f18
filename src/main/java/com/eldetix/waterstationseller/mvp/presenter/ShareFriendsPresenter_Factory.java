/*
 * Produces ShareFriendsPresenter objects. On each get() it fetches the model, view,
 * RxErrorHandler, Application, ImageLoader and AppManager from its providers, calls the
 * presenter's constructor with them, and runs the stored members injector on the result before
 * returning it. Construction, directly or via the static create(), only records these seven
 * objects.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.ShareFriendsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShareFriendsPresenter_Factory implements Factory<ShareFriendsPresenter> {
  /**
   * Applied to each new presenter after its constructor has stored the four helper fields and
   * passed model and view to BasePresenter.
   */
  private final MembersInjector<ShareFriendsPresenter> shareFriendsPresenterMembersInjector;

  private final Provider<ShareFriendsContract.Model> modelProvider;

  private final Provider<ShareFriendsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ShareFriendsPresenter_Factory(
      MembersInjector<ShareFriendsPresenter> shareFriendsPresenterMembersInjector,
      Provider<ShareFriendsContract.Model> modelProvider,
      Provider<ShareFriendsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Assertions guard against null only when they are enabled at runtime. Without them, a null
    // provider is stored and fails with a NullPointerException on the first get().
    assert shareFriendsPresenterMembersInjector != null;
    this.shareFriendsPresenterMembersInjector = shareFriendsPresenterMembersInjector;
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
  public ShareFriendsPresenter get() {
    // The providers are called in parameter order as Java evaluates arguments left to right. The
    // class keeps no instance, so any reuse of a ShareFriendsPresenter has to come from whatever
    // code holds and calls this factory.
    return MembersInjectors.injectMembers(
        shareFriendsPresenterMembersInjector,
        new ShareFriendsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Forwards all seven arguments, in the constructor's order, and exposes the result only as a
   * Factory.
   */
  public static Factory<ShareFriendsPresenter> create(
      MembersInjector<ShareFriendsPresenter> shareFriendsPresenterMembersInjector,
      Provider<ShareFriendsContract.Model> modelProvider,
      Provider<ShareFriendsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ShareFriendsPresenter_Factory(
        shareFriendsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
