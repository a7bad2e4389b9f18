/*
 * Exposes the VipManageContract.View passed to its constructor and an injected VipManageModel as
 * activity-scoped bindings, with the model returned unchanged as VipManageContract.Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.VipManageContract;
import com.eldetix.waterstationseller.mvp.model.VipManageModel;

import dagger.Provides;

/**
 * 通过此 Module 提供 {@link VipManageContract.Model} 和 {@link VipManageContract.View}
 */
@dagger.Module
public class VipManageModule {
    /**
     * Written only by the constructor, without a null check, so a null view shows up later as a
     * NullPointerException from the view factory.
     */
    private VipManageContract.View view;

    /**
     * 构建VipManageModule时,将View的实现类传进来
     *
     * @param view View的实现类
     */
    public VipManageModule(VipManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VipManageContract.View provideVipManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VipManageContract.Model provideVipManageModel(VipManageModel model) {
        return model;
    }
}
