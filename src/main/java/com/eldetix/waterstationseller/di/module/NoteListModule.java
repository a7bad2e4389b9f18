/*
 * Keeps the NoteListContract.View passed to its constructor and offers it, plus a NoteListModel
 * bound as the contract's Model, through provideCommunityListView and provideCommunityListModel
 * under ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.NoteListContract;
import com.eldetix.waterstationseller.mvp.model.NoteListModel;

import dagger.Provides;

@dagger.Module
public class NoteListModule {
    /**
     * Assigned once in the constructor; a null makes the view factory's null check throw when the
     * view is requested.
     */
    private NoteListContract.View view;

    /**
     * 构建NoteListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteListModule(NoteListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteListContract.View provideCommunityListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteListContract.Model provideCommunityListModel(NoteListModel model) {
        // Returns the injected NoteListModel unchanged, typed as the contract interface.
        return model;
    }
}
