/*
 * Dagger module for the map screen that supplies, in activity scope, the View given to its
 * constructor and the injected MapModel as the contract's Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MapContract;
import com.eldetix.waterstationseller.mvp.model.MapModel;

import dagger.Provides;

@dagger.Module
public class MapModule {
    private MapContract.View view;

    /**
     * 构建MapModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MapModule(MapContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MapContract.View provideMapView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MapContract.Model provideMapModel(MapModel model) {
        return model;
    }
}
