/*
 * Drives a card-replacement screen. It loads the replacement fee, looks up a customer's existing
 * cards from a mobile number and code, and submits old and new card numbers to get payment
 * parameters. Each request builds a sorted parameter map with the common token parameters added,
 * runs the model call on the io scheduler and delivers the result on the main thread to an
 * RrsSubscriber. That subscriber's doSuccess, doFailure, doError and doLoginOut callbacks update
 * the view. Every request subscriber is registered through addSubscribe.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.CardMoneyBean;
import com.eldetix.waterstationseller.bean.CardMoneyResult;
import com.eldetix.waterstationseller.bean.ReplaceCardResult;
import com.eldetix.waterstationseller.bean.WaterCardBean;
import com.eldetix.waterstationseller.bean.WaterCartListBean;
import com.eldetix.waterstationseller.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationseller.mvp.ui.activity.RemakeCardActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RemakeCardPresenter extends BasePresenter<RemakeCardContract.Model, RemakeCardContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RemakeCardPresenter(RemakeCardContract.Model model, RemakeCardContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Called when the screen ends. The base cleanup runs first, and only then are the injected
     * references dropped, so the presenter holds none of them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询补卡所需要的金额
     */
    public void queryWaterCardMoney() {
        // Shows no loading indicator and uses no delay. Whatever the outcome, the view ends up
        // with a value through configCardMoney, and every failure path sets "0" with an empty
        // activity id.
        addSubscribe(executeQueryWaterCardMoney());
    }

    /**
     * 查询旧卡
     *
     * @param mobile
     * @param code
     */
    public void queryOldCard(String mobile, String code) {
        mRootView.showLoading();

        // The empty Flowable completes once the 500 ms delay has passed, and doOnComplete then
        // starts the real request. The lookup therefore begins half a second after showLoading.
        // Both the timer and the inner request are registered through addSubscribe.
        addSubscribe(Flowable.empty().delay(500, TimeUnit.MILLISECONDS).doOnComplete(() -> {
            addSubscribe(executeQueryOldCard(mobile, code));
        }).subscribe());
    }

    /**
     * 提交补卡数据，获取支付参数
     *
     * @param oldCardNo
     * @param newCardNo
     * @param activityId
     * @param payChannel
     */
    public void submitRemakeCard(String oldCardNo, String newCardNo, String activityId, String payChannel) {
        mRootView.showLoading();
        // Uses the same delayed start as queryOldCard. Every callback of the inner subscriber
        // hides the loading indicator that was shown here.
        addSubscribe(Flowable.empty().delay(500, TimeUnit.MILLISECONDS).doOnComplete(() -> {
            addSubscribe(executeSubmitRemakeCard(oldCardNo, newCardNo, activityId, payChannel));
        }).subscribe());
    }


    // region 移动到子线程执行
    private DisposableSubscriber<CardMoneyResult> executeQueryWaterCardMoney() {
        // Only the first entry of the activity list is used. For example, a list whose first item
        // has money 20 and id "a1" gives configCardMoney("20", "a1"). A null or empty list gives
        // ("0", ""), which is the same as the failure paths.
        return mModel.queryWaterCardMoney(configQueryWaterCardMoney()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsSubscriber<CardMoneyResult>(){
                    @Override
                    protected void doLoginOut() {
                        // Nothing needs hiding here, because the fee query never shows loading.
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    @Override
                    protected void doSuccess(CardMoneyResult cardMoneyResult) {
                        List<CardMoneyBean> cardMoneyBeanList = cardMoneyResult.getActivityList();
                        if (cardMoneyBeanList != null && cardMoneyBeanList.size() > 0){
                            CardMoneyBean cardMoneyBean = cardMoneyBeanList.get(0);
                            mRootView.configCardMoney(String.valueOf(cardMoneyBean.getMoney()), cardMoneyBean.getId());
                        }else{
                            mRootView.configCardMoney(String.valueOf(0), "");
                        }
                    }

                    @Override
                    protected void doFailure(CardMoneyResult cardMoneyResult) {
                        mRootView.configCardMoney("0", "");
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.configCardMoney("0", "");
                    }
                });
    }

    /**
     * 查询旧卡信息
     * @param mobile
     * @param code
     * @return
     */
    private DisposableSubscriber<WaterCartListBean> executeQueryOldCard(String mobile, String code) {
        return mModel.queryWaterCard(configQueryWaterCardParams(mobile, code))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<WaterCartListBean>(){
                    @Override
                    protected void doLoginOut() {
                        mRootView.hideLoading();
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    @Override
                    protected void doSuccess(WaterCartListBean waterCartListBean) {
                        // Marks the query as done even when no cards come back.
                        mRootView.setIsQueryCard(true);
                        List<WaterCardBean> cardBeanList = waterCartListBean.getCardList();
                        if(cardBeanList != null && cardBeanList.size() > 0){
                            // clearCard is called in both branches before the new result is shown.
                            mRootView.clearCard();
                            mRootView.addWaterCardData(cardBeanList);

                            // Fills the view with one formatted line per card after the raw list
                            // has been handed over.
                            handleCardList(cardBeanList);
                        }else{
                            mRootView.clearCard();
                            mRootView.showMessage(mApplication.getString(R.string.card_none));
                        }
                        // Loading is hidden only after the list handling has finished.
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFailure(WaterCartListBean waterCartListBean) {
                        // TextUtils.isEmpty is true for both null and "". A missing server message
                        // therefore falls back to the generic err_service text.
                        if (TextUtils.isEmpty(waterCartListBean.getMsg())){
                            mRootView.showMessage(mApplication.getString(R.string.err_service));
                        }else{
                            mRootView.showMessage(waterCartListBean.getMsg());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Same structure as executeQueryOldCard, except that on success the payment parameters go to
     * the view.
     */
    private DisposableSubscriber<ReplaceCardResult> executeSubmitRemakeCard(String oldCardNo, String newCardNo, String activityId, String payChannel) {
        return mModel.replaceCard(configRemakeCard(oldCardNo, newCardNo, activityId, payChannel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<ReplaceCardResult>(){
                    @Override
                    protected void doLoginOut() {
                        mRootView.hideLoading();
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    @Override
                    protected void doSuccess(ReplaceCardResult replaceCardResult) {
                        // Loading is hidden before payForCard starts the payment.
                        mRootView.hideLoading();
                        mRootView.payForCard(replaceCardResult.getPayParams());
                    }

                    @Override
                    protected void doFailure(ReplaceCardResult replaceCardResult) {
                        if (TextUtils.isEmpty(replaceCardResult.getMsg())){
                            mRootView.showMessage(mApplication.getString(R.string.err_service));
                        }else{
                            mRootView.showMessage(replaceCardResult.getMsg());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }
                });
    }

    // endregion

    /**
     * 处理查询结果
     * @param cardBeanList
     */
    private void handleCardList(List<WaterCardBean> cardBeanList) {
        // Maps each card to one display string built from card_old_item, filled with the card
        // number and the balance as a string. The chain has no scheduler and every inner source is
        // a synchronous Flowable.just. The addCard calls therefore run on the calling thread in
        // list order, and displayOldCardList runs once after the last one. For example, two cards
        // produce two addCard calls and then one displayOldCardList.
        Flowable.fromIterable(cardBeanList)
                .flatMap(new Function<WaterCardBean, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(@NonNull WaterCardBean waterCardBean) throws Exception {
                        String cardInfo = String.format(mApplication.getString(R.string.card_old_item),
                                waterCardBean.getCardNo(), String.valueOf(waterCardBean.getBalance()));
                        return Flowable.just(cardInfo);
                    }
                }).doOnComplete(() -> {
            mRootView.displayOldCardList();
        }).subscribe(cardInfo-> mRootView.addCard(cardInfo));
    }

    /**
     * Starts a new RemakeCardActivity and then ends the current view, so the screen reopens in its
     * initial state.
     */
    public void remakeCardSuccess() {
        Intent intent = new Intent();
        intent.setClass(mApplication, RemakeCardActivity.class);
        mRootView.launchActivity(intent);
        mRootView.killMyself();
    }

    // region 构建参数
    private Map<String, String> configQueryWaterCardParams(String mobile, String code) {
        // A TreeMap keeps the keys sorted by name, whatever order they are put in.
        Map<String, String> params = new TreeMap<>();
        params.put("mobile", mobile);
        params.put("code", code);
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        return params;
    }

    private Map<String,String> configQueryWaterCardMoney(){
        Map<String,String> params = new TreeMap<>();
        // The operator id comes from preferences, with 0 passed as the default, so it is always
        // sent as a string.
        String operatorId = SPUtils.get(mApplication, "OPERATOR_ID", 0).toString();
        params.put("operatorId", operatorId);
        params.put("businessType", String.valueOf(5));
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        return params;
    }

    private Map<String, String> configRemakeCard(String oldCardNo, String newCardNo, String activityId, String payChannel) {
        Map<String,String> params = new TreeMap<>();
        // The member id is read from preferences under MEMBER_ID, with 0 passed as the default,
        // before the caller's card and payment values are added.
        String memberId = SPUtils.get(mApplication, "MEMBER_ID", 0).toString();
        params.put("memberId", memberId);
        params.put("oldCardNo", oldCardNo);
        params.put("newCardNo", newCardNo);
        params.put("activityId", activityId);
        params.put("payChannel", payChannel);

        // The common token parameters are added after this request's own keys.
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        return params;
    }

    // endregion

}
