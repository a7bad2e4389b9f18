/*
 * Holds the NoteAttentionContract.View given at construction and offers it, along with a
 * NoteAttentionModel bound as the contract's Model, under ActivityScope for the presenter.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.NoteAttentionContract;
import com.eldetix.waterstationseller.mvp.model.NoteAttentionModel;

import dagger.Provides;

@dagger.Module
public class NoteAttentionModule {
    /**
     * Set only in the constructor; a null here causes the view factory's null check to throw on
     * request.
     */
    private NoteAttentionContract.View view;

    /**
     * 构建NoteAttentionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteAttentionModule(NoteAttentionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteAttentionContract.View provideNoteAttentionView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteAttentionContract.Model provideNoteAttentionModel(NoteAttentionModel model) {
        // Returns the injected NoteAttentionModel unchanged, widened to the contract interface.
        return model;
    }
}
