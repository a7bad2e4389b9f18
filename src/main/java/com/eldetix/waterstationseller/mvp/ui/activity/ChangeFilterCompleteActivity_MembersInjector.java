/*
 * Injects the presenter into a ChangeFilterCompleteActivity. The activity has no injected fields
 * of its own, so injectMembers only checks for null and then passes the single provider to the
 * base injector, which sets mPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.ChangeFilterCompletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider; each injection calls the base injector with it.
 */
public final class ChangeFilterCompleteActivity_MembersInjector implements MembersInjector<ChangeFilterCompleteActivity> {
  private final Provider<ChangeFilterCompletePresenter> mPresenterProvider;

  public ChangeFilterCompleteActivity_MembersInjector(
      Provider<ChangeFilterCompletePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(ChangeFilterCompleteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in the base activity, so the base injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  /**
   * The factory the component calls to obtain this injector.
   */
  public static MembersInjector<ChangeFilterCompleteActivity> create(
      Provider<ChangeFilterCompletePresenter> mPresenterProvider) {
    return new ChangeFilterCompleteActivity_MembersInjector(mPresenterProvider);
  }
}
