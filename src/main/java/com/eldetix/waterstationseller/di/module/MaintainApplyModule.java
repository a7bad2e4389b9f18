/*
 * Binds the MaintainApply screen's view, handed in at construction, and the concrete
 * MaintainApplyModel to their contract types for Dagger, both under ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationseller.mvp.model.MaintainApplyModel;

import dagger.Provides;

@dagger.Module
public class MaintainApplyModule {
    private MaintainApplyContract.View view;

    /**
     * 构建MaintainApplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MaintainApplyModule(MaintainApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainApplyContract.View provideMaintainApplyView() {
        // Returns whatever was passed to the constructor; a null here makes the view factory's
        // get() throw.
        return view;
    }


    @ActivityScope
    @Provides
    MaintainApplyContract.Model provideMaintainApplyModel(MaintainApplyModel model) {
        return model;
    }
}
