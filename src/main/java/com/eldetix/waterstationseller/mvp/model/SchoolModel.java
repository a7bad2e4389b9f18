/*
 * Model for the school screen that implements SchoolContract.Model with no methods of its own: it
 * hands ServiceManager and CacheManager to BaseModel and keeps the injected Gson and Application
 * until onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.SchoolContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class SchoolModel extends BaseModel<ServiceManager,CacheManager> implements SchoolContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SchoolModel(ServiceManager serviceManager, CacheManager cacheManager,Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base teardown before nulling both fields, so they are null for any code that runs
     * after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
