/*
 * Supplies FilterManageActivity with its presenter. The constructor keeps the provider, and
 * injectMembers passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.FilterManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterManageActivity_MembersInjector implements MembersInjector<FilterManageActivity> {
  private final Provider<FilterManagePresenter> mPresenterProvider;

  public FilterManageActivity_MembersInjector(Provider<FilterManagePresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FilterManageActivity> create(
      Provider<FilterManagePresenter> mPresenterProvider) {
    return new FilterManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FilterManageActivity instance) {
    // Rejecting null here gives a clear message instead of a later failure inside injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
