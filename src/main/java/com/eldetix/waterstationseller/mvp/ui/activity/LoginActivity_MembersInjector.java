/*
 * Supplies LoginActivity with two presenters: the LoginPresenter through
 * BaseActivity_MembersInjector, and a UMengPresenter written straight into its mUMengPresenter
 * field. injectMembers rejects a null activity, then sets both in that order.
 * injectMUMengPresenter sets only the second one, without a null check on the activity.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.LoginPresenter;
import com.eldetix.waterstationseller.mvp.presenter.UMengPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> mPresenterProvider;
    private final Provider<UMengPresenter> mUMengPresenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider, Provider<UMengPresenter> mUMengPresenterProvider) {
        // Each assert is checked only when assertions are enabled at runtime.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mUMengPresenterProvider != null;
        this.mUMengPresenterProvider = mUMengPresenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider, Provider<UMengPresenter> mUMengPresenterProvider) {
        return new LoginActivity_MembersInjector(mPresenterProvider, mUMengPresenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
            // Each injection asks the provider again, so whether the activity gets a shared or a
            // fresh UMengPresenter depends on the provider's scope.
            instance.mUMengPresenter = mUMengPresenterProvider.get();
        }
    }

    public static void injectMUMengPresenter(LoginActivity instance, Provider<UMengPresenter> mUMengPresenterProvider) {
        instance.mUMengPresenter = mUMengPresenterProvider.get();
    }
}
