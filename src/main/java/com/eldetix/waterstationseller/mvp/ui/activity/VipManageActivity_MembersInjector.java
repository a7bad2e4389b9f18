/*
 * Supplies VipManageActivity's presenter: it stores a presenter provider, and on each
 * injectMembers call it rejects a null activity, then passes the activity and the provider to the
 * base activity injector to set the presenter field.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.VipManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipManageActivity_MembersInjector implements MembersInjector<VipManageActivity> {
  private final Provider<VipManagePresenter> mPresenterProvider;

  public VipManageActivity_MembersInjector(Provider<VipManagePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipManageActivity> create(
      Provider<VipManagePresenter> mPresenterProvider) {
    return new VipManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipManageActivity instance) {
    // A null activity fails at once with a clear message, rather than later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
