/*
 * Provides the MaintainWaitConfirm view given to the constructor and the concrete
 * MaintainWaitConfirmModel as their contract interfaces, both under ActivityScope so a component
 * of that scope can reuse one instance.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationseller.mvp.model.MaintainWaitConfirmModel;

import dagger.Provides;

@dagger.Module
public class MaintainWaitConfirmModule {
    private MaintainWaitConfirmContract.View view;

    /**
     * 构建MaintainWaitConfirmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MaintainWaitConfirmModule(MaintainWaitConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainWaitConfirmContract.View provideMaintainWaitConfirmView() {
        return view;
    }


    @ActivityScope
    @Provides
    MaintainWaitConfirmContract.Model provideMaintainWaitConfirmModel(MaintainWaitConfirmModel model) {
        // Dagger supplies the argument from its own MaintainWaitConfirmModel binding.
        return model;
    }
}
