/*
 * Builds one Dagger graph for NoteListFragment by merging three modules with the bindings
 * AppComponent exposes, so the fragment can receive objects from all of them.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MapModule;
import com.eldetix.waterstationseller.di.module.NoteListModule;
import com.eldetix.waterstationseller.di.module.QueryNoteModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.NoteListFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {NoteListModule.class, QueryNoteModule.class, MapModule.class}, dependencies = AppComponent.class)
public interface NoteListComponent {
    void inject(NoteListFragment fragment);
}
