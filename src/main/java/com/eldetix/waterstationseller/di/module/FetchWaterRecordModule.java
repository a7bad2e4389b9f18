/*
 * Dagger module that supplies the FetchWaterRecordContract.View from its constructor and the
 * injected FetchWaterRecordModel. Both are held once per activity-scoped component.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationseller.mvp.model.FetchWaterRecordModel;

import dagger.Provides;

@dagger.Module
public class FetchWaterRecordModule {
    private FetchWaterRecordContract.View view;

    public FetchWaterRecordModule(FetchWaterRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FetchWaterRecordContract.View provideFetchWaterRecordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    FetchWaterRecordContract.Model provideFetchWaterRecordModel(FetchWaterRecordModel model) {
        return model;
    }


}
