/*
 * Provides the IncomeContract View, taken from the constructor, and the Model, taken from an
 * injected IncomeModel. Both use FragmentScope rather than the ActivityScope used by the other
 * modules here.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.eldetix.waterstationseller.mvp.contract.IncomeContract;
import com.eldetix.waterstationseller.mvp.model.IncomeModel;

import dagger.Provides;

@dagger.Module
public class IncomeModule {
    private IncomeContract.View view;

    /**
     * 构建IncomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public IncomeModule(IncomeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    IncomeContract.View provideIncomeView(){
        return this.view;
    }

    @FragmentScope
    @Provides
    IncomeContract.Model provideIncomeModel(IncomeModel model){
        return model;
    }


}
