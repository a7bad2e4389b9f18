/*
 * Provides MessageSettingsPresenter instances to Dagger. It keeps a members injector and one
 * provider for each of the presenter's six constructor parameters. On every get(), it asks each
 * provider for a value, constructs a new presenter with them, and lets the injector finish the
 * object before returning it. All fields are final and assigned once in the constructor. Whether
 * presenters share dependencies therefore follows only from the scopes of the supplied providers.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.MessageSettingsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageSettingsPresenter_Factory implements Factory<MessageSettingsPresenter> {
  /**
   * Run after the constructor, so post-construction injection sees a fully built presenter.
   */
  private final MembersInjector<MessageSettingsPresenter> messageSettingsPresenterMembersInjector;

  private final Provider<MessageSettingsContract.Model> modelProvider;

  private final Provider<MessageSettingsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MessageSettingsPresenter_Factory(
      MembersInjector<MessageSettingsPresenter> messageSettingsPresenterMembersInjector,
      Provider<MessageSettingsContract.Model> modelProvider,
      Provider<MessageSettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Checked only under enabled assertions. Otherwise a null is stored silently, and get() later
    // throws a NullPointerException when it uses that provider.
    assert messageSettingsPresenterMembersInjector != null;
    this.messageSettingsPresenterMembersInjector = messageSettingsPresenterMembersInjector;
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
  public MessageSettingsPresenter get() {
    // Values are drawn in constructor order: model, view, error handler, application, image
    // loader, app manager. injectMembers returns the same presenter instance after injecting it.
    return MembersInjectors.injectMembers(
        messageSettingsPresenterMembersInjector,
        new MessageSettingsPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Equivalent to the constructor, offered as a static method that returns the Factory type.
   */
  public static Factory<MessageSettingsPresenter> create(
      MembersInjector<MessageSettingsPresenter> messageSettingsPresenterMembersInjector,
      Provider<MessageSettingsContract.Model> modelProvider,
      Provider<MessageSettingsContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MessageSettingsPresenter_Factory(
        messageSettingsPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
