/*
 * Fetches yearly income figures: one request returns the year's settled and unsettled totals as
 * one object, the other returns the same split per month as a list. Each method builds the
 * operator API proxy from the shared CustomRetrofit instance at the base URL and returns that
 * Flowable directly, with no caching, merging or reshaping here. Neither request reads the
 * injected Gson or Application.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.IncomeYearTotalBean;
import com.eldetix.waterstationseller.bean.IncomeYearTotalByMonthBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.IncomeYearContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class IncomeYearModel extends BaseModel<ServiceManager, CacheManager> implements IncomeYearContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Gson and Application are kept only so that onDestroy can release them; the request methods
     * rely on CustomRetrofit instead.
     */
    @Inject
    public IncomeYearModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
     * 查询年度已结算和未结算等的总金额
     */
    @Override
    public Flowable<CustomResult<IncomeYearTotalBean>> queryIncomeYearTotal(Map<String, String> params) {
        // The CustomResult wraps a single IncomeYearTotalBean, not a list, so the subscriber
        // receives one totals object per request.
        return CustomRetrofit.getInstance().
                getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryIncomeYearTotal(params);
    }

    /**
     * 查询年度已结算和未结算的分月统计
     */
    @Override
    public Flowable<CustomResult<List<IncomeYearTotalByMonthBean>>> queryIncomeYearTotalByMonth(Map<String, String> params) {

        // No sorting or filtering happens here, so the month entries arrive in whatever order and
        // count the server returns, including an empty list.
        return CustomRetrofit.getInstance().
                getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryIncomeYearTotalByMonth(params);
    }
}
