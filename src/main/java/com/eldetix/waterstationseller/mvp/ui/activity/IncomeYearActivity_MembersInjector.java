/*
 * Supplies IncomeYearActivity's presenter from a Provider by delegating to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the field inherited from the base
 * activity. create and the constructor only store the provider, and injectMembers rejects a null
 * instance with a NullPointerException.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.IncomeYearPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeYearActivity_MembersInjector implements MembersInjector<IncomeYearActivity> {
  private final Provider<IncomeYearPresenter> mPresenterProvider;

  public IncomeYearActivity_MembersInjector(Provider<IncomeYearPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // without a check.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeYearActivity> create(
      Provider<IncomeYearPresenter> mPresenterProvider) {
    return new IncomeYearActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeYearActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
