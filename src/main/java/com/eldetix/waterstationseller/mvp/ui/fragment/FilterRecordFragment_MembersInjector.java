/*
 * Sets the presenter on a FilterRecordFragment: it keeps a presenter Provider and, in
 * injectMembers, passes the fragment and that provider to BaseFragment_MembersInjector, which sets
 * the fragment's presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.FilterRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterRecordFragment_MembersInjector implements MembersInjector<FilterRecordFragment> {
  private final Provider<FilterRecordPresenter> mPresenterProvider;

  public FilterRecordFragment_MembersInjector(
      Provider<FilterRecordPresenter> mPresenterProvider) {
    // Java asserts run only when assertions are enabled, so a null provider may be stored
    // silently.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterRecordFragment> create(Provider<FilterRecordPresenter> mPresenterProvider) {
      return new FilterRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterRecordFragment instance) {
    // A null fragment throws with a message before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
