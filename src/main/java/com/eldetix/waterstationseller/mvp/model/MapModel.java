/*
 * Model for MapContract. It hands ServiceManager and CacheManager to BaseModel and keeps Gson and
 * Application in local fields. onDestroy() runs the base cleanup and then clears both fields.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.MapContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class MapModel extends BaseModel<ServiceManager, CacheManager> implements MapContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MapModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Cleanup order is base class first, then the local fields; after this the model holds
        // neither Gson nor Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
