/*
 * Provides the CheckStatusContract bindings for Dagger: the View given at construction, and the
 * injected CheckStatusModel, exposed as the contract Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.CheckStatusContract;
import com.eldetix.waterstationseller.mvp.model.CheckStatusModel;

import dagger.Provides;

@dagger.Module
public class CheckStatusModule {
    private CheckStatusContract.View view;

    /**
     * 构建CheckStatusModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CheckStatusModule(CheckStatusContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CheckStatusContract.View provideCheckStatusView() {
        return view;
    }

    @ActivityScope
    @Provides
    CheckStatusContract.Model provideCheckStatusModel(CheckStatusModel model) {
        return model;
    }
}
