/*
 * Injects a BindingBankPresenter from the held Provider into a BindingBankActivity through the
 * base activity's presenter injector. The constructor and create only store the provider, and
 * injectMembers rejects a null activity with a NullPointerException.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.BindingBankPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingBankActivity_MembersInjector implements MembersInjector<BindingBankActivity> {
  private final Provider<BindingBankPresenter> mPresenterProvider;

  public BindingBankActivity_MembersInjector(Provider<BindingBankPresenter> mPresenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindingBankActivity> create(
      Provider<BindingBankPresenter> mPresenterProvider) {
    return new BindingBankActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindingBankActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
