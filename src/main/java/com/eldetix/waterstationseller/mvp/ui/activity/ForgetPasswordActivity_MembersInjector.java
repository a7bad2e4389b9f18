/*
 * Dagger members injector that fills a ForgetPasswordActivity's injected fields from three
 * providers. The component builds it through create or the constructor, then calls injectMembers
 * on an activity instance. The presenter goes through the base activity's injector, while the code
 * presenter and countdown helper are assigned directly. The static inject methods each set one
 * field from a given provider.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.app.utils.CountDownUtils;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
    private final Provider<ForgetPasswordPresenter> mPresenterProvider;
    private final Provider<CodePresenter> mCodePresenterProvider;
    private final Provider<CountDownUtils> mCountDownUtilsProvider;

    public ForgetPasswordActivity_MembersInjector(Provider<ForgetPasswordPresenter> mPresenterProvider, Provider<CodePresenter> mCodePresenterProvider, Provider<CountDownUtils> mCountDownUtilsProvider) {
        // These checks run only when Java assertions are enabled; with them off, a null provider
        // is stored as is.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mCodePresenterProvider != null;
        this.mCodePresenterProvider = mCodePresenterProvider;
        assert mCountDownUtilsProvider != null;
        this.mCountDownUtilsProvider = mCountDownUtilsProvider;
    }

    public static MembersInjector<ForgetPasswordActivity> create(Provider<ForgetPasswordPresenter> mPresenterProvider, Provider<CodePresenter> mCodePresenterProvider, Provider<CountDownUtils> mCountDownUtilsProvider) {
        return new ForgetPasswordActivity_MembersInjector(mPresenterProvider, mCodePresenterProvider, mCountDownUtilsProvider);
    }

    @Override
    public void injectMembers(ForgetPasswordActivity instance) {
        // A null activity is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter provider is passed on to the base activity's injector. The two fields
            // below are set here, each get() returning whatever instance that provider's binding
            // supplies.
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
            instance.mCodePresenter = mCodePresenterProvider.get();
            instance.mCountDownUtils = mCountDownUtilsProvider.get();
        }
    }

    /**
     * Sets only the code presenter field, for when one field must be injected without running the
     * full injectMembers.
     */
    public static void injectMCodePresenter(ForgetPasswordActivity instance, Provider<CodePresenter> mCodePresenterProvider) {
        instance.mCodePresenter = mCodePresenterProvider.get();
    }

    public static void injectMCountDownUtils(ForgetPasswordActivity instance, Provider<CountDownUtils> mCountDownUtilsProvider) {
        instance.mCountDownUtils = mCountDownUtilsProvider.get();
    }
}
