/*
 * Supplies the two FilterRecordContract bindings, both under ActivityScope: the View passed to the
 * constructor and the FilterRecordModel injected by the container.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationseller.mvp.model.FilterRecordModel;

import dagger.Provides;

@dagger.Module
public class FilterRecordModule {
    private FilterRecordContract.View view;

    /**
     * 构建FilterRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public FilterRecordModule(FilterRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FilterRecordContract.View provideFilterRecordView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    FilterRecordContract.Model provideFilterRecordModel(FilterRecordModel model){
        return model;
    }


}
