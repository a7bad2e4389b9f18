/*
 * Keeps the CommunityContract.View given at construction and provides it. It also supplies
 * CommunityModel as CommunityContract.Model, both scoped to the activity.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.CommunityContract;
import com.eldetix.waterstationseller.mvp.model.CommunityModel;

import dagger.Provides;

@dagger.Module
public class CommunityModule {
    private CommunityContract.View view;

    /**
     * 构建CommunityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommunityModule(CommunityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommunityContract.View provideCommunityView() {
        return this.view;
    }

    /**
     * This is a pass-through binding: the injected CommunityModel becomes the contract-typed model
     * unchanged.
     */
    @ActivityScope
    @Provides
    CommunityContract.Model provideCommunityModel(CommunityModel model) {
        return model;
    }
}
