/*
 * Fills the presenter of a MaintainWaitConfirmFragment by passing its Provider to
 * BaseFragment_MembersInjector.injectMPresenter, the same way as for the repair record list.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.MaintainWaitConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainWaitConfirmFragment_MembersInjector implements MembersInjector<MaintainWaitConfirmFragment> {
  private final Provider<MaintainWaitConfirmPresenter> mPresenterProvider;

  public MaintainWaitConfirmFragment_MembersInjector(Provider<MaintainWaitConfirmPresenter> mPresenterProvider) {
    // The assert checks the provider only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintainWaitConfirmFragment> create(Provider<MaintainWaitConfirmPresenter> mPresenterProvider) {
      // Static factory equivalent to calling the constructor.
      return new MaintainWaitConfirmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintainWaitConfirmFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
