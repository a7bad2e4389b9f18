/*
 * Reports a repair as complete for the presenter behind RepairConfirmContract. It sends the
 * caller's map through a RrsDispenserOperatorApi proxy created per call on the Retrofit instance
 * for UrlConstant.BASE_URL, and returns the BaseResultBean reply as a Flowable. Gson and
 * Application are held only until onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RepairConfirmModel extends BaseModel<ServiceManager, CacheManager> implements RepairConfirmContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RepairConfirmModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls BaseModel's teardown before clearing the two fields, so no reference to the
     * Application outlives this activity-scoped model.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map reaches the API as given. The request is made only on subscription, and any result
     * code in the bean is left for the caller to check.
     */
    @Override
    public Flowable<BaseResultBean> confirmComplete(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).confirmComplete(map);
    }
}
