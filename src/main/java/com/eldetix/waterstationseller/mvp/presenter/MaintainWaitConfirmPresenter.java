/*
 * Requests confirmation-stage repair information for a dispenser and sends reminders for a repair.
 * getWaitConfirm passes only the data part of a successful reply to the view. repairReminder shows
 * a progress dialog while its request runs and reports the server's message on success. Both build
 * a sorted parameter map with the common token parameters, run on the io scheduler, return to the
 * main thread before checking the success flag and are bound to the view's lifecycle. Rejected
 * replies show the server message and log out on code 302; thrown errors are logged and replaced
 * with a generic message.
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
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.MaintainInfoBean;
import com.eldetix.waterstationseller.mvp.contract.MaintainWaitConfirmContract;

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
 * Activity-scoped presenter; the model and view come from BasePresenter, and the remaining
 * collaborators are injected beside them.
 */
@ActivityScope
public class MaintainWaitConfirmPresenter extends BasePresenter<MaintainWaitConfirmContract.Model, MaintainWaitConfirmContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public MaintainWaitConfirmPresenter(MaintainWaitConfirmContract.Model model, MaintainWaitConfirmContract.View rootView,
                                        RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Clears the injected application-level references once the base class has finished its
        // own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The filter sits after observeOn, so error handling that touches the view runs on the main
     * thread, and a rejected reply never reaches updateData.
     */
    public void getWaitConfirm(@NonNull int dispenserId) {
        mModel.getRepairWaitConfirm(generateRepairWaitConfirmParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<MaintainInfoBean>() {
                    @Override
                    public boolean test(@NonNull MaintainInfoBean maintainInfoBean) throws Exception {
                        if (!maintainInfoBean.isSuccess()) {
                            handleError(maintainInfoBean.getError(), maintainInfoBean.getMsg());
                        }
                        return maintainInfoBean.isSuccess();
                    }

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<MaintainInfoBean>() {
                    @Override
                    public void accept(@NonNull MaintainInfoBean responseInfoBean) throws Exception {
                        // Only the bean's data part is handed over, not its success flag or
                        // message.
                        mRootView.updateData(responseInfoBean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * For dispenserId 4 the map contains the common token entries plus dispenserId="4", iterated
     * in sorted key order.
     */
    private Map<String, String> generateRepairWaitConfirmParams(@NonNull int dispenserId) {
        Map<String, String> paramsMap = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), paramsMap);
        paramsMap.put("dispenserId", String.valueOf(dispenserId));
        return paramsMap;
    }

    /**
     * 处理错误信息
     */
    private void handleError(int code, String msg) {
        mRootView.showMessage(msg);
        // Only code 302 adds a logout on top of showing the message.
        if (code == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * 处理未知异常
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        // Logs the full throwable but shows only the generic err_service text.
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * Sends a reminder for one repair id and blocks the screen with a progress dialog while the
     * request runs.
     */
    public void repairReminder(@NonNull int repairId) {
        mModel.repairReminder(generateRepairReminderParams(repairId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        // Placed below subscribeOn, this runs on the subscribing thread before the
                        // request starts and attaches the dialog to the activity currently on top.
                        DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交数据，请稍后...");
                    }
                })
                .filter(new Predicate<BaseResultBean>() {
                    @Override
                    public boolean test(@NonNull BaseResultBean baseResultBean) throws Exception {
                        if (!baseResultBean.isSuccess()) {
                            // The rejection message appears while the dialog is still visible;
                            // doFinally removes the dialog afterwards.
                            handleError(baseResultBean.getError(), baseResultBean.getMsg());
                        }
                        return baseResultBean.isSuccess();
                    }

                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs once after completion, error or cancellation, so the
                        // dialog also closes when the lifecycle binding disposes the stream early.
                        DialogUtils.dismissProgressDialog();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(@NonNull BaseResultBean responseInfoBean) throws Exception {
                        // On success the server's own message is shown; the wait-confirm data is
                        // not reloaded here.
                        mRootView.showMessage(responseInfoBean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * For repairId 12 the map holds the common token entries plus repairId="12"; a common entry
     * with that key would be overwritten.
     */
    private Map<String, String> generateRepairReminderParams(@NonNull int repairId) {
        Map<String, String> paramsMap = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), paramsMap);
        paramsMap.put("repairId", String.valueOf(repairId));
        return paramsMap;
    }
}
