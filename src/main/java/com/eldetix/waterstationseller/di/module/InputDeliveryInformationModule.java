/*
 * Supplies the InputDeliveryInformationContract View, fixed at construction, and the Model, built
 * from an injected InputDeliveryInformationModel, both under ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.InputDeliveryInformationContract;
import com.eldetix.waterstationseller.mvp.model.InputDeliveryInformationModel;

import dagger.Provides;

@dagger.Module
public class InputDeliveryInformationModule {
    private InputDeliveryInformationContract.View view;

    /**
     * 构建InputDeliveryInformationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public InputDeliveryInformationModule(InputDeliveryInformationContract.View view) {
        // Stored as given; only the view factory's get() rejects a null, not this constructor.
        this.view = view;
    }

    @ActivityScope
    @Provides
    InputDeliveryInformationContract.View provideInputDeliveryInformationView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    InputDeliveryInformationContract.Model provideInputDeliveryInformationModel(InputDeliveryInformationModel model){
        return model;
    }


}
