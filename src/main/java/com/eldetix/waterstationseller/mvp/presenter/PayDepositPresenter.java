/*
 * Drives the deposit-payment screen. getDeposit loads deposit options and hands the activity list
 * to the view, while getPrePayParam asks the server for prepay parameters and then launches WeChat
 * Pay (payMode 1) or Alipay (payMode 2) with them. Both requests run on an IO thread, deliver on
 * the main thread, and pass through a filter that shows the server message and drops unsuccessful
 * responses; stream errors go to handleException. WeChat results come back as BaseResp events on
 * EventBus and Alipay results as messages to aliHandler, and either path closes the screen on
 * success. The presenter registers with EventBus when built and must reach onDestroy to
 * unregister.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.bean.PayResult;
import com.eldetix.waterstationseller.bean.PrePayParamsBean;
import com.eldetix.waterstationseller.bean.RechargeMoneyBean;
import com.eldetix.waterstationseller.global.PayCode;
import com.eldetix.waterstationseller.mvp.contract.PayDepositContract;
import com.tencent.mm.opensdk.modelbase.BaseResp;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

import timber.log.Timber;

@ActivityScope
public class PayDepositPresenter extends BasePresenter<PayDepositContract.Model,
        PayDepositContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Used to reach the activity currently on screen for progress dialogs, logout and launching
     * payment; it is null after onDestroy.
     */
    private AppManager mAppManager;

    @Inject
    public PayDepositPresenter(PayDepositContract.Model model,
                               PayDepositContract.View rootView,
                               RxErrorHandler handler,
                               Application application,
                               ImageLoader imageLoader,
                               AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
        // Pairs with the unregister in onDestroy; this lets weixinPayCallbackEvent receive
        // BaseResp events posted on the default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        // Without this, the default EventBus keeps a reference to the destroyed presenter and
        // keeps calling weixinPayCallbackEvent.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only successful responses reach the view. A failed response is reported by handleError and
     * filtered out, so updateData is not called and the stream simply completes.
     */
    public void getDeposit() {
        mModel.getDeposit(getDepositParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<RechargeMoneyBean>() {
                    @Override
                    public boolean test(@NonNull RechargeMoneyBean rechargeMoneyBean) throws Exception {
                        if (!rechargeMoneyBean.isSuccess()) {
                            handleError(rechargeMoneyBean.getError(), rechargeMoneyBean.getMsg());
                        }
                        return rechargeMoneyBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<RechargeMoneyBean>() {
                    @Override
                    public void accept(@NonNull RechargeMoneyBean rechargeMoneyBean) throws Exception {
                        mRootView.updateData(rechargeMoneyBean.getActivityList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });

    }


    /**
     * The TreeMap keeps keys sorted, so the common token parameters and the two fixed values
     * (appType "0", businessType "4") are iterated alphabetically by key.
     */
    private Map<String, String> getDepositParams() {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("appType", "0");
        map.put("businessType", "4");
        return map;
    }

    /**
     * Always shows the server message first; error code 302 additionally logs the user out from
     * the current activity.
     */
    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        if (error == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * Handles failures that end the stream: the throwable is logged, and the user sees the generic
     * service error string instead of its details.
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * payMode selects both the channel sent to the server and the SDK launched on success: 1 means
     * WeChat Pay and 2 means Alipay. For any other value, no progress dialog is shown and the
     * response is not acted on.
     */
    public void getPrePayParam(final int payMode,
                               int dispenserId,
                               int activityId) {
        mModel.getDepositPrePayParams(getPrePayParams(payMode, dispenserId, activityId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        switch (payMode) {
                            case 1:
                                DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在启动微信支付...");
                                break;
                            case 2:
                                DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在启动支付宝支付...");
                                break;
                        }
                    }
                })
                .filter(new Predicate<PrePayParamsBean>() {
                    @Override
                    public boolean test(@NonNull PrePayParamsBean prePayParamsBean) throws Exception {
                        if (!prePayParamsBean.isSuccess()) {
                            handleError(prePayParamsBean.getError(), prePayParamsBean.getMsg());
                        }
                        return prePayParamsBean.isSuccess();
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogUtils.dismissProgressDialog();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<PrePayParamsBean>() {
                    @Override
                    public void accept(@NonNull PrePayParamsBean prePayParamsBean) throws Exception {
                        // The Alipay launch gets aliHandler so its result comes back through
                        // handleMessage below; the WeChat result comes back as an EventBus event
                        // instead.
                        switch (payMode) {
                            case 1:
                                CommonUtils.weixinPay(mAppManager.getCurrentActivity(), prePayParamsBean.getPayParams());
                                break;
                            case 2:
                                CommonUtils.zhifubaoPay(mAppManager.getCurrentActivity(),
                                        aliHandler,
                                        prePayParamsBean.getPayParams());
                                break;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * Example: getPrePayParams(1, 12, 5) adds dispenserId "12", activityId "5", businessType "4"
     * and payChannel "wxpay" to the common token parameters. Any payMode other than 1, not only 2,
     * yields "alipay".
     */
    private Map<String, String> getPrePayParams(int payMode,
                                                int dispenserId,
                                                int activityId) {
        Map<String, String> map = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), map);
        map.put("dispenserId", String.valueOf(dispenserId));
        map.put("activityId", String.valueOf(activityId));
        map.put("businessType", "4");
        map.put("payChannel", payMode == 1 ? "wxpay" : "alipay");
        return map;
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can touch the view directly. Error
     * codes other than user cancel, common failure and success show nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallbackEvent(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mRootView.showMessage("用户取消支付");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                mRootView.showMessage("支付失败");
                break;
            case BaseResp.ErrCode.ERR_OK:
                mRootView.showMessage("支付成功");
                mRootView.killMyself();
                break;
        }
    }

    /**
     * Created with the no-argument Handler constructor while the presenter is being built, so it
     * is bound to the Looper of that thread and delivers messages there.
     */
    private Handler aliHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 0 is handled, and its obj must be the raw result String that PayResult
            // parses; other message codes are ignored.
            switch (msg.what) {
                case 0:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, PayCode.SUCCESS)) {
                        mRootView.showMessage("支付成功");
                        mRootView.killMyself();
                    } else {
                        // Any other status is turned into a user message by PayCode.
                        String result = PayCode.getPayResultString(payResult);
                        mRootView.showMessage(result);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
