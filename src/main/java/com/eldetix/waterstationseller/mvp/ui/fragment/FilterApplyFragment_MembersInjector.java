/*
 * Dagger members injector that supplies FilterApplyFragment's presenter from a provider by
 * delegating to the base fragment injector, which sets mPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.FilterApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterApplyFragment_MembersInjector implements MembersInjector<FilterApplyFragment> {
  /**
   * Asked for a presenter on every injectMembers call.
   */
  private final Provider<FilterApplyPresenter> mPresenterProvider;

  public FilterApplyFragment_MembersInjector(Provider<FilterApplyPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterApplyFragment> create(
      Provider<FilterApplyPresenter> mPresenterProvider) {
    return new FilterApplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterApplyFragment instance) {
    // A null target fails at once with a NullPointerException instead of failing inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
