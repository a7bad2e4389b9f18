/*
 * Dagger members injector for VipInfoActivity. It stores a VipInfoPresenter provider at
 * construction, and injectMembers forwards the activity and that provider to the base activity's
 * injector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.VipInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipInfoActivity_MembersInjector implements MembersInjector<VipInfoActivity> {
  private final Provider<VipInfoPresenter> mPresenterProvider;

  public VipInfoActivity_MembersInjector(Provider<VipInfoPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipInfoActivity> create(
      Provider<VipInfoPresenter> mPresenterProvider) {
    return new VipInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipInfoActivity instance) {
    // A null activity is rejected with a NullPointerException before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
