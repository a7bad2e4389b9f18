/*
 * Binds the MakeCardAndRecharge view supplied at construction and the concrete
 * MakeCardAndRechargeModel to their contract interfaces, each under ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationseller.mvp.model.MakeCardAndRechargeModel;

import dagger.Provides;

@dagger.Module
public class MakeCardAndRechargeModule {
    private MakeCardAndRechargeContract.View view;

    /**
     * 构建MakeCardAndRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MakeCardAndRechargeModule(MakeCardAndRechargeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MakeCardAndRechargeContract.View provideMakeCardAndRechargeView() {
        // Returns the constructor's view unchanged; the view factory rejects it with a
        // NullPointerException if it is null.
        return this.view;
    }


    @ActivityScope
    @Provides
    MakeCardAndRechargeContract.Model provideMakeCardAndRechargeModel(MakeCardAndRechargeModel model) {
        // The model argument comes from the component's binding for MakeCardAndRechargeModel.
        return model;
    }
}
