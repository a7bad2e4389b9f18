/*
 * Implements PostingNoteContract.Model with two overloads of publishNote. One sends multipart
 * files together with text params, and one sends params alone. Both get a Retrofit for
 * UrlConstant.BASE_URL from the CustomRetrofit singleton, create an RrsDispenserOperatorApi proxy,
 * and return the matching API overload's Flowable of BaseResultBean. Gson and Application are kept
 * from the constructor and cleared in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class PostingNoteModel extends BaseModel<ServiceManager, CacheManager> implements PostingNoteContract.Model {

	private Gson mGson;
	private Application mApplication;


	@Inject
	public PostingNoteModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
		super(serviceManager, cacheManager);
		this.mGson = gson;
		this.mApplication = application;
	}

	/**
	 * The base cleanup runs before the two fields are nulled.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.mGson = null;
		this.mApplication = null;
	}

	/**
	 * Used when the note has attachments. The list of parts and the params map are forwarded in
	 * that order to the API's two-argument publishNote.
	 */
	@Override
	public Flowable<BaseResultBean> publishNote(List<MultipartBody.Part> files, Map<String, String> params) {
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.publishNote(files,params);
	}

	/**
	 * Text-only variant: only the params map is sent, through the API's single-argument
	 * publishNote.
	 */
	@Override
	public Flowable<BaseResultBean> publishNote(Map<String, String> params) {
		return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
				.publishNote(params);
	}
}
