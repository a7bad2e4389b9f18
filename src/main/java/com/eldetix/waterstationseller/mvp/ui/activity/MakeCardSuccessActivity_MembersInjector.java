/*
 * Fills MakeCardSuccessActivity's presenter field from a Provider. injectMembers rejects a null
 * activity, then leaves the field write to BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.MakeCardSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCardSuccessActivity_MembersInjector
        implements MembersInjector<MakeCardSuccessActivity> {
    private final Provider<MakeCardSuccessPresenter> mPresenterProvider;

    public MakeCardSuccessActivity_MembersInjector(
            Provider<MakeCardSuccessPresenter> mPresenterProvider) {
        // This null check runs only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MakeCardSuccessActivity> create(
            Provider<MakeCardSuccessPresenter> mPresenterProvider) {
        return new MakeCardSuccessActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MakeCardSuccessActivity instance) {
        // Fails fast with NullPointerException so no field is written on a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
