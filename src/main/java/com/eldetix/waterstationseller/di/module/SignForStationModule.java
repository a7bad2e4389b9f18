/*
 * Supplies the SignForStationContract pair to the graph: the view is the object passed to the
 * constructor, and the model is the SignForStationModel the graph provides, returned as the
 * contract's Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.SignForStationContract;
import com.eldetix.waterstationseller.mvp.model.SignForStationModel;

import dagger.Provides;

@dagger.Module
public class SignForStationModule {
    /**
     * Kept as given, null included; the view factory rejects null when the view is requested.
     */
    private SignForStationContract.View view;

    /**
     * 构建SignForStationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignForStationModule(SignForStationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignForStationContract.View provideSignForStationView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SignForStationContract.Model provideSignForStationModel(SignForStationModel model) {
        return model;
    }

}
