/*
 * Dagger module that exposes the view given to its constructor and the injected RepairConfirmModel
 * to the dependency graph as RepairConfirmContract types.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationseller.mvp.model.RepairConfirmModel;

import dagger.Provides;

@dagger.Module
public class RepairConfirmModule {
    private RepairConfirmContract.View view;

    /**
     * 构建RepairConfirmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RepairConfirmModule(RepairConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RepairConfirmContract.View provideRepairConfirmView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RepairConfirmContract.Model provideRepairConfirmModel(RepairConfirmModel model) {
        return model;
    }
}
