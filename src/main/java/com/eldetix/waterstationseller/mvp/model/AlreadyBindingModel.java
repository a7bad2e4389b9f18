/*
 * Gives the bound-bank-card screen two remote calls, each taking a map of string parameters.
 * queryBankCardInfo fetches card details wrapped in CustomResult, and unbindBankCard sends the
 * unbind request. Both build the API the same way through CustomRetrofit on UrlConstant.BASE_URL
 * and return the Flowable unsubscribed, leaving threading and errors to the caller. The injected
 * Gson and Application are held until onDestroy, which nulls them after the base class has torn
 * down.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BankCardInfoBean;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.AlreadyBindingContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * @see AlreadyBindingContract.Model
 */
@ActivityScope
public class AlreadyBindingModel extends BaseModel<ServiceManager, CacheManager> implements AlreadyBindingContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AlreadyBindingModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
     * The params map is passed through unchanged, so the caller must supply every key the server
     * expects.
     */
    @Override
    public Flowable<CustomResult<BankCardInfoBean>> queryBankCardInfo(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).queryBankCardInfo(params);
    }

    /**
     * The result type is the raw CustomResult with no type argument, so any payload in the reply
     * reaches the caller untyped.
     */
    @Override
    public Flowable<CustomResult> unbindBankCard(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).unbindBankCard(params);
    }
}
