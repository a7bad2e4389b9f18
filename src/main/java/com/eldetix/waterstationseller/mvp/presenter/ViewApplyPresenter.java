/*
 * Fetches the details of one application by id and shows them in the view. getApplyDetail sends
 * the map from generateGetApplyDetailParams through the model, works on the IO scheduler and
 * observes on the main thread. Responses that report failure are dropped after handleError has
 * shown their message; successful ones pass their apply info to updateData. Errors raised by the
 * stream itself go to handleException, which logs them and shows a fixed service-error string.
 * Server-reported failures and thrown errors therefore take separate paths, and only the first can
 * trigger a logout.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.bean.FilterApplyDetailBean;
import com.eldetix.waterstationseller.mvp.contract.ViewApplyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 查看申请详情的Presenter
 */
@ActivityScope
public class ViewApplyPresenter extends BasePresenter<ViewApplyContract.Model, ViewApplyContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ViewApplyPresenter(ViewApplyContract.Model model, ViewApplyContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps the model and view used below as mModel and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // After this mAppManager and mApplication are null, so the error handlers below must not
        // run on a destroyed presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取申请详情并更新UI
     */
    public void getApplyDetail(int applyId) {
        mModel.getApplyDetail(generateGetApplyDetailParams(applyId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<FilterApplyDetailBean>() {
                    @Override
                    public boolean test(@NonNull FilterApplyDetailBean filterApplyDetailBean) throws Exception {
                        if (!filterApplyDetailBean.isSuccess()) {
                            handleError(filterApplyDetailBean.getError(), filterApplyDetailBean.getMsg());
                        }
                        return filterApplyDetailBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<FilterApplyDetailBean>() {
                    @Override
                    public void accept(@NonNull FilterApplyDetailBean filterApplyDetailBean) throws Exception {
                        // Only the apply info part of the response is passed on.
                        mRootView.updateData(filterApplyDetailBean.getApplyInfo());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * 生成请求查看申请详情的参数列表
     * @param applyId 申请id
     */
    private Map<String, String> generateGetApplyDetailParams(int applyId) {
        // A TreeMap keeps the keys in String order, with applyId placed among the common
        // parameters by name.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("applyId", String.valueOf(applyId));
        return params;
    }

    /**
     * 处理一般错误，直接吐司，302需要退回重新登录
     */
    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        // The message is shown first and the logout comes after it. For example, error 302 shows
        // the message and then logs out through the current activity, while error 500 shows the
        // message only.
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * 处理异常
     */
    private void handleException(@NonNull Throwable throwable) {
        // Timber logs the full throwable, but the user sees only the err_service string, never the
        // exception's own text.
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
