/*
 * Stores the MineContract.View passed to its constructor and offers it, plus a MineModel bound as
 * the contract's Model, under ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MineContract;
import com.eldetix.waterstationseller.mvp.model.MineModel;

import dagger.Provides;

@dagger.Module
public class MineModule {
    /**
     * Written once by the constructor; a null here makes the view factory's null check throw.
     */
    private MineContract.View view;

    /**
     * 构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineContract.View provideMineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MineContract.Model provideMineModel(MineModel model) {
        // Returns the injected MineModel unchanged, typed as the contract interface.
        return model;
    }
}
