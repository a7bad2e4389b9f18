/*
 * Drives the main container screen. queryShareWallet fetches the share reward and, for operators,
 * also the count of untreated messages and tasks. Both requests use the same member parameter map
 * and deliver their results on the main thread. The presenter also steers the join flow: it either
 * resumes from a cached registration step by launching a list of screens or builds the intent for
 * the recruitment QR scanner. The injected fields are set to null in onDestroy, so these methods
 * must be called while the presenter is alive.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.UntreatedMsgAndTaskNumberBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.MainContract;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.EditPersonalInfoActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SimulationPayActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ZXingForJoinActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * 首页容器：分享奖励、未处理消息/待办数量、加盟流程跳转
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Injected through the constructor and cleared in onDestroy; the callbacks read mAppManager
     * and mApplication.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView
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
     * 查询分享奖励；运营商同时查询未处理的消息和待办数量
     */
    public void queryShareWallet() {
        // The reward request is always sent. The second request depends on
        // MemberConstant.sIsOperator at call time. The two run independently, so either result may
        // arrive first.
        addSubscribe(executeQueryShareWallet());
        if (MemberConstant.sIsOperator) {
            getUnTreatedMsgAndTaskNumber();
        }
    }

    /**
     * Returns the subscriber so the caller can register it. The request starts as soon as
     * subscribeWith runs.
     */
    private RrsSubscriber<CustomResult<Integer>> executeQueryShareWallet() {
        return mModel.queryShareWallet(generateMemberParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<CustomResult<Integer>>() {
                    @Override
                    protected void doSuccess(CustomResult<Integer> result) {
                        // 有奖励时才弹出推荐奖励对话框
                        Integer reward = result.getData();
                        // A null or zero reward shows nothing. For example, data 0 is ignored,
                        // while data 5 calls displayRecommendReward(5).
                        if (reward != null && reward > 0) {
                            mRootView.displayRecommendReward(reward);
                        }
                    }

                    @Override
                    protected void doLoginOut() {
                        // When the subscriber reports that the login has expired, the current
                        // activity is passed to CommonUtils.logout.
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    // A failed response is ignored without any message to the user.
                    @Override
                    protected void doFailure(CustomResult<Integer> result) {
                    }

                    @Override
                    protected void doError(Throwable t) {
                        // Exceptions are only logged.
                        Timber.e(t);
                    }
                });
    }

    /**
     * 未处理的消息和待办数量，有则进入消息任务页
     */
    public void getUnTreatedMsgAndTaskNumber() {
        // Unlike the reward query, this chain is not passed to addSubscribe; its lifetime is bound
        // to the view through RxUtils.bindToLifecycle.
        mModel.getUnTreatedMsgAndTaskNumber(generateMemberParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<UntreatedMsgAndTaskNumberBean>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull UntreatedMsgAndTaskNumberBean bean) throws Exception {
                        // Unsuccessful responses are dropped silently, so only successful beans
                        // reach jumpToMsgActivity. The counts themselves are not checked here.
                        return bean.isSuccess();
                    }
                })
                .compose(RxUtils.<UntreatedMsgAndTaskNumberBean>bindToLifecycle(mRootView))
                .subscribe(new Consumer<UntreatedMsgAndTaskNumberBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull UntreatedMsgAndTaskNumberBean data) throws Exception {
                        mRootView.jumpToMsgActivity(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Errors from anywhere in the chain, including the filter, are only
                        // logged.
                        Timber.e(throwable);
                    }
                });
    }

    /**
     * 按缓存的注册步骤继续加盟流程
     *
     * @param step 0：未开始（扫码） 1：已扫码 2：个人信息已填 3：银行卡已验证
     */
    public void jumpCacheJoin(int step) {
        // All three intents are built up front, even when a step needs fewer, and they use the
        // application context.
        Intent intentEdit = new Intent(mApplication, EditPersonalInfoActivity.class);
        Intent intentBank = new Intent(mApplication, BindingBankActivity.class);
        // From this flow, the bank screen always gets KEY_IS_REGISTER set to true.
        intentBank.putExtra("KEY_IS_REGISTER", true);
        Intent intentPay = new Intent(mApplication, SimulationPayActivity.class);
        // Each higher step adds one screen to the end of the array. Example: step 2 launches
        // [edit, bank] and step 3 launches [edit, bank, pay]. Step 0, negative values and anything
        // above 3 fall through to jumpJoin.
        switch (step) {
            case 1:
                mRootView.launchActivity(new Intent[]{intentEdit});
                break;
            case 2:
                mRootView.launchActivity(new Intent[]{intentEdit, intentBank});
                break;
            case 3:
                mRootView.launchActivity(new Intent[]{intentEdit, intentBank, intentPay});
                break;
            default:
                mRootView.jumpJoin();
                break;
        }
    }

    /**
     * 扫描招募二维码申请加盟
     */
    public Intent getIntentForZxing() {
        // Only builds the intent; the caller must start it.
        Intent intent = new Intent(mApplication, ZXingForJoinActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", mApplication.getString(R.string.submit_apply_join));
        // The scan type extra carries TypeConstant.TYPE_ZXING_JOIN. The other extras are a title
        // from resources and two fixed description texts.
        bundle.putInt("KEY_TYPE_ZXING", TypeConstant.TYPE_ZXING_JOIN);
        bundle.putString("KEY_DESCRIPTION", "扫描政府/企业招募管家二维码");
        bundle.putString("KEY_SUB_DESCRIPTION", "个人购买设备，点击此处");
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Used by both requests. The common token fields are added first, then memberId as the string
     * from MemberConstant.
     */
    private Map<String, String> generateMemberParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }
}
