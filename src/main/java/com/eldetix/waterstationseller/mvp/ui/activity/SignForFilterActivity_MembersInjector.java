/*
 * Dagger members injector for SignForFilterActivity. It keeps a provider of the presenter, and
 * injectMembers hands the activity and that provider to the base activity's injector, which fills
 * the presenter field. The constructor asserts the provider is non-null, and injecting into a null
 * activity throws NullPointerException.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.SignForFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignForFilterActivity_MembersInjector
    implements MembersInjector<SignForFilterActivity> {
  private final Provider<SignForFilterPresenter> mPresenterProvider;

  public SignForFilterActivity_MembersInjector(
      Provider<SignForFilterPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignForFilterActivity> create(
      Provider<SignForFilterPresenter> mPresenterProvider) {
    return new SignForFilterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignForFilterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
