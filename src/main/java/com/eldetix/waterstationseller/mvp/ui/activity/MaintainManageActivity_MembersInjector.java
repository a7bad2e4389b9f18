/*
 * Supplies MaintainManageActivity's presenter: the provider given to create or the constructor is
 * kept. injectMembers hands it to BaseActivity_MembersInjector.injectMPresenter for the given
 * activity, and a null activity throws a NullPointerException.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.MaintainManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainManageActivity_MembersInjector implements MembersInjector<MaintainManageActivity> {
    private final Provider<MaintainManagePresenter> mPresenterProvider;

    public MaintainManageActivity_MembersInjector(Provider<MaintainManagePresenter> mPresenterProvider) {
        // The assert only runs when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later, on injection.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MaintainManageActivity> create(Provider<MaintainManagePresenter> mPresenterProvider) {
        return new MaintainManageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MaintainManageActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
