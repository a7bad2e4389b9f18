/*
 * Supplies the MaintainRecord screen's view, fixed at construction, and the concrete
 * MaintainRecordModel under their contract types, each with ActivityScope.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationseller.mvp.model.MaintainRecordModel;

import dagger.Provides;

@dagger.Module
public class MaintainRecordModule {
    private MaintainRecordContract.View view;

    /**
     * 构建MaintainRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MaintainRecordModule(MaintainRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MaintainRecordContract.View provideMaintainRecordView() {
        // Returns the same view object for the module's whole life; a null stored here surfaces as
        // a NullPointerException in the view factory.
        return view;
    }


    @ActivityScope
    @Provides
    MaintainRecordContract.Model provideMaintainRecordModel(MaintainRecordModel model) {
        return model;
    }
}
