/*
 * Activity-scoped Dagger component that injects HomeFragment from HomeModule plus AppComponent's
 * objects.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.HomeModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.HomeFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class,dependencies = AppComponent.class)
public interface HomeComponent {
    /**
     * Populates the fragment's injected members before use.
     */
    void inject(HomeFragment fragment);
}
