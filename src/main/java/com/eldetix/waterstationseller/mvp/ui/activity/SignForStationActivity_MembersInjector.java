/*
 * Injects the SignForStationActivity presenter for Dagger. The provider given to the constructor
 * or create is asserted non-null and kept. injectMembers throws NullPointerException for a null
 * activity and otherwise delegates to the base activity injector, which sets the activity's
 * presenter from that provider.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.SignForStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignForStationActivity_MembersInjector
    implements MembersInjector<SignForStationActivity> {
  private final Provider<SignForStationPresenter> mPresenterProvider;

  public SignForStationActivity_MembersInjector(
      Provider<SignForStationPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignForStationActivity> create(
      Provider<SignForStationPresenter> mPresenterProvider) {
    return new SignForStationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignForStationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
