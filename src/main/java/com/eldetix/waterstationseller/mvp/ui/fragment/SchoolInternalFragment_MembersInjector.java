/*
 * Fills a SchoolInternalFragment's presenter field from a Provider, through the base fragment's
 * injector.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.SchoolInternalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolInternalFragment_MembersInjector implements MembersInjector<SchoolInternalFragment> {
  private final Provider<SchoolInternalPresenter> mPresenterProvider;

  public SchoolInternalFragment_MembersInjector(
      Provider<SchoolInternalPresenter> mPresenterProvider) {
    // The check runs only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolInternalFragment> create(
      Provider<SchoolInternalPresenter> mPresenterProvider) {
    return new SchoolInternalFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolInternalFragment instance) {
    // A null target is rejected with an explicit exception before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
