/*
 * Provides the requests for repairs awaiting confirmation: loading the pending repair information
 * and sending a repair reminder. Each method takes the shared CustomRetrofit instance for the base
 * URL, creates an RrsDispenserOperatorApi proxy, and forwards the caller's parameter map
 * unchanged. It returns the API's Flowable.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.MaintainInfoBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 待确认 Model
 */
@ActivityScope
public class MaintainWaitConfirmModel extends BaseModel<ServiceManager, CacheManager> implements MaintainWaitConfirmContract.Model {
	/**
	 * Set by the injected constructor and cleared in onDestroy.
	 */
	private Gson mGson;
	private Application mApplication;

	@Inject
	public MaintainWaitConfirmModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
		super(serviceManager, cacheManager);
		this.mGson = gson;
		this.mApplication = application;
	}

	/**
	 * Base cleanup runs first, and then this model drops its Gson and Application references.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}


	/**
	 * 待确认
	 */
	@Override
	public Flowable<MaintainInfoBean> getRepairWaitConfirm(Map<String, String> map) {
		// The map is passed straight through without checks, and every call creates a new API
		// proxy.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.getRepairWaitConfirm(map);
	}

	/**
	 * Calls the same repairReminder API method as MaintainRecordModel, so both models send
	 * identical requests for the same map.
	 */
	@Override
	public Flowable<BaseResultBean> repairReminder(Map<String, String> map) {
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.repairReminder(map);
	}
}
