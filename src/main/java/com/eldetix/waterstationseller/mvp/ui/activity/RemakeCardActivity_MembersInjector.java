/*
 * Fills a card-remake activity's injected fields from three providers, the same way the
 * registration screen is injected. The base activity's injector sets the presenter, then the code
 * presenter and countdown helper are each taken from their provider with one get() per injection.
 * The static helpers set a single field without the null check that injectMembers does.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.app.utils.CountDownUtils;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.RemakeCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemakeCardActivity_MembersInjector
    implements MembersInjector<RemakeCardActivity> {
  private final Provider<RemakeCardPresenter> mPresenterProvider;

  private final Provider<CodePresenter> mCodePresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public RemakeCardActivity_MembersInjector(
      Provider<RemakeCardPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    // Only enforced with assertions enabled; without them a null provider surfaces later as a
    // NullPointerException inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCodePresenterProvider != null;
    this.mCodePresenterProvider = mCodePresenterProvider;
    assert mCountDownUtilsProvider != null;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<RemakeCardActivity> create(
      Provider<RemakeCardPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new RemakeCardActivity_MembersInjector(
        mPresenterProvider, mCodePresenterProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(RemakeCardActivity instance) {
    // Fails before any get() call, so no provider is asked for a value for a missing activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter lives in the base activity class, so its own injector writes it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mCodePresenter = mCodePresenterProvider.get();
    instance.mCountDownUtils = mCountDownUtilsProvider.get();
  }

  public static void injectMCodePresenter(
      RemakeCardActivity instance, Provider<CodePresenter> mCodePresenterProvider) {
    instance.mCodePresenter = mCodePresenterProvider.get();
  }

  /**
   * Writes only the countdown helper, drawing one fresh value from the provider per call.
   */
  public static void injectMCountDownUtils(
      RemakeCardActivity instance, Provider<CountDownUtils> mCountDownUtilsProvider) {
    instance.mCountDownUtils = mCountDownUtilsProvider.get();
  }
}
