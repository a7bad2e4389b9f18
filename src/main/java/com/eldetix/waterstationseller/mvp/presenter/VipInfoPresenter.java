/*
 * Presenter for one member's details. getVipInfo sends the card number with the common token
 * parameters to the model, and the reply must pass a success filter before it reaches the view.
 * Failed replies are reported through handleError and dropped at the filter. Successful ones
 * deliver the first card entry to updateData, and stream errors go to handleException. The
 * constructor's collaborators are cleared in onDestroy.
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
import com.eldetix.waterstationseller.bean.VipInfoBean;
import com.eldetix.waterstationseller.mvp.contract.VipInfoContract;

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
 * Description: 会员详情
 * ================================================
 */

@ActivityScope
public class VipInfoPresenter extends BasePresenter<VipInfoContract.Model, VipInfoContract.View> {

    /**
     * Set once by the constructor and nulled in onDestroy. mApplication and mAppManager are read
     * by the error helpers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VipInfoPresenter(VipInfoContract.Model model, VipInfoContract.View rootView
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
        // After these are cleared, handleError or handleException would dereference null, so both
        // depend on the stream ending before destruction.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取会员信息
     *
     * @param cardNo 卡号
     */
    public void getVipInfo(String cardNo) {
        // The filter sits after observeOn, so the view calls made from handleError inside it
        // happen on the main thread.
        mModel.getVipInfo(generateGetVipInfoParams(cardNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<VipInfoBean>() {
                    @Override
                    public boolean test(@NonNull VipInfoBean vipInfoBean) throws Exception {

                        // 返回 true 时数据继续传给下面的订阅者；
                        // 返回 false 时丢弃该数据
                        if (!vipInfoBean.isSuccess()) {
                            // Example: a reply with isSuccess false and error 302 shows its
                            // message and triggers logout. The return below then discards it, so
                            // updateData is never called for that reply.
                            handleError(vipInfoBean.getError(), vipInfoBean.getMsg());
                        }

                        return vipInfoBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<VipInfoBean>() {
                    @Override
                    public void accept(@NonNull VipInfoBean vipInfoBean) throws Exception {

                        // Only successful replies reach this point, and only the first entry of
                        // getWateraCard is passed to the view.
                        mRootView.updateData(vipInfoBean.getWateraCard().get(0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // An exception from the request, or one thrown inside the filter
                        // predicate, ends the stream here instead of reaching the success
                        // consumer.
                        handleException(throwable);
                    }
                });
    }

    /**
     * 获取会员信息 参数
     *
     * @param cardNo 会员卡号
     */
    private Map<String, String> generateGetVipInfoParams(String cardNo) {
        // TreeMap keeps keys sorted, so cardNo is placed alphabetically among the common token
        // parameters.
        Map<String, String> stringMap = new TreeMap<>();

        // 添加公用的参数(附带token)
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), stringMap);
        stringMap.put("cardNo", cardNo);

        return stringMap;
    }

    private void handleError(int errorCode, String msg) {
        // The message is shown for every failed reply. Code 302 also logs out from the activity
        // the app manager reports as current.
        mRootView.showMessage(msg);

        if (errorCode == 302) {
            // 跳转到登录页
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    private void handleException(@NonNull Throwable t) {
        // Logs the full throwable and shows the user only the err_service string.
        Timber.e(t);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
