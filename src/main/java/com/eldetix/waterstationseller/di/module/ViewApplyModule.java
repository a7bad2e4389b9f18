/*
 * Exposes the ViewApplyContract.View passed in at construction and an injected ViewApplyModel as
 * activity-scoped bindings, with the model returned as-is under ViewApplyContract.Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationseller.mvp.model.ViewApplyModel;

import dagger.Provides;

/**
 * 通过此 Module 提供 {@link ViewApplyContract.Model} 和 {@link ViewApplyContract.View}
 */
@dagger.Module
public class ViewApplyModule {
    private ViewApplyContract.View view;

    /**
     * 构建ViewApplyModule时,将View的实现类传进来
     *
     * @param view View的实现类
     */
    public ViewApplyModule(ViewApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ViewApplyContract.View provideViewApplyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ViewApplyContract.Model provideViewApplyModel(ViewApplyModel model) {
        // The same model instance is returned, so this method adds no logic and only binds the
        // concrete type to the interface.
        return model;
    }
}
