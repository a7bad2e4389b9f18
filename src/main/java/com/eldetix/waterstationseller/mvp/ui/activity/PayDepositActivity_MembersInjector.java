/*
 * Dagger members injector for PayDepositActivity: it keeps a provider of PayDepositPresenter and,
 * in injectMembers, hands the activity and that provider to BaseActivity_MembersInjector, which
 * sets the activity's mPresenter. The component built in setupActivityComponent uses it when
 * inject is called.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.PayDepositPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayDepositActivity_MembersInjector implements MembersInjector<PayDepositActivity> {
  private final Provider<PayDepositPresenter> mPresenterProvider;

  public PayDepositActivity_MembersInjector(Provider<PayDepositPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayDepositActivity> create(
      Provider<PayDepositPresenter> mPresenterProvider) {
    return new PayDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayDepositActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
