/*
 * Binds BindingBankContract types for Dagger: the View passed to the constructor, and the injected
 * BindingBankModel, offered as the contract Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.BindingBankContract;
import com.eldetix.waterstationseller.mvp.model.BindingBankModel;

import dagger.Provides;

@dagger.Module
public class BindingBankModule {
    private BindingBankContract.View view;

    /**
     * 构建BindingBankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindingBankModule(BindingBankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindingBankContract.View provideBindingBankView() {
        return view;
    }

    @ActivityScope
    @Provides
    BindingBankContract.Model provideBindingBankModel(BindingBankModel model) {
        return model;
    }
}
