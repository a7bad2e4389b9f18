/*
 * Supplies the StationInfoContract view and model to Dagger: the view is the instance given to the
 * constructor, and the model is the StationInfoModel the graph creates, returned under the
 * contract type.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.StationInfoContract;
import com.eldetix.waterstationseller.mvp.model.StationInfoModel;

import dagger.Provides;

@dagger.Module
public class StationInfoModule {
    private StationInfoContract.View view;

    /**
     * 构建StationInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public StationInfoModule(StationInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    StationInfoContract.View provideStationInfoView() {
        // No null check here; a null view passes through to whatever consumes this binding.
        return this.view;
    }


    @ActivityScope
    @Provides
    StationInfoContract.Model provideStationInfoModel(StationInfoModel model) {
        return model;
    }

}
