/*
 * Supplies the presenter to a VipBaseFragment or any of its subclasses. injectMembers throws
 * NullPointerException for a null fragment and otherwise passes the stored provider to
 * BaseFragment_MembersInjector.injectMPresenter. The constructor and create only store the
 * provider.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.VipBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipBaseFragment_MembersInjector
    implements MembersInjector<VipBaseFragment> {
  private final Provider<VipBasePresenter> mPresenterProvider;

  public VipBaseFragment_MembersInjector(Provider<VipBasePresenter> mPresenterProvider) {
    // The check runs only when assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VipBaseFragment> create(
      Provider<VipBasePresenter> mPresenterProvider) {
    return new VipBaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VipBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
