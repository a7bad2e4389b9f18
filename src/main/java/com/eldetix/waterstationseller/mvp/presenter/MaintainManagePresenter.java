/*
 * Loads the repair count for one dispenser and passes it to the view. getRepairingCount builds a
 * sorted parameter map holding the common token parameters plus the dispenser id. It asks the
 * model for the result on the io scheduler and switches to the main thread before inspecting it. A
 * reply whose success flag is false is shown as a message and dropped, and error code 302 also
 * logs the user out through the current activity. Thrown errors are logged and replaced with a
 * generic service-error message.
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
import com.eldetix.waterstationseller.bean.RepairingCountBean;
import com.eldetix.waterstationseller.mvp.contract.MaintainManageContract;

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
 * Activity-scoped presenter: BasePresenter holds the model and view as mModel and mRootView, and
 * the four extra collaborators are injected with them.
 */
@ActivityScope
public class MaintainManagePresenter extends BasePresenter<MaintainManageContract.Model, MaintainManageContract.View> {
    /**
     * These four references are set once by the injecting constructor and cleared again in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public MaintainManagePresenter(MaintainManageContract.Model model, MaintainManageContract.View rootView,
                                   RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the application-level references after the base teardown, so the destroyed
        // presenter no longer points at them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getRepairingCount(@NonNull int dispenserId) {
        // The filter comes after observeOn, so handleError touches the view on the main thread. A
        // rejected reply never reaches the success consumer, so updateView is skipped in that
        // case.
        mModel.getRepairingCount(generateGetRepairingCountParams(dispenserId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<RepairingCountBean>() {
                    @Override
                    public boolean test(@NonNull RepairingCountBean repairingCountBean) throws Exception {
                        if (!repairingCountBean.isSuccess()) {
                            handleError(repairingCountBean.getError(), repairingCountBean.getMsg());
                        }
                        return repairingCountBean.isSuccess();
                    }

                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<RepairingCountBean>() {
                    @Override
                    public void accept(@NonNull RepairingCountBean responseInfoBean) throws Exception {
                        // Receives the whole bean rather than just its data; only replies that
                        // passed the success check get here.
                        mRootView.updateView(responseInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Network and parsing failures arrive here as throwables, not as rejected
                        // beans in the filter.
                        handleException(throwable);
                    }
                });
    }

    /**
     * Keys sit in a TreeMap, so they iterate in natural order. For id 7 the map holds the common
     * token entries plus dispenserId="7"; a common entry with the same key would be overwritten.
     */
    private Map<String, String> generateGetRepairingCountParams(@NonNull int dispenserId) {
        Map<String, String> paramsMap = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), paramsMap);
        paramsMap.put("dispenserId", String.valueOf(dispenserId));
        return paramsMap;
    }

    /**
     * 处理错误信息
     */
    private void handleError(int code, String msg) {
        // The server message is shown first, whatever the code is.
        mRootView.showMessage(msg);
        // Only code 302 goes further and logs out from whichever activity is currently on top.
        if (code == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * 处理未知异常
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        // The throwable is only logged; the user sees the fixed err_service string instead of its
        // text.
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
