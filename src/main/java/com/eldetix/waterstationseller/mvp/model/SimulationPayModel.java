/*
 * Model for the simulation-pay screen. It keeps the injected Gson and Application, but both
 * request methods reach RrsDispenserOperatorApi through the proxy that CustomRetrofit builds for
 * UrlConstant.BASE_URL, not through the injected ServiceManager. Each call returns a Flowable, and
 * no request is made until a caller subscribes to it. onDestroy releases the held references.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.SimulationPayBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.SimulationPayContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class SimulationPayModel extends BaseModel<ServiceManager, CacheManager> implements SimulationPayContract.Model {


    private Gson mGson;
    private Application mApplication;

    @Inject
    public SimulationPayModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls BaseModel's teardown first, then nulls both fields so the model no longer holds the
     * Application once its screen ends. The request methods below do not read these fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the multipart parts and the string map unchanged to the API's registerForSimulation
     * method. The method on this side has a different name from the API method it calls.
     */
    @Override
    public Flowable<BaseResultBean> registerForAutonomous(List<MultipartBody.Part> parts, Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).registerForSimulation(parts,map);
    }

    @Override
    public Flowable<SimulationPayBean> payForSimulation(Map<String, String> param) {
        // A new API proxy is created from the shared CustomRetrofit instance on every call, and
        // the param map is passed through as given.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).payForSimulation(param);
    }
}
