/*
 * Binds JoinContract's View, passed to the constructor, and its Model, an injected JoinModel, both
 * under ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.JoinContract;
import com.eldetix.waterstationseller.mvp.model.JoinModel;

import dagger.Provides;

@dagger.Module
public class JoinModule {
    private JoinContract.View view;

    /**
     * 构建JoinModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public JoinModule(JoinContract.View view) {
        // A null view is accepted here and provideJoinView returns it as is.
        this.view = view;
    }

    @ActivityScope
    @Provides
    JoinContract.View provideJoinView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    JoinContract.Model provideJoinModel(JoinModel model){
        return model;
    }


}
