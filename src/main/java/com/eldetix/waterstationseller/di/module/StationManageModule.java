/*
 * Holds the StationManageContract.View handed in at construction and exposes it as an
 * activity-scoped binding, along with an injected StationManageModel returned as
 * StationManageContract.Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.StationManageContract;
import com.eldetix.waterstationseller.mvp.model.StationManageModel;

import dagger.Provides;

/**
 * 通过此 Module 提供 {@link StationManageContract.Model} 和 {@link StationManageContract.View}
 */
@dagger.Module
public class StationManageModule {
    /**
     * Set once by the constructor and not checked for null here, so a null view only fails later,
     * in the view factory's null check.
     */
    private StationManageContract.View view;

    /**
     * 构建StationManageModule时,将View的实现类传进来
     *
     * @param view View的实现类
     */
    public StationManageModule(StationManageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StationManageContract.View provideStationManageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    StationManageContract.Model provideStationManageModel(StationManageModel model) {
        return model;
    }
}
