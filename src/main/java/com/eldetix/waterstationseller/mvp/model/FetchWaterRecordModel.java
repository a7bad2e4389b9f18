/*
 * Fetches three kinds of data from RrsDispenserOperatorApi, each driven by a caller-supplied
 * parameter map. Two methods call separate seven-day volume endpoints, one for stations and one
 * for cards, and both yield SevenDayVolumeBean. The third yields FetchWaterRecordBean from the
 * record endpoint. All three build the API the same way per call and return Flowables. The
 * constructor and onDestroy handle Gson and Application just as the other models do.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.FetchWaterRecordBean;
import com.eldetix.waterstationseller.bean.SevenDayVolumeBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FetchWaterRecordModel extends BaseModel<ServiceManager, CacheManager> implements FetchWaterRecordContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FetchWaterRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the two kept references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<SevenDayVolumeBean> getStationSevenDayVolume(Map<String, String> params) {
        // Each call takes a Retrofit for BASE_URL from CustomRetrofit and creates the API
        // interface again; the map is passed on unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).getStationSevenDayVolume(params);
    }

    @Override
    public Flowable<SevenDayVolumeBean> getCardSevenDayVolume(Map<String, String> params) {
        // Same construction as the station variant and same result type; only the endpoint method
        // differs, so pass the params map that endpoint expects.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).getCardSevenDayVolume(params);
    }

    @Override
    public Flowable<FetchWaterRecordBean> getFetchWaterRecord(Map<String, String> params) {
        // Unlike the two volume calls, this one yields FetchWaterRecordBean, still built from a
        // fresh API proxy for BASE_URL.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).getFetchWaterRecord(params);
    }

}
