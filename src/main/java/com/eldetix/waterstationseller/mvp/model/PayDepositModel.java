/*
 * Implements PayDepositContract.Model with two remote calls: one fetches recharge amounts and one
 * fetches pre-pay parameters. Each uses the CustomRetrofit singleton to get a Retrofit for
 * UrlConstant.BASE_URL, creates an RrsDispenserOperatorApi proxy, and returns that method's
 * Flowable. The caller's params map goes through unchanged. Gson and Application are stored by the
 * constructor and released in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.PrePayParamsBean;
import com.eldetix.waterstationseller.bean.RechargeMoneyBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.PayDepositContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class PayDepositModel extends BaseModel<ServiceManager,CacheManager> implements PayDepositContract.Model {
    
    private Gson mGson;
    private Application mApplication;

    
    @Inject
    public PayDepositModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Parent cleanup runs first, and then both local references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Although named getDeposit, this calls the API's getRechargeMoneyList and returns its
     * RechargeMoneyBean stream without any mapping.
     */
    @Override
    public Flowable<RechargeMoneyBean> getDeposit(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
                .getRechargeMoneyList(params);
    }

    /**
     * Forwards to getRechargePrePayParams. The resulting PrePayParamsBean is returned as received,
     * and any later payment step uses it outside this class.
     */
    @Override
    public Flowable<PrePayParamsBean> getDepositPrePayParams(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
                .getRechargePrePayParams(params);
    }
}
