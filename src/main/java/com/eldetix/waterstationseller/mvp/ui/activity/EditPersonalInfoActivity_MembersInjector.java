/*
 * Puts the presenter into a new EditPersonalInfoActivity: the constructor keeps a provider, and
 * injectMembers hands the instance and that provider to the base activity's injector. create is a
 * static factory for the same object.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.EditPersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalInfoActivity_MembersInjector implements MembersInjector<EditPersonalInfoActivity> {
    private final Provider<EditPersonalInfoPresenter> mPresenterProvider;

    public EditPersonalInfoActivity_MembersInjector(Provider<EditPersonalInfoPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EditPersonalInfoActivity> create(Provider<EditPersonalInfoPresenter> mPresenterProvider) {
        return new EditPersonalInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EditPersonalInfoActivity instance) {
        // A null activity fails at once with a NullPointerException, and nothing is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}
