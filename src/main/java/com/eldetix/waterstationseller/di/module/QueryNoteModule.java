/*
 * Dagger module that exposes the view passed to its constructor and the injected QueryNoteModel to
 * the dependency graph as QueryNoteContract types.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.QueryNoteContract;
import com.eldetix.waterstationseller.mvp.model.QueryNoteModel;

import dagger.Provides;

@dagger.Module
public class QueryNoteModule {
    private QueryNoteContract.View view;

    /**
     * 构建QueryNoteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public QueryNoteModule(QueryNoteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    QueryNoteContract.View provideQueryNoteView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    QueryNoteContract.Model provideQueryNoteModel(QueryNoteModel model) {
        return model;
    }
}
