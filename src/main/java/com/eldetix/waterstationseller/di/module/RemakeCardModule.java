/*
 * Dagger module that hands the view given to its constructor and the injected RemakeCardModel to
 * the dependency graph as RemakeCardContract types.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationseller.mvp.model.RemakeCardModel;

import dagger.Provides;

@dagger.Module
public class RemakeCardModule {
    private RemakeCardContract.View view;

    /**
     * 构建RemakeCardModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RemakeCardModule(RemakeCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RemakeCardContract.View provideRemakeCardView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RemakeCardContract.Model provideRemakeCardModel(RemakeCardModel model) {
        return model;
    }
}
