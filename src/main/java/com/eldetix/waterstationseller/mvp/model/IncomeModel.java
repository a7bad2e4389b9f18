/*
 * Turns a map of query parameters into a reactive request for income detail records. A presenter
 * calls queryIncomeDetail, which builds the operator API proxy from the shared CustomRetrofit
 * instance at the base URL and returns its Flowable unchanged. The ServiceManager and CacheManager
 * are handed to BaseModel, but the request does not go through them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.IncomeDetailWithDate;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.IncomeContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class IncomeModel extends BaseModel<ServiceManager, CacheManager> implements IncomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Gson and Application come from the injection graph and are only held here until onDestroy
     * clears them; the income query reads neither.
     */
    @Inject
    public IncomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询收入明细
     */
    @Override
    public Flowable<CustomResult<List<IncomeDetailWithDate>>> queryIncomeDetail(Map<String, String> params) {

        // A new API proxy is created on each call, and params is forwarded as given, so its keys
        // and values must already be in the form the server expects.
        return CustomRetrofit.getInstance().
                getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryIncomeDetail(params);
    }

}
