/*
 * Holds the PayDepositContract.View handed to its constructor and offers it, plus a
 * PayDepositModel bound as the contract's Model, both under ActivityScope for the presenter's
 * dependencies.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.PayDepositContract;
import com.eldetix.waterstationseller.mvp.model.PayDepositModel;

import dagger.Provides;

@dagger.Module
public class PayDepositModule {
    /**
     * Set only by the constructor and returned as is by providePayDepositView, so a null passed in
     * is provided as null.
     */
    private PayDepositContract.View view;

    /**
     * 构建PayDepositModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayDepositModule(PayDepositContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayDepositContract.View providePayDepositView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayDepositContract.Model providePayDepositModel(PayDepositModel model) {
        // Returns the injected PayDepositModel unchanged, exposed only through the contract
        // interface.
        return model;
    }
}
