/*
 * Sets the repair confirmation activity's presenter from a single provider, delegating to the base
 * activity's injector because that is where the presenter field is declared.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.RepairConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairConfirmActivity_MembersInjector
    implements MembersInjector<RepairConfirmActivity> {
  private final Provider<RepairConfirmPresenter> mPresenterProvider;

  public RepairConfirmActivity_MembersInjector(
      Provider<RepairConfirmPresenter> mPresenterProvider) {
    // With assertions disabled a null provider is accepted here and fails on the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairConfirmActivity> create(
      Provider<RepairConfirmPresenter> mPresenterProvider) {
    return new RepairConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairConfirmActivity instance) {
    // A null activity is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
