/*
 * Injects the dependencies of a BindingMobileActivity into its fields. The instance holds one
 * provider per dependency. injectMembers delegates the base presenter to the base injector, then
 * sets the three fields of this class from the other providers. Each call to injectMembers asks
 * every provider again, so whether instances are shared depends on each provider's scope. The
 * static inject helpers set one field each.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.app.utils.CountDownUtils;
import com.eldetix.waterstationseller.mvp.presenter.BindingMobilePresenter;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Created through create and invoked by the component's inject(BindingMobileActivity).
 */
public final class BindingMobileActivity_MembersInjector implements MembersInjector<BindingMobileActivity> {
  private final Provider<BindingMobilePresenter> mPresenterProvider;

  private final Provider<CodePresenter> mCodePresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public BindingMobileActivity_MembersInjector(
      Provider<BindingMobilePresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    // These asserts run only when the JVM enables assertions, so a null provider may be stored
    // silently and fail later at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCodePresenterProvider != null;
    this.mCodePresenterProvider = mCodePresenterProvider;
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert mCountDownUtilsProvider != null;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  @Override
  public void injectMembers(BindingMobileActivity instance) {
    // A null instance fails here with a clear message, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter is declared in the base activity, so the base class's injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mCodePresenter = mCodePresenterProvider.get();
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.mCountDownUtils = mCountDownUtilsProvider.get();
  }

  /**
   * The factory the component uses, with the same argument order as the constructor.
   */
  public static MembersInjector<BindingMobileActivity> create(
      Provider<BindingMobilePresenter> mPresenterProvider,
      Provider<CodePresenter> mCodePresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new BindingMobileActivity_MembersInjector(
        mPresenterProvider,
        mCodePresenterProvider,
        mLoginPresenterProvider,
        mCountDownUtilsProvider);
  }

  /**
   * Sets only mCodePresenter. The next two helpers do the same for mLoginPresenter and
   * mCountDownUtils.
   */
  public static void injectMCodePresenter(BindingMobileActivity instance,
      Provider<CodePresenter> mCodePresenterProvider) {
    instance.mCodePresenter = mCodePresenterProvider.get();
  }

  public static void injectMLoginPresenter(BindingMobileActivity instance,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMCountDownUtils(BindingMobileActivity instance,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    instance.mCountDownUtils = mCountDownUtilsProvider.get();
  }
}
