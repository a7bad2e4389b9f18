/*
 * Fills the mPresenter field of AdvertisingSignedActivity from a presenter provider. injectMembers
 * checks the instance and then delegates to BaseActivity_MembersInjector, which sets the field
 * that the base activity declares.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.AdvertisingSignedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisingSignedActivity_MembersInjector implements MembersInjector<AdvertisingSignedActivity> {
  private final Provider<AdvertisingSignedPresenter> mPresenterProvider;

  public AdvertisingSignedActivity_MembersInjector(
      Provider<AdvertisingSignedPresenter> mPresenterProvider) {
    // The assert is checked only when assertions are enabled, so a null provider may pass through
    // here otherwise.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvertisingSignedActivity> create(
      Provider<AdvertisingSignedPresenter> mPresenterProvider) {
    return new AdvertisingSignedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvertisingSignedActivity instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
