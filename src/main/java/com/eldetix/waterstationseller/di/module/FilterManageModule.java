/*
 * Dagger module that exposes the FilterManageContract.View given to its constructor and the
 * injected FilterManageModel as contract bindings. Because of the activity scope, each is created
 * once per activity component.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.FilterManageContract;
import com.eldetix.waterstationseller.mvp.model.FilterManageModel;

import dagger.Provides;

/**
 * des:滤芯管理模块
 */
@dagger.Module
public class FilterManageModule {

    private FilterManageContract.View view;

    /**
     * 构建FilterManageModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FilterManageModule(FilterManageContract.View view) {
        this.view = view;
    }

    /**
     * This only reads the constructor's field, so within one activity component every request gets
     * that same view object, or null if the module was built with null.
     */
    @ActivityScope
    @Provides
    FilterManageContract.View provideFilterManageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FilterManageContract.Model provideFilterManageModel(FilterManageModel model) {
        return model;
    }


}
