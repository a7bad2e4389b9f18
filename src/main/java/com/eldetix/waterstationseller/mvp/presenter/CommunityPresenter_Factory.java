/*
 * Builds CommunityPresenter instances for Dagger. The constructor, or the static create method,
 * stores one provider per presenter constructor argument plus a members injector. Each get call
 * pulls a value from every provider, constructs a new presenter with those values in the
 * constructor's argument order, and passes it through the members injector before returning it.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.CommunityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunityPresenter_Factory implements Factory<CommunityPresenter> {
  /**
   * Applied to each new presenter after its constructor, so any field or method injection on the
   * presenter runs after construction.
   */
  private final MembersInjector<CommunityPresenter> communityPresenterMembersInjector;
  private final Provider<CommunityContract.Model> modelProvider;
  private final Provider<CommunityContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CommunityPresenter_Factory(
      MembersInjector<CommunityPresenter> communityPresenterMembersInjector,
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and fails later inside get.
    assert communityPresenterMembersInjector != null;
    this.communityPresenterMembersInjector = communityPresenterMembersInjector;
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
  public CommunityPresenter get() {
    // Providers are queried again on each call, so whether two presenters share a model or view
    // depends on the providers' own scoping, not on this factory.
    return MembersInjectors.injectMembers(
        communityPresenterMembersInjector,
        new CommunityPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but returns the result typed as Factory.
   */
  public static Factory<CommunityPresenter> create(
      MembersInjector<CommunityPresenter> communityPresenterMembersInjector,
      Provider<CommunityContract.Model> modelProvider,
      Provider<CommunityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunityPresenter_Factory(
        communityPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
