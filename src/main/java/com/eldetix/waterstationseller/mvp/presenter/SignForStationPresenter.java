/*
 * Drives the sign-for-station screen: the scanner and the image picker open only after a camera
 * permission check, and a sign request is built from a sorted parameter map and submitted. The
 * request runs on an IO thread and shows a progress dialog while it is in flight. Server-side
 * failures are reported through the view, which may also log the user out, and the view's success
 * hook runs only for a successful result. Thrown errors go to one shared handler that logs them
 * and shows a generic service error. onDestroy clears the injected collaborators, so no method
 * here should be called after it.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.mvp.contract.SignForStationContract;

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

import org.reactivestreams.Subscription;

import timber.log.Timber;

@ActivityScope
public class SignForStationPresenter extends BasePresenter<SignForStationContract.Model, SignForStationContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by the injector. The error handler, application and app manager are used below for the
     * permission requests, the string lookups and the current-activity lookups.
     */
    @Inject
    public SignForStationPresenter(SignForStationContract.Model model, SignForStationContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references are cleared so this activity-scoped
        // presenter no longer holds the application or the app manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void doScan() {
        // launchZxing runs only once the camera permission is granted; PermissionUtil handles a
        // denial using the view and error handler passed in.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.launchZxing();
            }
        }, mRootView.getRxPermission(), mRootView, mErrorHandler);
    }

    public void selectImage() {
        // Uses the same camera-permission gate as doScan, but opens the image selector instead of
        // the scanner.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.launchImageSelector();
            }
        }, mRootView.getRxPermission(), mRootView, mErrorHandler);
    }

    public void doSignForStation(int dispenserId, String serialCode, String cardNo) {
        // The parameter map is built synchronously at call time, before subscription, so the
        // common and token parameters reflect the moment of the call.
        mModel.signForStation(getParams(dispenserId, serialCode, cardNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交数据，请稍后...");
                    }
                })
                .filter(new Predicate<BaseResultBean>() {
                    @Override
                    public boolean test(@NonNull BaseResultBean baseResultBean) throws Exception {
                        if (!baseResultBean.isSuccess()) {
                            handleError(baseResultBean.getError(), baseResultBean.getMsg());
                        }
                        return baseResultBean.isSuccess();
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogUtils.dismissProgressDialog();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(@NonNull BaseResultBean baseResultBean) throws Exception {
                        mRootView.onSignSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * The server message is always shown; error code 302 also logs the user out from the current
     * activity.
     */
    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * The raw message is only logged; whatever the cause, the user sees the fixed service-error
     * string.
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
            Log.d("SignForStationPresenter", "doSignForStation: " + throwable.getMessage());
        }
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * A TreeMap keeps keys in sorted order. For example, dispenserId 42, serialCode "S1" and
     * cardNo "C9" become cardNo=C9, dispenserId=42, serialCode=S1, alongside the common token
     * params added first. A later put overwrites any common key with the same name.
     */
    private Map<String, String> getParams(int dispenserId, String serialCode, String cardNo) {
        TreeMap<String, String> params = new TreeMap<String, String>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserId", String.valueOf(dispenserId));
        params.put("serialCode", serialCode);
        params.put("cardNo", cardNo);
        return params;
    }
}
