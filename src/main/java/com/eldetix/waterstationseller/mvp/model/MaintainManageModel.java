/*
 * Provides the single request used by repair management: fetching the count of repairs in
 * progress. The method takes the shared CustomRetrofit instance for the base URL, creates an
 * RrsDispenserOperatorApi proxy, and returns the Flowable from its getRepairingCount call. The
 * caller's parameter map is passed through unchanged.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.RepairingCountBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 报修管理 Model
 */
@ActivityScope
public class MaintainManageModel extends BaseModel<ServiceManager, CacheManager> implements MaintainManageContract.Model {
	/**
	 * Filled by the injected constructor and set to null in onDestroy.
	 */
	private Gson mGson;
	private Application mApplication;

	@Inject
	public MaintainManageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
		super(serviceManager, cacheManager);
		this.mGson = gson;
		this.mApplication = application;
	}

	/**
	 * Base cleanup runs before this model clears its own Gson and Application references.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	@Override
	public Flowable<RepairingCountBean> getRepairingCount(Map<String, String> map) {
		// The map is passed on without checks, and a fresh API proxy is created each time this
		// method is called.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.getRepairingCount(map);
	}
}
