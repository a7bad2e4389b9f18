/*
 * Supplies the SignForFilterContract view and model: provideSignForFilterView returns the view
 * given to the constructor, and provideSignForFilterModel exposes the graph's SignForFilterModel
 * as the contract's Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationseller.mvp.model.SignForFilterModel;

import dagger.Provides;

@dagger.Module
public class SignForFilterModule {
    /**
     * Held for the module's lifetime and returned without a null check here.
     */
    private SignForFilterContract.View view;

    /**
     * 构建SignForFilterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignForFilterModule(SignForFilterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignForFilterContract.View provideSignForFilterView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SignForFilterContract.Model provideSignForFilterModel(SignForFilterModel model) {
        return model;
    }

}
