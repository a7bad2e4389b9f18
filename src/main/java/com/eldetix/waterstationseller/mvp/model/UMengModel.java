/*
 * Model for the UMeng contract, with no request methods of its own. It passes ServiceManager and
 * CacheManager to BaseModel and keeps the injected Gson and Application until onDestroy clears
 * them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.UMengContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class UMengModel extends BaseModel<ServiceManager, CacheManager> implements UMengContract.Model {


    private Gson mGson;
    private Application mApplication;

    @Inject
    public UMengModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's teardown, then drops both references so the Application is no longer held.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
