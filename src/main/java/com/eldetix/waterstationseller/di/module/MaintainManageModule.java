/*
 * Binds the MaintainManage view passed into the constructor and the concrete MaintainManageModel
 * to their contract interfaces, both marked ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationseller.mvp.model.MaintainManageModel;

import dagger.Provides;

@dagger.Module
public class MaintainManageModule {
    private MaintainManageContract.View view;

    /**
     * 构建MaintainManageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MaintainManageModule(MaintainManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainManageContract.View provideMaintainManageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    MaintainManageContract.Model provideMaintainManageModel(MaintainManageModel model) {
        // The argument comes from the component's own binding for MaintainManageModel; the method
        // only widens it to the contract type.
        return model;
    }
}
