/*
 * Supplies the AlreadyBindingContract bindings to a Dagger graph: the View given at construction,
 * and the AlreadyBindingModel that Dagger creates, exposed under its contract Model type.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.AlreadyBindingContract;
import com.eldetix.waterstationseller.mvp.model.AlreadyBindingModel;

import dagger.Provides;

@dagger.Module
public class AlreadyBindingModule {
    private AlreadyBindingContract.View view;

    /**
     * 构建AlreadyBindingModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AlreadyBindingModule(AlreadyBindingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AlreadyBindingContract.View provideAlreadyBindingView() {
        return view;
    }

    /**
     * The concrete model is returned unchanged; the scope annotation makes the component reuse one
     * instance within its lifetime.
     */
    @ActivityScope
    @Provides
    AlreadyBindingContract.Model provideAlreadyBindingModel(AlreadyBindingModel model) {
        return model;
    }
}
