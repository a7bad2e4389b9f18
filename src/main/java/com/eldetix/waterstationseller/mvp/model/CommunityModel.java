/*
 * Holds ServiceManager and CacheManager through BaseModel, keeps the injected Gson and
 * Application, and declares no request methods of its own. onDestroy runs the base cleanup first
 * and then clears the two kept references.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.CommunityContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class CommunityModel extends BaseModel<ServiceManager, CacheManager> implements CommunityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommunityModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown happens before the fields are nulled, so it still sees them set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
