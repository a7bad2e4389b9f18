/*
 * Injects a SchoolDetailActivity's presenter. The constructor, or create, keeps the presenter
 * provider, and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the presenter field. A null activity
 * causes a NullPointerException before anything is injected.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.SchoolDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolDetailActivity_MembersInjector implements MembersInjector<SchoolDetailActivity> {
  private final Provider<SchoolDetailPresenter> mPresenterProvider;

  public SchoolDetailActivity_MembersInjector(Provider<SchoolDetailPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolDetailActivity> create(
      Provider<SchoolDetailPresenter> mPresenterProvider) {
    return new SchoolDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
