/*
 * Exposes the UMengContract.View given at construction and an injected UMengModel as
 * activity-scoped bindings, with the model returned unchanged as UMengContract.Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.UMengContract;
import com.eldetix.waterstationseller.mvp.model.UMengModel;

import dagger.Provides;

/**
 * 通过此 Module 提供 {@link UMengContract.Model} 和 {@link UMengContract.View}
 */
@dagger.Module
public class UMengModule {
    /**
     * Assigned only in the constructor and not checked for null there, so a missing view first
     * surfaces in the view factory's null check.
     */
    private UMengContract.View view;

    /**
     * 构建UMengModule时,将View的实现类传进来
     *
     * @param view View的实现类
     */
    public UMengModule(UMengContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UMengContract.View provideUMengView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UMengContract.Model provideUMengModel(UMengModel model) {
        return model;
    }
}
