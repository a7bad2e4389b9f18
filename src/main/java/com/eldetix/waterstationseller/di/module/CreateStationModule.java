/*
 * Dagger module that binds the view passed to its constructor, and the injected
 * CreateStationModel, as the CreateStationContract types. Each binding is created once per
 * activity-scoped component.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.CreateStationContract;
import com.eldetix.waterstationseller.mvp.model.CreateStationModel;

import dagger.Provides;

@dagger.Module
public class CreateStationModule {
    private CreateStationContract.View view;

    public CreateStationModule(CreateStationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateStationContract.View provideCreateStationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CreateStationContract.Model provideCreateStationModel(CreateStationModel model) {
        return model;
    }


}
