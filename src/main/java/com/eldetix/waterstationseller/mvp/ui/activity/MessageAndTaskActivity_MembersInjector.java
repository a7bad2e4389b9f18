/*
 * Fills MessageAndTaskActivity's presenter field from a Provider. injectMembers rejects a null
 * activity, then leaves the field write to BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.MessageAndTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageAndTaskActivity_MembersInjector
        implements MembersInjector<MessageAndTaskActivity> {
    private final Provider<MessageAndTaskPresenter> mPresenterProvider;

    public MessageAndTaskActivity_MembersInjector(
            Provider<MessageAndTaskPresenter> mPresenterProvider) {
        // This null check runs only when Java assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MessageAndTaskActivity> create(
            Provider<MessageAndTaskPresenter> mPresenterProvider) {
        return new MessageAndTaskActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MessageAndTaskActivity instance) {
        // Fails fast with NullPointerException so no field is written on a null activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
