/*
 * Presenter for the member management screen, which shows the member count. getVipCount sends the
 * stored member id plus the common token parameters to the model. The reply passes a success
 * filter, where failures are reported through handleError and dropped. Successful replies pass
 * their card count to setVipCount, and stream errors go to handleException. Collaborators are
 * stored by the constructor and cleared in onDestroy.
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
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.VipCountBean;
import com.eldetix.waterstationseller.mvp.contract.VipManageContract;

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
 * ================================================
 * Description: 会员管理
 * ================================================
 */

@ActivityScope
public class VipManagePresenter extends BasePresenter<VipManageContract.Model, VipManageContract.View> {

    /**
     * Assigned in the constructor and cleared in onDestroy. The error helpers read mApplication
     * and mAppManager.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VipManagePresenter(VipManageContract.Model model, VipManageContract.View rootView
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
        // Once these are null, handleError and handleException can no longer run without a
        // NullPointerException, so they must not be reached after destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getVipCount() {
        // The request runs on Schedulers.io(), while the filter and both consumers run on the main
        // thread. The lifecycle transformer binds the subscription to mRootView.
        mModel.getVipCount(generateGetVipCountParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<VipCountBean>() {
                    @Override
                    public boolean test(@NonNull VipCountBean vipCountBean) throws Exception {

                        // 返回 true 时数据继续传给下面的订阅者；
                        // 返回 false 时丢弃该数据
                        if (!vipCountBean.isSuccess()) {
                            // Failed replies are reported here, inside the filter, and then
                            // removed by the return below. For example, error 302 shows the server
                            // message, logs out, and never reaches setVipCount.
                            handleError(vipCountBean.getError(), vipCountBean.getMsg());
                        }

                        return vipCountBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<VipCountBean>() {
                    @Override
                    public void accept(@NonNull VipCountBean vipCountBean) throws Exception {

                        // Reached only for replies whose isSuccess is true. The card count is
                        // passed straight to the view.
                        mRootView.setVipCount(vipCountBean.getCardNum());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Errors from the request or thrown inside the filter end the stream here
                        // with a generic message.
                        handleException(throwable);
                    }
                });
    }


    /**
     * 会员管理，会员数量参数
     */
    private Map<String, String> generateGetVipCountParams() {
        // The TreeMap orders keys alphabetically, so memberId is placed among the common token
        // parameters by name.
        Map<String, String> stringMap = new TreeMap<>();

        // 添加公用的参数(附带token)
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), stringMap);
        // The member id comes from shared preferences under MEMBER_ID, with 0 as the default, and
        // is sent in string form.
        stringMap.put("memberId", SPUtils.get(UiUtils.getContext(), "MEMBER_ID", 0).toString());

        return stringMap;
    }

    private void handleError(int errorCode, String msg) {
        // Every failed reply shows its message. Only error code 302 also logs out through the app
        // manager's current activity.
        mRootView.showMessage(msg);

        if (errorCode == 302) {
            // 跳转到登录页
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    private void handleException(@NonNull Throwable t) {
        // The throwable goes to the log, and the user sees only the err_service string resource.
        Timber.e(t);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
