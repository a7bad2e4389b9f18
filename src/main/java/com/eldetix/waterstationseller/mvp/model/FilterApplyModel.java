/*
 * Reads a filter rate and submits filter change requests through RrsDispenserOperatorApi, each
 * call returning a Flowable. applyChangeFilter has two overloads, one that sends only a parameter
 * map and one that also sends a list of MultipartBody parts. The Java compiler picks the overload
 * from the arguments. Every method builds a Retrofit for BASE_URL and creates the API interface on
 * each call. The constructor and onDestroy keep and then clear Gson and Application.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.FilterRateBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class FilterApplyModel extends BaseModel<ServiceManager, CacheManager> implements FilterApplyContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FilterApplyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before this model nulls its own fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<FilterRateBean> getFilterRate(Map<String, String> params) {
        // The result type is FilterRateBean, built through the same per-call BASE_URL Retrofit and
        // API proxy.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).getFilterRate(params);
    }

    @Override
    public Flowable<BaseResultBean> applyChangeFilter(Map<String, String> params) {
        // Map-only overload, chosen when the caller has no multipart parts; it maps to the API
        // method with the same single-map signature.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).applyChangeFilter(params);
    }

    @Override
    public Flowable<BaseResultBean> applyChangeFilter(List<MultipartBody.Part> parts, Map<String, String> params) {
        // Multipart overload: the parts list and the map are both passed to the API in that order,
        // unchanged, and the reply is a BaseResultBean just as in the map-only form.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).applyChangeFilter(parts, params);
    }
}
