/*
 * Model for the station information screen, with three requests: fetch the station details, rename
 * the station, and download a contract as a File. The first two go through the proxy that
 * CustomRetrofit builds for RrsDispenserOperatorApi at UrlConstant.BASE_URL. The download uses
 * DownloadFileRetrofit's separate client instead. All three return Flowables for the caller to
 * subscribe to, and the injected Gson and Application are released in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.StationInfoBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.StationInfoContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.retrofit.DownloadFileRetrofit;

import io.reactivex.Flowable;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StationInfoModel extends BaseModel<ServiceManager, CacheManager> implements StationInfoContract.Model {


    private Gson mGson;
    private Application mApplication;

    @Inject
    public StationInfoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's teardown, then clears both fields. None of the three request methods reads
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<StationInfoBean> getStationInfo(Map<String, String> map) {
        // The query map goes to the API unchanged; no keys are added or checked here.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).getStationInfo(map);
    }

    @Override
    public Flowable<BaseResultBean> modifyStationName(Map<String, String> map) {
        // Returns only a BaseResultBean. A caller that needs the new name must fetch the station
        // details again.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).modifyStationName(map);
    }

    @Override
    public Flowable<File> downloadContract(Map<String, String> map) {
        // Uses DownloadFileRetrofit's download client rather than CustomRetrofit and passes null
        // as its second argument. The API method delivers the response as a File.
        return DownloadFileRetrofit.getInstance().createDownRetrofit(UrlConstant.BASE_URL,null).create(RrsDispenserOperatorApi.class).downloadContract(map);
    }
}
