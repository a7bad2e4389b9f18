/*
 * Gives a Dagger graph the AdvertisingSignedContract bindings: the View handed to the constructor,
 * and the AdvertisingSignedModel that Dagger builds and passes in, exposed as the contract Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.AdvertisingSignedContract;
import com.eldetix.waterstationseller.mvp.model.AdvertisingSignedModel;

import dagger.Provides;

@dagger.Module
public class AdvertisingSignedModule {
    private AdvertisingSignedContract.View view;

    /**
     * 构建AdvertisingSignedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AdvertisingSignedModule(AdvertisingSignedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AdvertisingSignedContract.View provideAdvertisingSignedView() {
        return view;
    }

    @ActivityScope
    @Provides
    AdvertisingSignedContract.Model provideAdvertisingSignedModel(AdvertisingSignedModel model) {
        return model;
    }
}
