/*
 * Provides the IncomeYearContract View passed to the constructor and the injected IncomeYearModel
 * as its Model, both under ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.IncomeYearContract;
import com.eldetix.waterstationseller.mvp.model.IncomeYearModel;

import dagger.Provides;

@dagger.Module
public class IncomeYearModule {
    private IncomeYearContract.View view;

    /**
     * 构建IncomeYearModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public IncomeYearModule(IncomeYearContract.View view) {
        // Not null-checked here; the view factory's get() throws if it is null.
        this.view = view;
    }

    @ActivityScope
    @Provides
    IncomeYearContract.View provideIncomeYearView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    IncomeYearContract.Model provideIncomeYearModel(IncomeYearModel model){
        return model;
    }


}
