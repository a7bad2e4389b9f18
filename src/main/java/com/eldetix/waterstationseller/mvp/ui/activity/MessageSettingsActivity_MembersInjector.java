/*
 * Injects a MessageSettingsActivity by passing its presenter provider to the base activity's
 * injector. The provider is fixed at construction, through the constructor or create, and each
 * injectMembers call applies it to the given activity, which must not be null.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.MessageSettingsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSettingsActivity_MembersInjector implements MembersInjector<MessageSettingsActivity> {
  private final Provider<MessageSettingsPresenter> mPresenterProvider;

  public MessageSettingsActivity_MembersInjector(
      Provider<MessageSettingsPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageSettingsActivity> create(
      Provider<MessageSettingsPresenter> mPresenterProvider) {
    return new MessageSettingsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
