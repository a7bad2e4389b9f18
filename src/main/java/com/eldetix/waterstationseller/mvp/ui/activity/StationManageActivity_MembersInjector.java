/*
 * Injects a StationManageActivity by handing the presenter provider to the base activity's
 * injector, so the presenter lands in the field the base class declares. A null activity is
 * rejected with a NullPointerException before anything is set.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.StationManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationManageActivity_MembersInjector implements MembersInjector<StationManageActivity> {
  private final Provider<StationManagePresenter> mPresenterProvider;

  public StationManageActivity_MembersInjector(
      Provider<StationManagePresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StationManageActivity> create(
      Provider<StationManagePresenter> mPresenterProvider) {
    return new StationManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StationManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegation keeps the field assignment in the base class's injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
