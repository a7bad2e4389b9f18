/*
 * Dagger module that binds its constructor's view and the injected FilterApplyModel as
 * FilterApplyContract types, one per activity-scoped component.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationseller.mvp.model.FilterApplyModel;

import dagger.Provides;

@dagger.Module
public class FilterApplyModule {
    private FilterApplyContract.View view;

    public FilterApplyModule(FilterApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FilterApplyContract.View provideFilterApplyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FilterApplyContract.Model provideFilterApplyModel(FilterApplyModel model) {
        return model;
    }


}
