/*
 * Dagger members injector for ViewApplyActivity. It keeps the ViewApplyPresenter provider it was
 * built with, from the constructor or the static create factory, and injectMembers passes the
 * activity and that provider on to the base activity's injector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.ViewApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewApplyActivity_MembersInjector implements MembersInjector<ViewApplyActivity> {
  private final Provider<ViewApplyPresenter> mPresenterProvider;

  public ViewApplyActivity_MembersInjector(Provider<ViewApplyPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViewApplyActivity> create(
      Provider<ViewApplyPresenter> mPresenterProvider) {
    return new ViewApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewApplyActivity instance) {
    // A null activity fails with a NullPointerException instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
