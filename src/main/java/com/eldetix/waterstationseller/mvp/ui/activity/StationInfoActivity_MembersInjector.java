/*
 * Injects a StationInfoActivity by passing the presenter provider to the base activity's injector,
 * which sets the presenter field declared in the base class. A null activity is rejected with a
 * NullPointerException.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.StationInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationInfoActivity_MembersInjector implements MembersInjector<StationInfoActivity> {
  private final Provider<StationInfoPresenter> mPresenterProvider;

  public StationInfoActivity_MembersInjector(Provider<StationInfoPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StationInfoActivity> create(
      Provider<StationInfoPresenter> mPresenterProvider) {
    return new StationInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StationInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter goes into the inherited field that initData and the click handlers use as
    // mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
