/*
 * Holds the injected Gson and Application for the filter-change-complete screen and adds no remote
 * calls of its own. onDestroy first lets the base class tear down, then sets both references to
 * null.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.ChangeFilterCompleteContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

/**
 * @see ChangeFilterCompleteContract.Model
 */
@ActivityScope
public class ChangeFilterCompleteModel extends BaseModel<ServiceManager, CacheManager> implements ChangeFilterCompleteContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeFilterCompleteModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Calling super first keeps the base cleanup ahead of dropping local references. After
        // this method both fields are null and must not be used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
