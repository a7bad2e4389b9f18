/*
 * Fills MakeCardAndRechargeActivity's presenter field from a Provider. The component's inject call
 * in the activity's setupActivityComponent ends up in injectMembers, which leaves the field write
 * to BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.MakeCardAndRechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MakeCardAndRechargeActivity_MembersInjector
        implements MembersInjector<MakeCardAndRechargeActivity> {
    private final Provider<MakeCardAndRechargePresenter> mPresenterProvider;

    public MakeCardAndRechargeActivity_MembersInjector(
            Provider<MakeCardAndRechargePresenter> mPresenterProvider) {
        // A Java assert is checked only when assertions are enabled; otherwise a null provider is
        // accepted here.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MakeCardAndRechargeActivity> create(
            Provider<MakeCardAndRechargePresenter> mPresenterProvider) {
        return new MakeCardAndRechargeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MakeCardAndRechargeActivity instance) {
        // A null activity fails with NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
