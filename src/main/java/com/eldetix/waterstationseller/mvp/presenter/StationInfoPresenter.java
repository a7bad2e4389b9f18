/*
 * Drives the water station detail screen: it loads a station's details, renames the station, and
 * downloads its contract to a file opened in a PDF viewer. Both server calls run on the io
 * scheduler and deliver on the main thread. A filter reports and drops results whose isSuccess is
 * false, the subscription is tied to the view's lifecycle, and thrown errors go to
 * handleException. Request parameters are built in TreeMaps, and the contract request is also
 * signed with an MD5 digest.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.StationInfoBean;
import com.eldetix.waterstationseller.mvp.contract.StationInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.reactivestreams.Subscription;

import timber.log.Timber;

/**
 * 水站详情：详情、改名、查看合同
 */
@ActivityScope
public class StationInfoPresenter extends BasePresenter<StationInfoContract.Model, StationInfoContract.View> {
    /**
     * Set in the constructor and cleared in onDestroy. handleError, handleException and
     * generatePdfIntent read them, so these helpers need a presenter that has not been destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public StationInfoPresenter(StationInfoContract.Model model, StationInfoContract.View rootView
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
     * 水站详情
     */
    public void getStationInfo(int dispenserId) {
        // Example: a reply with isSuccess false and error 302 makes the filter show its message
        // and log out, then returns false, so updateData never sees it. A network exception skips
        // the filter and goes straight to handleException.
        mModel.getStationInfo(generateDispenserParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<StationInfoBean>() {
                    @Override
                    public boolean test(@NonNull StationInfoBean stationInfoBean) throws Exception {
                        if (!stationInfoBean.isSuccess()) {
                            handleError(stationInfoBean.getError(), stationInfoBean.getMsg());
                        }
                        return stationInfoBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<StationInfoBean>() {
                    @Override
                    public void accept(@NonNull StationInfoBean stationInfoBean) throws Exception {
                        mRootView.updateData(stationInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * 修改水站名称
     */
    public void modifyStationName(int dispenserId, String alias) {
        // Starts from the dispenser parameters, so the token fields and dispenserId are sent along
        // with the new alias.
        Map<String, String> params = generateDispenserParams(dispenserId);
        params.put("alias", alias);
        mModel.modifyStationName(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<BaseResultBean>() {
                    @Override
                    public boolean test(@NonNull BaseResultBean baseResultBean) throws Exception {
                        if (!baseResultBean.isSuccess()) {
                            handleError(baseResultBean.getError(), baseResultBean.getMsg());
                        }
                        return baseResultBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(@NonNull BaseResultBean baseResultBean) throws Exception {
                        // When a successful reply carries an empty msg, a fixed success text is
                        // shown instead, so the user always gets confirmation.
                        mRootView.showMessage(TextUtils.isEmpty(baseResultBean.getMsg()) ? "修改成功" : baseResultBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * 查看合同：下载合同 PDF 后交给 PDF 阅读器打开
     */
    public void signContract(StationInfoBean.WaterDispenserBean waterDispenserBean) {
        // Storage permission is requested first, and getSigned is read only inside the grant
        // callback. On denial a prompt is shown and nothing is downloaded.
        RxPermissionUtil.externalStorage(() -> downloadContract(waterDispenserBean.getSigned()),
                () -> mRootView.showMessage(mApplication.getString(R.string.prompt_config_storage_permission)),
                mRootView.getRxPermissions());
    }

    private void downloadContract(String signed) {
        // No success filter is used here because the model emits the saved File itself; any
        // failure arrives as an error.
        mModel.downloadContract(generateContractParams(signed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .doAfterTerminate(new Action() {
                    // Runs after either success or error has been delivered, so the loading
                    // indicator shown on subscribe is hidden in both cases.
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@NonNull File file) throws Exception {
                        mRootView.openPdf(generatePdfIntent(file));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    private Intent generatePdfIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mApplication, "com.eldetix.waterstationseller" + ".fileProvider", file);
            intent.setDataAndType(contentUri, "application/pdf");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            // setFlags replaces every flag, so each branch ends with exactly one flag set: the
            // read grant on N and later, NEW_TASK below N.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private Map<String, String> generateDispenserParams(int dispenserId) {
        // The TreeMap keeps keys sorted. Example: dispenserId 17 is sent as the string "17"
        // alongside the common and token parameters.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserId", String.valueOf(dispenserId));
        return params;
    }

    private Map<String, String> generateContractParams(String signed) {
        Map<String, String> params = new TreeMap<>();
        // Unlike the dispenser parameters, these use the common parameters without the token.
        CommonUtils.addCommonParams(params);
        params.put("channel", "dispenser_manageApp_Android");
        // A null signed value is sent as an empty string rather than left out, so the key is
        // always part of the signed set.
        params.put("signed", signed == null ? "" : signed);
        // sign is added last so it is not part of its own input. generateSignParam receives the
        // map with every other entry, which iterates in sorted key order, and its result is then
        // MD5-hashed.
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "SIGN_SECRET_PLACEHOLDER")));
        return params;
    }

    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        // Error code 302 also logs the user out through the current activity; any other code only
        // shows the message.
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    private void handleException(@NonNull Throwable throwable) {
        // The throwable is only logged, and the user sees a generic service error string instead
        // of its details.
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
