/*
 * Supplies JoinActivity with its presenter. create wraps the given provider, and injectMembers
 * rejects a null activity, then hands the activity and the provider to
 * BaseActivity_MembersInjector, which sets mPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.JoinPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinActivity_MembersInjector implements MembersInjector<JoinActivity> {
    private final Provider<JoinPresenter> mPresenterProvider;

    public JoinActivity_MembersInjector(Provider<JoinPresenter> mPresenterProvider) {
        // The assert is checked only when assertions are enabled at runtime.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<JoinActivity> create(Provider<JoinPresenter> mPresenterProvider) {
        return new JoinActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(JoinActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
