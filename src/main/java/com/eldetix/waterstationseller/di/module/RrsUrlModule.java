/*
 * Dagger module that hands the view passed to its constructor and the injected RrsUrlModel to the
 * dependency graph as RrsUrlContract types.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.RrsUrlContract;
import com.eldetix.waterstationseller.mvp.model.RrsUrlModel;

import dagger.Provides;

@dagger.Module
public class RrsUrlModule {
    private RrsUrlContract.View view;

    /**
     * 构建RrsUrlModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RrsUrlModule(RrsUrlContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RrsUrlContract.View provideRrsUrlView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RrsUrlContract.Model provideRrsUrlModel(RrsUrlModel model) {
        return model;
    }
}
