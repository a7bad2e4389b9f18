/*
 * Exposes the VipInfoContract.View given to its constructor and an injected VipInfoModel as
 * activity-scoped bindings, with the model returned as-is under VipInfoContract.Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.VipInfoContract;
import com.eldetix.waterstationseller.mvp.model.VipInfoModel;

import dagger.Provides;

/**
 * 通过此 Module 提供 {@link VipInfoContract.Model} 和 {@link VipInfoContract.View}
 */
@dagger.Module
public class VipInfoModule {
    private VipInfoContract.View view;

    /**
     * 构建VipInfoModule时,将View的实现类传进来
     *
     * @param view View的实现类
     */
    public VipInfoModule(VipInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VipInfoContract.View provideVipInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    VipInfoContract.Model provideVipInfoModel(VipInfoModel model) {
        // Returns the very object it received, so the interface binding and the concrete model are
        // one instance.
        return model;
    }
}
