/*
 * Sends a parameter map to the receiveAdvertising endpoint of the operator API and exposes the
 * reply as a Flowable of BaseResultBean. The single request method builds the API proxy from the
 * shared CustomRetrofit instance at the base URL. Checking the result and choosing threads are
 * left to whoever subscribes.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.InputDeliveryInformationContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class InputDeliveryInformationModel extends BaseModel<ServiceManager, CacheManager> implements InputDeliveryInformationContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Gson and Application are injected but used only to be nulled in onDestroy.
     */
    @Inject
    public InputDeliveryInformationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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

    @Override
    public Flowable<BaseResultBean> receiveAdvertising(Map<String, String> param) {
        // No request is sent until the returned Flowable is subscribed, and param is forwarded
        // unchanged, so any required fields must be checked before this call.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).
                create(RrsDispenserOperatorApi.class).
                receiveAdvertising(param);
    }
}
