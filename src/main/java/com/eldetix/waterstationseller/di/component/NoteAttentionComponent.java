/*
 * Builds the Dagger graph for NoteAttentionActivity from NoteAttentionModule together with the
 * bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.NoteAttentionModule;
import com.eldetix.waterstationseller.mvp.ui.activity.NoteAttentionActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = NoteAttentionModule.class, dependencies = AppComponent.class)
public interface NoteAttentionComponent {
    void inject(NoteAttentionActivity activity);
}
