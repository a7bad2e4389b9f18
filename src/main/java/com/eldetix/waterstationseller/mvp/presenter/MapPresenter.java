/*
 * Runs location lookups through the AMap location SDK on the view's behalf. doLocation asks for
 * the location permission, and only if it is granted does startLocation create or reuse a client
 * bound to the Application and start it with the caller's listener. The caller stops updates with
 * stopLocation once it has a result, and onDestroy destroys the client.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.mvp.contract.MapContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 高德定位（附近的帖子）
 */
@ActivityScope
public class MapPresenter extends BasePresenter<MapContract.Model, MapContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created on the first granted request and reused by later ones; it is null again after
     * onDestroy.
     */
    private AMapLocationClient mLocationClient;
    /**
     * The listener last set on the client, kept so it can be unregistered when a later call brings
     * a new one.
     */
    private AMapLocationListener mLocationListener;

    @Inject
    public MapPresenter(MapContract.Model model, MapContract.View rootView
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
        // The null check covers screens where location never started. Destroying the client before
        // dropping the reference lets the SDK release it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        mLocationListener = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 申请定位权限后开始定位，结果交给 listener；定位成功后由调用方 stopLocation
     */
    public void doLocation(RxPermissions rxPermissions, AMapLocationListener listener) {
        RxPermissionUtil.requestLocation(() -> startLocation(listener),
                () -> mRootView.showMessage("请开启定位权限"),
                rxPermissions);
    }

    private void startLocation(AMapLocationListener listener) {
        if (mLocationClient == null) {
            // Built with the Application rather than an Activity, so the client does not keep the
            // screen alive.
            mLocationClient = new AMapLocationClient(mApplication);
        }
        // Removes the listener from an earlier call before the new one is set, so the client is
        // not left with a listener this presenter no longer tracks.
        if (mLocationListener != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
        }
        mLocationListener = listener;
        mLocationClient.setLocationListener(listener);
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Does nothing if no client exists. The client is kept, so a later doLocation reuses it.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }
}
