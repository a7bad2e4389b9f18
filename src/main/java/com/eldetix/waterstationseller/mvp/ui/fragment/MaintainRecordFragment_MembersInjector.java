/*
 * Fills the presenter of a MaintainRecordFragment by handing its Provider to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.MaintainRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainRecordFragment_MembersInjector implements MembersInjector<MaintainRecordFragment> {
  private final Provider<MaintainRecordPresenter> mPresenterProvider;

  public MaintainRecordFragment_MembersInjector(Provider<MaintainRecordPresenter> mPresenterProvider) {
    // The assert checks the provider only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintainRecordFragment> create(Provider<MaintainRecordPresenter> mPresenterProvider) {
      // Static factory equivalent to calling the constructor.
      return new MaintainRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintainRecordFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
