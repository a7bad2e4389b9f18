/*
 * Provides the MakeCardSuccess view handed to the constructor and the concrete
 * MakeCardSuccessModel as their contract types, both under ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MakeCardSuccessContract;
import com.eldetix.waterstationseller.mvp.model.MakeCardSuccessModel;

import dagger.Provides;

@dagger.Module
public class MakeCardSuccessModule {
    private MakeCardSuccessContract.View view;

    /**
     * 构建MakeCardSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MakeCardSuccessModule(MakeCardSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MakeCardSuccessContract.View provideMakeCardSuccessView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MakeCardSuccessContract.Model provideMakeCardSuccessModel(MakeCardSuccessModel model) {
        // The model argument comes from the component's binding for MakeCardSuccessModel; this
        // only exposes it as the contract interface.
        return model;
    }
}
