/*
 * Holds the model side of FilterManageContract for one activity scope and makes no network calls
 * of its own. The injected constructor passes the service and cache managers to BaseModel and
 * stores the Gson and the Application. onDestroy clears those two after the base teardown.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.FilterManageContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class FilterManageModel extends BaseModel<ServiceManager,CacheManager> implements FilterManageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public FilterManageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * After this runs both fields are null, so they may not be used again on this instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }


}
