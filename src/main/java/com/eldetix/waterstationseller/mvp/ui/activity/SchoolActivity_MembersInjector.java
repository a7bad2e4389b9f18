/*
 * Injects a SchoolActivity's presenter. The constructor, or create, stores the presenter provider,
 * and injectMembers passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter. A null activity is rejected with a
 * NullPointerException before any injection happens.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.SchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolActivity_MembersInjector implements MembersInjector<SchoolActivity> {
  private final Provider<SchoolPresenter> mPresenterProvider;

  public SchoolActivity_MembersInjector(Provider<SchoolPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolActivity> create(
      Provider<SchoolPresenter> mPresenterProvider) {
    return new SchoolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
