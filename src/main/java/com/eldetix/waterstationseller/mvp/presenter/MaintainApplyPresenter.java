/*
 * Backs the repair request screen for one dispenser. It loads the default fault list, submits a
 * repair application with an optional description, and starts a customer service call once the
 * phone permission check is done. Both network calls build their parameters with
 * generateDispenserParams, run on an IO thread, observe on the main thread and are bound to the
 * view lifecycle. An unsuccessful response is reported in the filter step through handleError; a
 * thrown exception goes to handleException. Only successful responses reach the success consumers.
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
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.PhoneUtils;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.DefaultFaultBean;
import com.eldetix.waterstationseller.mvp.contract.MaintainApplyContract;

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

/**
 * 申请报修
 */
@ActivityScope
public class MaintainApplyPresenter extends BasePresenter<MaintainApplyContract.Model, MaintainApplyContract.View> {
    /**
     * Injected through the constructor and set to null in onDestroy; the callbacks and doCall read
     * mAppManager and mApplication.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MaintainApplyPresenter(MaintainApplyContract.Model model, MaintainApplyContract.View rootView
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
     * 默认故障列表
     */
    public void getStationDefaultErrorList(int dispenserId) {
        // The chain is bound to the view through RxUtils.bindToLifecycle rather than addSubscribe.
        mModel.getStationDefaultErrorList(generateDispenserParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<DefaultFaultBean>() {
                    @Override
                    public boolean test(@NonNull DefaultFaultBean defaultFaultBean) throws Exception {
                        // This filter has a side effect: a failing response is reported to the
                        // user here and then discarded, so the success consumer never sees it.
                        if (!defaultFaultBean.isSuccess()) {
                            handleError(defaultFaultBean.getError(), defaultFaultBean.getMsg());
                        }
                        return defaultFaultBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<DefaultFaultBean>() {
                    @Override
                    public void accept(@NonNull DefaultFaultBean defaultFaultBean) throws Exception {
                        // A successful response with null data leaves the view unchanged.
                        if (defaultFaultBean.getData() != null) {
                            mRootView.updateData(defaultFaultBean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any exception in the chain, including one from the filter or the
                        // consumer, ends here.
                        handleException(throwable);
                    }
                });
    }

    /**
     * 提交报修
     *
     * @param description 故障描述（可为空）
     */
    public void applyRepair(int dispenserId, String description) {
        Map<String, String> params = generateDispenserParams(dispenserId);
        // description may be null or empty and is stored as given; TreeMap accepts a null value.
        params.put("description", description);
        // The progress dialog is shown when the stream is subscribed. doFinally dismisses it on
        // success, failure, filtered-out response or disposal, so every path that shows the dialog
        // also closes it.
        mModel.applyRepair(params)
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
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogUtils.dismissProgressDialog();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(@NonNull BaseResultBean baseResultBean) throws Exception {
                        // The view is marked as having a repair in progress before it is told the
                        // application succeeded.
                        mRootView.setHasRepairing(true);
                        mRootView.onApplySuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * 拨打客服电话
     */
    public void doCall() {
        // callPhone takes two actions and the view's permission helper. The first action dials the
        // fixed service number in the current activity through PhoneUtils. The second shows the
        // prompt_config_call_permission message.
        RxPermissionUtil.callPhone(() -> PhoneUtils.call(mAppManager.getCurrentActivity(), "4000000000"),
                () -> mRootView.showMessage(mApplication.getString(R.string.prompt_config_call_permission)),
                mRootView.getRxPermission());
    }

    /**
     * Example: dispenserId 15 gives dispenserId="15" plus the common token fields. applyRepair
     * adds description to this same map before sending.
     */
    private Map<String, String> generateDispenserParams(int dispenserId) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserId", String.valueOf(dispenserId));
        return params;
    }

    /**
     * The server message is shown for every failure. Error code 302 also passes the current
     * activity to CommonUtils.logout.
     */
    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * The exception is logged, and the user sees only the generic err_service text.
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
