/*
 * Supplies the ChangeFilterCompleteContract bindings to a Dagger graph: the View given to the
 * constructor, and the ChangeFilterCompleteModel that Dagger builds, exposed as the contract
 * Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.ChangeFilterCompleteContract;
import com.eldetix.waterstationseller.mvp.model.ChangeFilterCompleteModel;

import dagger.Provides;

@dagger.Module
public class ChangeFilterCompleteModule {
    private ChangeFilterCompleteContract.View view;

    /**
     * 构建ChangeFilterCompleteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangeFilterCompleteModule(ChangeFilterCompleteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeFilterCompleteContract.View provideChangeFilterCompleteView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChangeFilterCompleteContract.Model provideChangeFilterCompleteModel(ChangeFilterCompleteModel model) {
        return model;
    }
}
