/*
 * Supplies MessageAndTaskPresenter objects to the Dagger graph. The six constructor dependencies
 * are kept as providers, alongside a members injector for anything injected after construction.
 * When get() is called, each provider is asked for its current value, and a new presenter is built
 * from those values. The injector then completes it, and it is returned. State is limited to the
 * final provider fields set once at construction, so a single factory can serve any number of
 * get() calls.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.MessageAndTaskContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageAndTaskPresenter_Factory implements Factory<MessageAndTaskPresenter> {
  /**
   * Runs on each new presenter after its constructor returns, never before.
   */
  private final MembersInjector<MessageAndTaskPresenter> messageAndTaskPresenterMembersInjector;

  private final Provider<MessageAndTaskContract.Model> modelProvider;

  private final Provider<MessageAndTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageAndTaskPresenter_Factory(
      MembersInjector<MessageAndTaskPresenter> messageAndTaskPresenterMembersInjector,
      Provider<MessageAndTaskContract.Model> modelProvider,
      Provider<MessageAndTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Null checks here depend on assertions being enabled at runtime. With them off, a missing
    // provider surfaces as a NullPointerException on the first get().
    assert messageAndTaskPresenterMembersInjector != null;
    this.messageAndTaskPresenterMembersInjector = messageAndTaskPresenterMembersInjector;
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
  public MessageAndTaskPresenter get() {
    // The arguments are fetched from the providers in exactly the order the presenter constructor
    // declares them: model, view, handler, application, image loader, app manager.
    return MembersInjectors.injectMembers(
        messageAndTaskPresenterMembersInjector,
        new MessageAndTaskPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor. It returns the factory typed as
   * Factory<MessageAndTaskPresenter>.
   */
  public static Factory<MessageAndTaskPresenter> create(
      MembersInjector<MessageAndTaskPresenter> messageAndTaskPresenterMembersInjector,
      Provider<MessageAndTaskContract.Model> modelProvider,
      Provider<MessageAndTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageAndTaskPresenter_Factory(
        messageAndTaskPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
