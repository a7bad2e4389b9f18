/*
 * Model for signing a station in: signForStation sends a params map to RrsDispenserOperatorApi and
 * returns a Flowable of BaseResultBean. Construction splits the four injected values between
 * BaseModel and two fields of this class, which onDestroy later clears.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.SignForStationContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SignForStationModel extends BaseModel<ServiceManager,CacheManager> implements SignForStationContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * ServiceManager and CacheManager go to BaseModel through super, which must be the first
     * statement; Gson and Application are kept in this class.
     */
    @Inject
    public SignForStationModel(ServiceManager serviceManager, CacheManager cacheManager,Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base teardown before nulling both fields; after this the model holds no reference
     * to the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultBean> signForStation(Map<String, String> params) {
        // Goes through CustomRetrofit against BASE_URL and asks for the client and API proxy again
        // on every call. The params map is passed through unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).signForStation(params);
    }
}
