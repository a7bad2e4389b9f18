/*
 * Sets the presenter on a FilterApplyingFragment: it holds a presenter Provider and, on
 * injectMembers, passes the fragment and that provider to BaseFragment_MembersInjector, which sets
 * the fragment's presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.FilterApplyingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterApplyingFragment_MembersInjector implements MembersInjector<FilterApplyingFragment> {
  private final Provider<FilterApplyingPresenter> mPresenterProvider;

  public FilterApplyingFragment_MembersInjector(
      Provider<FilterApplyingPresenter> mPresenterProvider) {
    // Java asserts are checked only when assertions are enabled, so a null provider can be stored
    // without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterApplyingFragment> create(Provider<FilterApplyingPresenter> mPresenterProvider) {
      return new FilterApplyingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterApplyingFragment instance) {
    // A null fragment fails at once with a message, rather than reaching the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

}
