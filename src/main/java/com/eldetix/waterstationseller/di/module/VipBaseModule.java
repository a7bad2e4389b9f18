/*
 * Exposes the VipBaseContract.View handed to its constructor and an injected VipBaseModel as
 * activity-scoped bindings, with the model returned unchanged as VipBaseContract.Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.VipBaseContract;
import com.eldetix.waterstationseller.mvp.model.VipBaseModel;

import dagger.Provides;

/**
 * 通过此 Module 提供 {@link VipBaseContract.Model} 和 {@link VipBaseContract.View}
 */
@dagger.Module
public class VipBaseModule {
    /**
     * Only the constructor writes this field, with no null check, so a null surfaces later in the
     * view factory as a NullPointerException.
     */
    private VipBaseContract.View view;

    /**
     * 构建VipBaseModule时,将View的实现类传进来
     *
     * @param view View的实现类
     */
    public VipBaseModule(VipBaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VipBaseContract.View provideVipBaseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VipBaseContract.Model provideVipBaseModel(VipBaseModel model) {
        return model;
    }
}
