/*
 * Serves the HomeContract model's three remote calls for one activity scope: home page data, an
 * app version check and queryLenongHot. The first two build their client from CustomRetrofit with
 * the fixed UrlConstant.BASE_URL. queryLenongHot uses CustomRetrofitNoEncrypt with a base URL the
 * caller passes in. The constructor hands the service and cache managers to BaseModel and keeps
 * the Gson and the Application, which onDestroy clears after the base teardown.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.ApkVersionResult;
import com.eldetix.waterstationseller.bean.HomePageBean;
import com.eldetix.waterstationseller.bean.LeNongResult;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.HomeContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.retrofit.CustomRetrofitNoEncrypt;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HomeModel extends BaseModel<ServiceManager,CacheManager> implements HomeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Both fields are null once this returns, so the model should not be reused.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Takes the BASE_URL Retrofit from the CustomRetrofit singleton, creates an API proxy on each
     * call and forwards params unchanged.
     */
    @Override
    public Flowable<HomePageBean> getHomePageData(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).getHomePageData(params);
    }

    /**
     * Uses the same client and URL as getHomePageData; only the endpoint and the ApkVersionResult
     * type differ.
     */
    @Override
    public Flowable<ApkVersionResult> checkAppVersion(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).checkAppVersion(params);

    }

    /**
     * Unlike the two calls above, the host comes from baseUrl and the client from
     * CustomRetrofitNoEncrypt. A change to UrlConstant.BASE_URL therefore leaves this request
     * alone.
     */
    @Override
    public Flowable<LeNongResult> queryLenongHot(String baseUrl, Map<String, String> params) {
        return CustomRetrofitNoEncrypt.getInstance().getRetrofit(baseUrl).create(RrsDispenserOperatorApi.class).queryLenongHot(params);

    }
}
