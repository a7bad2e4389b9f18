/*
 * Provides the repair record requests: loading the list of records and sending a reminder about a
 * repair. Both methods take the shared CustomRetrofit instance for the base URL, create an
 * RrsDispenserOperatorApi proxy, and pass the caller's map unchanged to the matching API method.
 * They return its Flowable.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.RepairRecordBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 报修记录 Model
 */
@ActivityScope
public class MaintainRecordModel extends BaseModel<ServiceManager, CacheManager> implements MaintainRecordContract.Model {
	/**
	 * Assigned by the injected constructor and nulled in onDestroy.
	 */
	private Gson mGson;
	private Application mApplication;

	@Inject
	public MaintainRecordModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
		super(serviceManager, cacheManager);
		this.mGson = gson;
		this.mApplication = application;
	}

	/**
	 * Lets the base class clean up first, then clears this model's Gson and Application
	 * references.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * 记录列表
	 */
	@Override
	public Flowable<RepairRecordBean> getRepairRecordList(Map<String, String> map) {
		// The map is forwarded unchecked, and a new API proxy is built on each call.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.getRepairRecordList(map);
	}

	/**
	 * Uses the same API method as the reminder in MaintainWaitConfirmModel, so both screens send
	 * the reminder through one endpoint call.
	 */
	@Override
	public Flowable<BaseResultBean> repairReminder(Map<String, String> map) {
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.repairReminder(map);
	}
}
