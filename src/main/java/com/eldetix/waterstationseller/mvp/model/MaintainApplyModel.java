/*
 * Supplies the two network requests behind filing a repair: fetching the list of fault types and
 * submitting the repair application. Each method takes the shared CustomRetrofit instance for the
 * base URL, creates an RrsDispenserOperatorApi proxy and forwards the caller's parameter map
 * unchanged. It returns that API call's Flowable directly.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.DefaultFaultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 报修 Model
 */
@ActivityScope
public class MaintainApplyModel extends BaseModel<ServiceManager, CacheManager> implements MaintainApplyContract.Model {
	/**
	 * Set once by the injected constructor and cleared again in onDestroy.
	 */
	private Gson mGson;
	private Application mApplication;

	@Inject
	public MaintainApplyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
		super(serviceManager, cacheManager);
		this.mGson = gson;
		this.mApplication = application;
	}

	/**
	 * Runs the base class cleanup first, then drops this model's Gson and Application references.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * 故障类型
	 */
	@Override
	public Flowable<DefaultFaultBean> getStationDefaultErrorList(Map<String, String> map) {
		// The map is not checked here, so its keys and values reach the API method exactly as the
		// caller built them. A new API proxy is created on every call.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.getStationDefaultErrorList(map);
	}

	/**
	 * 申请报修
	 */
	@Override
	public Flowable<BaseResultBean> applyRepair(Map<String, String> map) {
		// Follows the same path as the fault-type request, so the result is typed as the generic
		// BaseResultBean rather than a list bean.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.applyRepair(map);
	}
}
