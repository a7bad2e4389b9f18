/*
 * Drives the home screen. It loads home page data and paged product lists through the model,
 * checks the server for a newer app version, starts a single AMap location fix whose district code
 * goes into SharedPreferences, and opens a sign-in web page. Every request puts the common
 * parameters into a TreeMap, runs on the io scheduler and delivers on the main thread, where the
 * view receives both the data and the network state through updateNetUI. The location client is
 * created on the first permitted request, reused afterwards, and released in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.BuildConfig;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.base.WithoutTokenSubscriber;
import com.eldetix.waterstationseller.bean.ApkVersionBean;
import com.eldetix.waterstationseller.bean.ApkVersionResult;
import com.eldetix.waterstationseller.bean.HomePageBean;
import com.eldetix.waterstationseller.bean.LeNongResult;
import com.eldetix.waterstationseller.bean.LenongHotBean;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.HomeContract;
import com.eldetix.waterstationseller.mvp.ui.activity.SignInWebActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 首页：首页数据、乐农优品、版本检测、定位
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Null until the first permitted location request, then reused, so only one client and one
     * listener exist.
     */
    private AMapLocationClient mLocationClient;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client is released before the other fields are cleared and then set to
        // null, so it cannot be used after destruction.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 首页数据（头条、限时抢购）
     */
    public void getHomePageData() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        addSubscribe(mModel.getHomePageData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WithoutTokenSubscriber<HomePageBean>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        mRootView.updateNetUI(false);
                    }

                    @Override
                    protected void doSuccess(HomePageBean result) {
                        mRootView.updateNetUI(true);
                        mRootView.updateData(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.e(t);
                        mRootView.updateNetUI(false);
                    }
                }));
    }

    /**
     * 乐农优品
     *
     * @param isOperator 是否按运营商查询（显示佣金）
     * @param page       页码
     */
    public void queryLenongHot(boolean isOperator, int page) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        // isOperator is sent as "1" or "0", and the page size is fixed at 10 for every page.
        params.put("isOperator", isOperator ? "1" : "0");
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", String.valueOf(10));
        addSubscribe(mModel.queryLenongHot(UrlConstant.BASE_URL, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<LeNongResult>(mApplication) {
                    @Override
                    protected void doNoNet() {
                        mRootView.updateNetUI(false);
                        // After an attempt with no network, loading more is enabled again so the
                        // user can retry.
                        mRootView.configIsLoadMore(true);
                    }

                    @Override
                    protected void doSuccess(LeNongResult result) {
                        List<LenongHotBean> list = result.getList();
                        // A missing list becomes an empty one, so the view never receives null;
                        // the total is passed on as the server reports it.
                        mRootView.updateLeNongHot(result.getTotal(), list == null ? new ArrayList<>() : list);
                    }

                    @Override
                    protected void doFailure(LeNongResult result) {
                        mRootView.configIsLoadMore(true);
                    }

                    @Override
                    protected void doError(Throwable t) {
                        Timber.e(t);
                        // Only a failed first page switches to the offline UI. When a later page
                        // fails, the items already shown stay, and only loading more is enabled
                        // again.
                        if (page == 1) {
                            mRootView.updateNetUI(false);
                        }
                        mRootView.configIsLoadMore(true);
                    }
                }));
    }

    /**
     * 检测新版本，有更新时提示
     */
    public void checkAppVersion() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("versionCode", String.valueOf(BuildConfig.VERSION_CODE));
        addSubscribe(mModel.checkAppVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<ApkVersionResult>() {
                    @Override
                    public void onNext(ApkVersionResult result) {
                        ApkVersionBean version = result.getApkVersion();
                        // The update prompt appears only when the reply succeeded, carries a
                        // version, and that version name is newer than the installed VERSION_NAME;
                        // the versionCode sent to the server is not used in this comparison.
                        // Errors are only logged, so the check stays silent when offline.
                        if (result.isSuccess() && version != null
                                && isNewerVersion(version.getVersion(), BuildConfig.VERSION_NAME)) {
                            mRootView.handleUpdateVersion(version);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Timber.e(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * 定位（高德），成功后缓存区县编码
     */
    public void doLocation() {
        // When permission is granted, startLocation runs; when it is denied, the view shows a
        // prompt. The view must provide its RxPermissions object for the request.
        RxPermissionUtil.requestLocation(this::startLocation,
                () -> mRootView.showMessage("请开启定位权限"),
                mRootView.getRxPermissions());
    }

    private void startLocation() {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(mApplication);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // Once mode makes each start produce a single fix instead of continuous updates.
            option.setOnceLocation(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Only a successful fix stores the adCode under "DISTRICT_CODE". A failure is
                    // logged with its code and text and leaves any earlier stored value in place,
                    // and a null location is ignored.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        SPUtils.put(mApplication, "DISTRICT_CODE", aMapLocation.getAdCode());
                    } else if (aMapLocation != null) {
                        // 定位失败不影响首页，只记录原因
                        Log.d("HomePresenter", "location error:" + aMapLocation.getErrorCode() + " " + aMapLocation.getErrorInfo());
                    }
                }
            });
        }
        // Runs on every call, including when the client already existed, so each doLocation asks
        // for a new fix.
        mLocationClient.startLocation();
    }

    /**
     * 买化肥：农商银行页面（签名登录后加载）
     */
    public void jumpNsyh() {
        // The intent is built from the Application context and handed to the view, which launches
        // it. The title, the query flag and the TYPE_URL_NSYH type travel as bundle extras.
        Intent intent = new Intent(mApplication, SignInWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", "买化肥");
        bundle.putBoolean("KEY_IS_QUERY", true);
        bundle.putInt("KEY_TYPE_URL", TypeConstant.TYPE_URL_NSYH);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }

    /**
     * 比较版本号，如 "2.0.12" 比 "2.0.11" 新
     */
    private boolean isNewerVersion(String newVersion, String oldVersion) {
        // A null or empty server version never counts as newer.
        if (TextUtils.isEmpty(newVersion)) {
            return false;
        }
        // Parts are compared as numbers from left to right, and the shorter version is padded with
        // zeros. For example, "2.0.12" against "2.0.11" gives 12 > 11 and returns true, while
        // "2.1" against "2.1.0" compares 2 with 2, 1 with 1 and 0 with 0, then returns false.
        String[] newParts = newVersion.split("\\.");
        String[] oldParts = oldVersion.split("\\.");
        for (int i = 0; i < Math.max(newParts.length, oldParts.length); i++) {
            int n = i < newParts.length ? parseInt(newParts[i]) : 0;
            int o = i < oldParts.length ? parseInt(oldParts[i]) : 0;
            if (n != o) {
                // The first part that differs decides the result, and the parts after it are not
                // compared.
                return n > o;
            }
        }
        // All parts are equal, so the two versions are the same and the server version is not
        // newer.
        return false;
    }

    private int parseInt(String s) {
        try {
            // Surrounding spaces are trimmed first. A part that is not a number counts as 0, so
            // "2.0.beta" compares like "2.0.0".
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
