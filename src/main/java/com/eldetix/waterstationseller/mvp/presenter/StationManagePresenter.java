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
import com.eldetix.waterstationseller.app.utils.NetUtils;
import com.eldetix.waterstationseller.bean.StationBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.StationManageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.reactivestreams.Subscription;

import timber.log.Timber;

/**
 * 水站管理：我的水站列表
 */
@ActivityScope
public class StationManagePresenter extends BasePresenter<StationManageContract.Model, StationManageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StationManagePresenter(StationManageContract.Model model, StationManageContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取水站列表；没有网络时显示网络异常界面
     */
    public void getStationList() {
        boolean isNet = NetUtils.isConnected(mApplication);
        mRootView.subscribeNetworkUI(isNet);
        if (!isNet) {
            return;
        }
        mModel.getStationList(generateStationListParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .filter(new Predicate<StationBean>() {
                    @Override
                    public boolean test(@NonNull StationBean stationBean) throws Exception {
                        if (!stationBean.isSuccess()) {
                            handleError(stationBean.getError(), stationBean.getMsg());
                        }
                        return stationBean.isSuccess();
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<StationBean>() {
                    @Override
                    public void accept(@NonNull StationBean stationBean) throws Exception {
                        mRootView.updateData(stationBean.getWaterDispenserList() == null
                                ? new ArrayList<StationBean.WaterDispenserListBean>() : stationBean.getWaterDispenserList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    private Map<String, String> generateStationListParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        return params;
    }

    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
