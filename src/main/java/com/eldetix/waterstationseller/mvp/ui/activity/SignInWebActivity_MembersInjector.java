/*
 * Sets the presenter field of a SignInWebActivity from a Provider. It does this either through an
 * injector built by create or through the static injectMMallPresenter, which skips the null check
 * on the activity.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.eldetix.waterstationseller.mvp.presenter.MallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWebActivity_MembersInjector implements MembersInjector<SignInWebActivity> {
  private final Provider<MallPresenter> mMallPresenterProvider;

  public SignInWebActivity_MembersInjector(Provider<MallPresenter> mMallPresenterProvider) {
    // Java assertions run only when enabled, so this check is skipped in a normal run.
    assert mMallPresenterProvider != null;
    this.mMallPresenterProvider = mMallPresenterProvider;
  }

  public static MembersInjector<SignInWebActivity> create(
      Provider<MallPresenter> mMallPresenterProvider) {
    return new SignInWebActivity_MembersInjector(mMallPresenterProvider);
  }

  @Override
  public void injectMembers(SignInWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share a presenter depends on the
    // provider.
    instance.mMallPresenter = mMallPresenterProvider.get();
  }

  public static void injectMMallPresenter(
      SignInWebActivity instance, Provider<MallPresenter> mMallPresenterProvider) {
    instance.mMallPresenter = mMallPresenterProvider.get();
  }
}
