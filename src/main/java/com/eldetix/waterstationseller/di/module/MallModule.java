/*
 * Supplies the Mall view given to the constructor and the concrete MallModel as MallContract.View
 * and MallContract.Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MallContract;
import com.eldetix.waterstationseller.mvp.model.MallModel;

import dagger.Provides;

@dagger.Module
public class MallModule {
    private MallContract.View view;

    /**
     * 构建MallModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MallModule(MallContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MallContract.View provideMallView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MallContract.Model provideMallModel(MallModel model) {
        // Dagger builds the MallModel argument from its own binding; this method only exposes it
        // as the contract interface.
        return model;
    }
}
