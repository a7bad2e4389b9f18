/*
 * Dagger component that injects MaintainWaitConfirmFragment from MaintainWaitConfirmModule and the
 * objects AppComponent exposes, in the activity scope.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MaintainWaitConfirmModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainWaitConfirmFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MaintainWaitConfirmModule.class,dependencies = AppComponent.class)
public interface MaintainWaitConfirmComponent {
    /**
     * Populates the fragment's injected members before they are used.
     */
    void inject(MaintainWaitConfirmFragment fragment);
}
