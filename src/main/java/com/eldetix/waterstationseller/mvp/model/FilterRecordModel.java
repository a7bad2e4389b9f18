/*
 * Fetches the history apply record from the remote API as the FilterRecordContract model, scoped
 * to one activity. The constructor gives the service and cache managers to BaseModel and keeps the
 * Gson and the Application. onDestroy nulls those two after the base teardown.
 * getHistoryApplyRecord passes a query map to the matching RrsDispenserOperatorApi method.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.ChangeFilterRecordBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FilterRecordModel extends BaseModel<ServiceManager,CacheManager> implements FilterRecordContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public FilterRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Both references are dropped here, so a destroyed instance must not be reused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Each call takes a Retrofit for UrlConstant.BASE_URL from the CustomRetrofit singleton and
     * makes a new API proxy. The caller's params go through as given, and the
     * ChangeFilterRecordBean result arrives as a Flowable.
     */
    @Override
    public Flowable<ChangeFilterRecordBean> getHistoryApplyRecord(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).
                create(RrsDispenserOperatorApi.class).getHistoryApplyRecord(params);
    }
}
