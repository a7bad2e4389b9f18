/*
 * Dagger members injector for AlreadyBindingActivity. It keeps a provider of
 * AlreadyBindingPresenter, and each injectMembers call passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter. The static create method is a factory for the
 * same object.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.AlreadyBindingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreadyBindingActivity_MembersInjector implements MembersInjector<AlreadyBindingActivity> {
    private final Provider<AlreadyBindingPresenter> mPresenterProvider;

    public AlreadyBindingActivity_MembersInjector(Provider<AlreadyBindingPresenter> mPresenterProvider) {
        // A plain Java assert runs only when assertions are enabled, so a null provider may
        // otherwise be stored unnoticed.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AlreadyBindingActivity> create(Provider<AlreadyBindingPresenter> mPresenterProvider) {
        return new AlreadyBindingActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AlreadyBindingActivity instance) {
        // A null activity is rejected here rather than handed on to the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
