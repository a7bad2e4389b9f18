/*
 * Model for the task screen. getTaskList sends a query map to RrsDispenserOperatorApi through the
 * proxy CustomRetrofit builds for UrlConstant.BASE_URL, and returns a Flowable of TaskResultBean
 * that performs the request when subscribed. The injected Gson and Application are kept until
 * onDestroy clears them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.TaskResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.TaskContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TaskModel extends BaseModel<ServiceManager, CacheManager> implements TaskContract.Model {


    private Gson mGson;
    private Application mApplication;

    @Inject
    public TaskModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls BaseModel's teardown first, then drops both references. getTaskList does not depend on
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<TaskResultBean> getTaskList(Map<String, String> map) {
        // Builds a new API proxy on each call and passes the map through unchanged. Filtering or
        // paging keys, if any, are the caller's to supply.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).getTaskList(map);
    }
}
