/*
 * Drives a dispenser's paged repair-record list and the reminder request for a single repair.
 * getRepairRecordList asks for ten records per page and shows the empty view when the total is
 * zero. It hands each successful reply to the view and stops the refresh indicator once the
 * request completes or fails. repairReminder wraps its request in a progress dialog and shows the
 * server's message on success. Both requests share one error path: a false success flag shows the
 * server message and logs out on code 302, and thrown errors are logged and replaced with a
 * generic service message.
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
import com.eldetix.waterstationseller.bean.RepairRecordBean;
import com.eldetix.waterstationseller.mvp.contract.MaintainRecordContract;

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
 * Activity-scoped presenter whose view must support refresh finishing, an empty state and data
 * updates as well as messages.
 */
@ActivityScope
public class MaintainRecordPresenter extends BasePresenter<MaintainRecordContract.Model, MaintainRecordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public MaintainRecordPresenter(MaintainRecordContract.Model model, MaintainRecordContract.View rootView,
                                   RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the application-level references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * pageNo is passed through unchanged, so the caller keeps track of which page to request next.
     */
    public void getRepairRecordList(@NonNull int dispenserId, int pageNo) {
        mModel.getRepairRecordList(generateRepairRecordParams(dispenserId, pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<RepairRecordBean>() {
                    @Override
                    public boolean test(@NonNull RepairRecordBean repairRecordBean) throws Exception {
                        // Runs on the main thread after observeOn; a rejected reply is reported
                        // here and never reaches doOnNext or updateData.
                        if (!repairRecordBean.isSuccess()) {
                            handleError(repairRecordBean.getError(), repairRecordBean.getMsg());
                        }
                        return repairRecordBean.isSuccess();
                    }

                })
                .doOnNext(new Consumer<RepairRecordBean>() {
                    @Override
                    public void accept(@NonNull RepairRecordBean repairRecordBean) throws Exception {
                        // A total of zero shows the empty view, but the same bean still continues
                        // to updateData, so the view gets both calls, empty view first.
                        if (repairRecordBean.getTotal() == 0) {
                            mRootView.setEmptyView();
                        }
                    }
                }).doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doAfterTerminate fires after completion or error, so refreshing stops
                        // for successful, rejected and failed requests alike. It does not run if
                        // the lifecycle binding cancels the stream first.
                        mRootView.finishRefresh();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<RepairRecordBean>() {
                    @Override
                    public void accept(@NonNull RepairRecordBean responseInfoBean) throws Exception {
                        // The whole bean, including its total, is handed over; paging state stays
                        // with the view.
                        mRootView.updateData(responseInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * For dispenserId 5 and pageNo 2 the map gains dispenserId="5", pageNo="2" and pageSize="10"
     * alongside the common token entries. The TreeMap orders these keys alphabetically:
     * dispenserId, then pageNo, then pageSize.
     */
    private Map<String, String> generateRepairRecordParams(@NonNull int dispenserId, int pageNo) {
        Map<String, String> paramsMap = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), paramsMap);
        paramsMap.put("dispenserId", String.valueOf(dispenserId));
        paramsMap.put("pageSize", String.valueOf(10));
        paramsMap.put("pageNo", String.valueOf(pageNo));
        return paramsMap;
    }

    /**
     * 处理错误信息
     */
    private void handleError(int code, String msg) {
        mRootView.showMessage(msg);
        // Code 302 is the only value that also triggers logout via the current activity.
        if (code == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * 处理未知异常
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        // The user never sees the throwable's own message, only the err_service string.
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * Sends a reminder for one repair id. Unlike the list request, it shows a progress dialog for
     * the duration of the call.
     */
    public void repairReminder(@NonNull int repairId) {
        mModel.repairReminder(generateRepairReminderParams(repairId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        // Sits below subscribeOn, so it runs on the subscribing thread rather than
                        // on io, before the request is sent. The dialog attaches to the activity
                        // that is on top at that moment.
                        DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交数据，请稍后...");
                    }
                })
                .filter(new Predicate<BaseResultBean>() {
                    @Override
                    public boolean test(@NonNull BaseResultBean baseResultBean) throws Exception {
                        if (!baseResultBean.isSuccess()) {
                            // A rejected reply shows its message while the dialog is still up; the
                            // dialog is dismissed afterwards in doAfterTerminate.
                            handleError(baseResultBean.getError(), baseResultBean.getMsg());
                        }
                        return baseResultBean.isSuccess();
                    }

                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Dismisses the dialog after completion or error, including when the
                        // filter has dropped a rejected reply.
                        DialogUtils.dismissProgressDialog();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(@NonNull BaseResultBean responseInfoBean) throws Exception {
                        // On success only the server's message is shown; this call does not reload
                        // the record list.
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
     * For repairId 12 the map holds the common token entries plus repairId="12", with keys in
     * sorted order.
     */
    private Map<String, String> generateRepairReminderParams(@NonNull int repairId) {
        Map<String, String> paramsMap = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), paramsMap);
        paramsMap.put("repairId", String.valueOf(repairId));
        return paramsMap;
    }
}
