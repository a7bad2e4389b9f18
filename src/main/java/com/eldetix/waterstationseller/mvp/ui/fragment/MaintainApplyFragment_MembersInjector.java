/*
 * Injects MaintainApplyFragment's presenter: injectMembers passes the MaintainApplyPresenter
 * provider to the base fragment's injector, which sets the mPresenter field that the click
 * handlers and initData call.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.MaintainApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainApplyFragment_MembersInjector implements MembersInjector<MaintainApplyFragment> {
  private final Provider<MaintainApplyPresenter> mPresenterProvider;

  public MaintainApplyFragment_MembersInjector(Provider<MaintainApplyPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintainApplyFragment> create(
      Provider<MaintainApplyPresenter> mPresenterProvider) {
    return new MaintainApplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintainApplyFragment instance) {
    // A null target is rejected before the provider is touched; the assert in the constructor only
    // runs when assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
