/*
 * Fills a registration activity's injected fields from three providers. The presenter goes through
 * the base activity's injector, and the code presenter and countdown helper are assigned directly.
 * Each injection calls get() on every provider, so whether activities share instances depends on
 * each provider.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.app.utils.CountDownUtils;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  private final Provider<CodePresenter> mCodePresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is
    // accepted and fails on the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCodePresenterProvider != null;
    this.mCodePresenterProvider = mCodePresenterProvider;
    assert mCountDownUtilsProvider != null;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new RegisterActivity_MembersInjector(
        mPresenterProvider, mCodePresenterProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base activity, so it is set through that class's
    // injector rather than assigned here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mCodePresenter = mCodePresenterProvider.get();
    instance.mCountDownUtils = mCountDownUtilsProvider.get();
  }

  /**
   * Sets only the code presenter, for callers that inject one field at a time; a null instance
   * throws NullPointerException on the field write.
   */
  public static void injectMCodePresenter(
      RegisterActivity instance, Provider<CodePresenter> mCodePresenterProvider) {
    instance.mCodePresenter = mCodePresenterProvider.get();
  }

  public static void injectMCountDownUtils(
      RegisterActivity instance, Provider<CountDownUtils> mCountDownUtilsProvider) {
    instance.mCountDownUtils = mCountDownUtilsProvider.get();
  }
}
