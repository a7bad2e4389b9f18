/*
 * Supplies FetchWaterRecordActivity with its presenter. The constructor keeps a provider, and
 * injectMembers passes it, with the given activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.FetchWaterRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchWaterRecordActivity_MembersInjector implements MembersInjector<FetchWaterRecordActivity> {
  private final Provider<FetchWaterRecordPresenter> mPresenterProvider;

  public FetchWaterRecordActivity_MembersInjector(Provider<FetchWaterRecordPresenter> mPresenterProvider) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FetchWaterRecordActivity> create(
      Provider<FetchWaterRecordPresenter> mPresenterProvider) {
    return new FetchWaterRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FetchWaterRecordActivity instance) {
    // A null activity fails at once with a message, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
