/*
 * Binds the SimulationPayContract view and model for Dagger: the view is the instance handed to
 * the constructor, and the model is the SimulationPayModel the graph builds, exposed as the
 * contract interface.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.SimulationPayContract;
import com.eldetix.waterstationseller.mvp.model.SimulationPayModel;

import dagger.Provides;

@dagger.Module
public class SimulationPayModule {
    /**
     * Set once and returned unchanged; a null value is caught only by the view factory.
     */
    private SimulationPayContract.View view;

    /**
     * 构建SimulationPayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SimulationPayModule(SimulationPayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SimulationPayContract.View provideSimulationPayView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SimulationPayContract.Model provideSimulationPayModel(SimulationPayModel model) {
        return model;
    }

}
