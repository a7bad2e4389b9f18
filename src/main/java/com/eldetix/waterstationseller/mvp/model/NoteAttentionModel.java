/*
 * Model for NoteAttentionContract that makes no requests of its own. The constructor passes
 * ServiceManager and CacheManager to BaseModel and keeps Gson and Application. onDestroy runs the
 * base cleanup and then clears those two fields.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.NoteAttentionContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class NoteAttentionModel extends BaseModel<ServiceManager,CacheManager> implements NoteAttentionContract.Model {
    
    private Gson mGson;
    private Application mApplication;

    
    @Inject
    public NoteAttentionModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown happens before the local fields are nulled, leaving mGson and mApplication
     * null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
