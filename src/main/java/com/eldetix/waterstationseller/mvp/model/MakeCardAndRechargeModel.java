/*
 * Provides the network requests for issuing cards and topping them up. They cover the price list,
 * payment parameters for a new card, paying for a new card from the wallet, payment parameters for
 * a recharge, and recharging from the wallet. Each method takes the shared CustomRetrofit instance
 * for the base URL, creates an RrsDispenserOperatorApi proxy, and forwards the caller's map
 * unchanged. It returns the resulting Flowable.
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
import com.eldetix.waterstationseller.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 制卡与充值
 */
@ActivityScope
public class MakeCardAndRechargeModel extends BaseModel<ServiceManager, CacheManager> implements MakeCardAndRechargeContract.Model {
	/**
	 * Assigned by the injected constructor and set to null in onDestroy.
	 */
	private Gson mGson;
	private Application mApplication;

	@Inject
	public MakeCardAndRechargeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
		super(serviceManager, cacheManager);
		this.mGson = gson;
		this.mApplication = application;
	}

	/**
	 * The base class cleans up first, then this model clears its Gson and Application references.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * 获取价格列表
	 */
	@Override
	public Flowable<RechargeMoneyBean> getRechargeMoneyList(Map<String, String> map) {
		// The map is not checked here, and a new API proxy is created on every request.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.getRechargeMoneyList(map);
	}

	/**
	 * -- 制卡预编码返回支付参数
	 */
	@Override
	public Flowable<PrePayParamsBean> getMakeCardPrePayParams(Map<String, String> map) {
		// The response is a PrePayParamsBean, the same type returned by both wallet methods and by
		// the recharge request.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.getMakeCardPrePayParams(map);
	}


	/**
	 * --钱包制卡
	 */
	@Override
	public Flowable<PrePayParamsBean> makeCardByWallet(Map<String, String> map) {
		// This wallet path also returns a PrePayParamsBean, so callers read its result through the
		// same bean type as the prepay-parameter requests.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.makeCardByWallet(map);
	}


	/**
	 * --充值预编码返回支付参数
	 */
	@Override
	public Flowable<PrePayParamsBean> getRechargePrePayParams(Map<String, String> map) {
		// Mirrors the card-making prepay request, but calls the recharge endpoint method of the
		// API.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.getRechargePrePayParams(map);
	}


	/**
	 * --钱包充值
	 */
	@Override
	public Flowable<PrePayParamsBean> rechargeByWallet(Map<String, String> map) {
		// The map goes to rechargeByWallet unchanged, so the caller must supply every field that
		// endpoint expects.
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.rechargeByWallet(map);
	}
}
