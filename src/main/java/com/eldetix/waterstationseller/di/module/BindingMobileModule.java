/*
 * Provides the BindingMobileContract bindings to a Dagger graph: the View supplied at
 * construction, and the BindingMobileModel that Dagger constructs, exposed as the contract Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.BindingMobileContract;
import com.eldetix.waterstationseller.mvp.model.BindingMobileModel;

import dagger.Provides;

@dagger.Module
public class BindingMobileModule {
    private BindingMobileContract.View view;

    /**
     * 构建BindingMobileModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BindingMobileModule(BindingMobileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindingMobileContract.View provideBindingMobileView() {
        return view;
    }

    @ActivityScope
    @Provides
    BindingMobileContract.Model provideBindingMobileModel(BindingMobileModel model) {
        return model;
    }
}
