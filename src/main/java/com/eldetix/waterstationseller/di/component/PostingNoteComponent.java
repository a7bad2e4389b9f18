/*
 * Builds the Dagger graph for PostingNoteActivity from PostingNoteModule plus the bindings
 * AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.PostingNoteModule;
import com.eldetix.waterstationseller.mvp.ui.activity.PostingNoteActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = PostingNoteModule.class, dependencies = AppComponent.class)
public interface PostingNoteComponent {
    void inject(PostingNoteActivity activity);
}
