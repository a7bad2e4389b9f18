/*
 * Fills a CheckStatusActivity's presenter. The provider is kept at construction, and each
 * injectMembers call hands it to the base activity injector, which sets mPresenter. create is a
 * static factory for the same object.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.CheckStatusPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckStatusActivity_MembersInjector
    implements MembersInjector<CheckStatusActivity> {
  private final Provider<CheckStatusPresenter> mPresenterProvider;

  public CheckStatusActivity_MembersInjector(
      Provider<CheckStatusPresenter> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckStatusActivity> create(
      Provider<CheckStatusPresenter> mPresenterProvider) {
    return new CheckStatusActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckStatusActivity instance) {
    // A null activity fails fast with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
