/*
 * Dagger module that hands the view given to its constructor and the injected PostingNoteModel to
 * the dependency graph as their PostingNoteContract types.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationseller.mvp.model.PostingNoteModel;

import dagger.Provides;

@dagger.Module
public class PostingNoteModule {
    private PostingNoteContract.View view;

    /**
     * 构建PostingNoteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PostingNoteModule(PostingNoteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PostingNoteContract.View providePostingNoteView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PostingNoteContract.Model providePostingNoteModel(PostingNoteModel model) {
        return model;
    }
}
