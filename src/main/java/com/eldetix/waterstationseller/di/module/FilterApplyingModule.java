/*
 * Dagger module that exposes the view passed to its constructor and the injected
 * FilterApplyingModel as FilterApplyingContract bindings, each scoped to one activity component.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationseller.mvp.model.FilterApplyingModel;

import dagger.Provides;

@dagger.Module
public class FilterApplyingModule {
    private FilterApplyingContract.View view;

    public FilterApplyingModule(FilterApplyingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FilterApplyingContract.View provideFilterApplyingView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FilterApplyingContract.Model provideFilterApplyingModel(FilterApplyingModel model) {
        return model;
    }


}
