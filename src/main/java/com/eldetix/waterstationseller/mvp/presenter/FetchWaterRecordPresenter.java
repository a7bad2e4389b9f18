/*
 * Loads the seven-day water volume for a station or for a card, and pages of water-fetch records,
 * and passes the results to the View. Each public method builds a TreeMap of request parameters:
 * the common token parameters plus its own keys. It hands that map to the Model, runs the request
 * on the io scheduler and handles the reply on the main thread. A reply whose success flag is
 * false is dropped after handleError shows its message. A thrown error goes to handleException,
 * which logs it and shows a generic service error. Every stream is bound to the View's lifecycle.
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
import com.eldetix.waterstationseller.bean.FetchWaterRecordBean;
import com.eldetix.waterstationseller.bean.SevenDayVolumeBean;
import com.eldetix.waterstationseller.mvp.contract.FetchWaterRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 取水记录
 */
@ActivityScope
public class FetchWaterRecordPresenter extends BasePresenter<FetchWaterRecordContract.Model, FetchWaterRecordContract.View> {
    /**
     * Injected collaborators. handleError reads mAppManager and handleException reads
     * mApplication, so both rely on these staying set until onDestroy clears them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dagger calls this constructor through FetchWaterRecordPresenter_Factory, which gets each
     * argument from its own provider.
     */
    @Inject
    public FetchWaterRecordPresenter(FetchWaterRecordContract.Model model, FetchWaterRecordContract.View rootView,
                                     RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取水站最近七天取水量
     *
     * @param dispenserId
     */
    public void getStationSevenDayVolume(int dispenserId) {
        // The filter and both subscriber callbacks come after observeOn, so they run on the main
        // thread. Calls from them into mRootView and handleError therefore touch the View on the
        // UI thread.
        mModel.getStationSevenDayVolume(generateStationSevenDayVolumeParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<SevenDayVolumeBean>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull SevenDayVolumeBean sevenDayVolumeBean) throws Exception {
                        // A failed reply is shown to the user and then filtered out. The stream
                        // then completes without calling updateSevenDayVolumeData, and the View
                        // keeps its previous data.
                        if (!sevenDayVolumeBean.isSuccess()) {
                            handleError(sevenDayVolumeBean.getError(), sevenDayVolumeBean.getMsg());
                        }
                        return sevenDayVolumeBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//管理生命周期
                .subscribe(new Consumer<SevenDayVolumeBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull SevenDayVolumeBean sevenDayVolumeBean) throws Exception {
                        // Only a list of exactly seven entries reaches the View. A null list, or
                        // one with six or eight entries, is ignored without any message.
                        if (sevenDayVolumeBean.getVolumeList() != null && sevenDayVolumeBean.getVolumeList().size() == 7) {
                            mRootView.updateSevenDayVolumeData(sevenDayVolumeBean.getVolumeList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Network or parsing failures land here, not in handleError. The user sees
                        // the generic err_service text instead of a server message.
                        handleException(throwable);
                    }
                });
    }

    /**
     * 获取卡片最近七天取水量
     *
     * @param cardNo
     */
    public void getCardSevenDayVolume(String cardNo) {
        // This is the same pipeline as getStationSevenDayVolume. The only difference is that the
        // request is keyed by cardNo instead of dispenserId.
        mModel.getCardSevenDayVolume(generateCardSevenDayVolumeParams(cardNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<SevenDayVolumeBean>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull SevenDayVolumeBean sevenDayVolumeBean) throws Exception {
                        if (!sevenDayVolumeBean.isSuccess()) {
                            handleError(sevenDayVolumeBean.getError(), sevenDayVolumeBean.getMsg());
                        }
                        return sevenDayVolumeBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//管理生命周期
                .subscribe(new Consumer<SevenDayVolumeBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull SevenDayVolumeBean sevenDayVolumeBean) throws Exception {
                        if (sevenDayVolumeBean.getVolumeList() != null && sevenDayVolumeBean.getVolumeList().size() == 7) {
                            mRootView.updateSevenDayVolumeData(sevenDayVolumeBean.getVolumeList());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * 取水记录
     *
     * @param source
     * @param pageIndex
     */
    public void getFetchWaterRecord(int source, String dispenserNo, String cardNo, int pageIndex) {
        // source decides which identifier generateFetchWaterRecordParams sends. The other
        // identifier argument is ignored.
        mModel.getFetchWaterRecord(generateFetchWaterRecordParams(source, dispenserNo, cardNo, pageIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<FetchWaterRecordBean>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull FetchWaterRecordBean fetchWaterRecordBean) throws Exception {
                        if (!fetchWaterRecordBean.isSuccess()) {
                            handleError(fetchWaterRecordBean.getError(), fetchWaterRecordBean.getMsg());
                        }
                        return fetchWaterRecordBean.isSuccess();
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.finishRefresh();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//管理生命周期
                .subscribe(new Consumer<FetchWaterRecordBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull FetchWaterRecordBean fetchWaterRecordBean) throws Exception {
                        mRootView.updateFetchWaterRecordData(fetchWaterRecordBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * 处理错误
     *
     * @param errorCode
     * @param msg
     */
    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        // Error code 302 means logout: the message is shown first, then CommonUtils.logout is
        // called with the current activity. Any other code only shows the message.
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * 处理异常
     *
     * @param throwable
     */
    private void handleException(@io.reactivex.annotations.NonNull Throwable throwable) {
        // The full throwable goes to the log, while the user only sees the fixed err_service
        // string.
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * 生成水站最近七天取水量参数
     *
     * @param dispenserId
     * @return
     */
    private Map<String, String> generateStationSevenDayVolumeParams(int dispenserId) {
        // A TreeMap iterates its keys in ascending order. The common parameters and dispenserId
        // therefore come out sorted by name, whatever order they were put in.
        Map<String, String> params = new TreeMap<>();
        //公共参数
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        //各个参数
        params.put("dispenserId", String.valueOf(dispenserId));
        return params;
    }

    /**
     * 生成卡片最近七天取水量参数
     *
     * @param cardNo
     * @return
     */
    private Map<String, String> generateCardSevenDayVolumeParams(String cardNo) {
        Map<String, String> params = new TreeMap<>();

        //公共参数
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);

        //各个参数
        params.put("cardNo", cardNo);

        return params;
    }

    /**
     * 生成取水记录参数
     *
     * @param source
     * @param pageIndex
     * @return
     */
    private Map<String, String> generateFetchWaterRecordParams(int source, String dispenserNo, String cardNo, int pageIndex) {
        Map<String, String> params = new TreeMap<>();

        //公共参数
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);

        // Trace: source 0 with dispenserNo "D1" sends dispenserNo=D1. Source 1 with cardNo "C9"
        // sends cardNo=C9. Any other source sends neither, leaving only the common and paging
        // keys.
        switch (source) {
            case 0://水站序号
                params.put("dispenserNo", dispenserNo);
                break;
            case 1://卡片
                params.put("cardNo", cardNo);
                break;
            default:
                break;
        }

        //各个参数
        params.put("pageIndex", String.valueOf(pageIndex));
        // The page size is fixed at 10, so pageIndex counts blocks of ten records.
        params.put("pageSize", String.valueOf(10));

        return params;
    }
}
