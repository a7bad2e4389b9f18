/*
 * Drives a screen that either issues a new card or tops up an existing one. It loads the
 * selectable amounts from the model, shows them in a grid adapter, tracks the selected entry, and
 * starts payment by wallet, wxpay or alipay. initAdapter has to run before getRechargeMoneyList,
 * because the list callback writes into the list and adapter that initAdapter creates.
 * getCheckedMoneyBean must run before any payment request, because the request builders read
 * checkedBean. Wallet payments finish in their subscriber, alipay results come back through
 * aliHandler, and wxpay results arrive as EventBus events; successful payments end in
 * makeCardSuccess or rechargeSuccess.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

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
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.PayResult;
import com.eldetix.waterstationseller.bean.PrePayParamsBean;
import com.eldetix.waterstationseller.bean.RechargeMoneyBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.PayCode;
import com.eldetix.waterstationseller.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardSuccessActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.reactivestreams.Subscription;

@ActivityScope
public class MakeCardAndRechargePresenter extends BasePresenter<MakeCardAndRechargeContract.Model, MakeCardAndRechargeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Backing list of the grid adapter; it is created in initAdapter and filled by
     * getRechargeMoneyList. Selection is stored in each bean's selected flag rather than in a
     * separate index.
     */
    private List<RechargeMoneyBean.ActivityListBean> mMoneyList;
    private CommonAdapter<RechargeMoneyBean.ActivityListBean> mAdapter;
    /**
     * Price of the currently selected entry, set by chooseRechargeMoney.
     */
    private double mAmount;
    /**
     * Wallet balance from the latest list response; the view's judgeIsWalletPay compares it
     * against mAmount.
     */
    private double mBalance;
    /**
     * Set by getCheckedMoneyBean and read for activityId by every request builder. It stays null
     * until that method finds a selected entry.
     */
    private RechargeMoneyBean.ActivityListBean checkedBean;

    @Inject
    public MakeCardAndRechargePresenter(MakeCardAndRechargeContract.Model model, MakeCardAndRechargeContract.View rootView,
                                        RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Registration lets weixinPayCallbackEvent receive BaseResp events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    /**
     * Shared success path for card issuance: logs an analytics event, opens
     * MakeCardSuccessActivity from the current activity, then closes this screen.
     */
    private void makeCardSuccess() {
        MobclickAgent.onEvent(mAppManager.getCurrentActivity(), "make_card_pay_success");
        Intent intent = new Intent(mAppManager.getCurrentActivity(), MakeCardSuccessActivity.class);
        mRootView.launchActivity(intent);
        mRootView.killMyself();
    }

    /**
     * Passed to CommonUtils.zhifubaoPay. It handles only messages whose what is 0 and casts obj to
     * the result string that PayResult parses.
     */
    private Handler aliHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                PayResult payResult = new PayResult((String) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (PayCode.SUCCESS.equals(resultStatus)) {
                    // The same handler serves both issuance and top-up, so the view's isMakeCard
                    // decides which success path runs.
                    if (mRootView.isMakeCard()) {
                        makeCardSuccess();
                    } else {
                        rechargeSuccess();
                    }
                } else {
                    // PayCode turns any non-success status into a message for the user.
                    String isWalletPaySuccess = PayCode.getPayResultString(payResult);
                    mRootView.showMessage(isWalletPaySuccess);
                }
            }
        }
    };

    /**
     * Opens the scanner only after the camera permission request succeeds.
     */
    public void launchZxing() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.launchZxing();
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * Requests the purchasable amounts on the io scheduler and handles the result on the main
     * thread, bound to the view's lifecycle.
     */
    public void getRechargeMoneyList(boolean isMakeCard) {
        mModel.getRechargeMoneyList(generateRechargeMoneyListParams(isMakeCard))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new SimpleDisposeSubscriber<RechargeMoneyBean>(mApplication) {
                    @Override
                    protected void doSuccess(RechargeMoneyBean result) {
                        // A null or empty list leaves the grid, the selection and the balance
                        // untouched. Otherwise the first entry is preselected.
                        if (result.getActivityList() != null && result.getActivityList().size() > 0) {
                            mMoneyList.addAll(result.getActivityList());
                            mAdapter.notifyDataSetChanged();
                            // The balance is stored before chooseRechargeMoney(0), so the wallet
                            // check that call triggers compares against this response's balance
                            // rather than the previous one.
                            mBalance = result.getWalletBalance();
                            chooseRechargeMoney(0);
                            mRootView.setWalletBalance(mBalance);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected references after the base teardown; the EventBus registration made
        // in the constructor is removed last.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * The TreeMap keeps keys sorted. The common token params go in first, then appType 0 and a
     * businessType of 1 for card issuance or 2 for top-up.
     */
    private Map<String, String> generateRechargeMoneyListParams(boolean isMakeCard) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication.getApplicationContext(), params);
        params.put("appType", "0");
        params.put("businessType", isMakeCard ? "1" : "2");
        return params;
    }


    /**
     * Creates the backing list and adapter and gives the adapter to the view. isMakeCard is
     * captured so that card-type backgrounds are used only when issuing a card.
     */
    public void initAdapter(Context context, final boolean isMakeCard) {
        mMoneyList = new ArrayList<>();
        mAdapter = new CommonAdapter<RechargeMoneyBean.ActivityListBean>(context, R.layout.gridview_recharge_money, mMoneyList) {
            @Override
            public void convert(ViewHolder holder, RechargeMoneyBean.ActivityListBean activityListBean, int position) {
                holder.setText(R.id.tv_money, "￥" + activityListBean.getMoney());
                // 0 shows donated money and 1 shows donated buckets. Any other type clears
                // tv_donate_money.
                switch (activityListBean.getDonateType()) {
                    case 0:
                        holder.setText(R.id.tv_donate_money, "赠送" + activityListBean.getDonateMoney() + "元");
                        break;
                    case 1:
                        holder.setText(R.id.tv_donate_money, "赠送" + activityListBean.getDonateBucket() + "个水桶");
                        break;
                    default:
                        holder.setText(R.id.tv_donate_money, "");
                        break;
                }
                // Selected and unselected cells differ in background and text colour. When issuing
                // a card, isYearCard 1 and 2 pick the year and half-year backgrounds and any other
                // value picks the common one; top-up always uses the common background.
                if (activityListBean.isSelected()) {
                    if (isMakeCard) {
                        if (activityListBean.getIsYearCard() == 1) {
                            holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_year_card_checked);
                        } else if (activityListBean.getIsYearCard() == 2) {
                            holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_half_year_card_checked);
                        } else {
                            holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_common_card_checked);
                        }
                    } else {
                        holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_common_card_checked);
                    }
                    holder.setTextColor(R.id.tv_money, UiUtils.getResources().getColor(R.color.colorMain));
                    holder.setTextColor(R.id.tv_donate_money, UiUtils.getResources().getColor(R.color.colorMain));
                } else {
                    if (isMakeCard) {
                        if (activityListBean.getIsYearCard() == 1) {
                            holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_year_card_normal);
                        } else if (activityListBean.getIsYearCard() == 2) {
                            holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_half_year_card_normal);
                        } else {
                            holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_common_card_normal);
                        }
                    } else {
                        holder.setBackgroundRes(R.id.ll_money_bg, R.drawable.bg_common_card_normal);
                    }
                    holder.setTextColor(R.id.tv_money, UiUtils.getResources().getColor(R.color.colorHintText));
                    holder.setTextColor(R.id.tv_donate_money, UiUtils.getResources().getColor(R.color.colorHintText));
                }
            }
        };
        mRootView.setAdapter(mAdapter);
    }

    /**
     * Clears every flag before setting the one at position, so exactly one entry ends up selected.
     * position must lie inside mMoneyList or get throws. For example, with entries of 100 and 200
     * and position 1, mAmount becomes 200, and the view receives 200 together with the stored
     * balance.
     */
    public void chooseRechargeMoney(int position) {
        for (RechargeMoneyBean.ActivityListBean bean : mMoneyList) {
            bean.setSelected(false);
        }
        RechargeMoneyBean.ActivityListBean selectedBean = mMoneyList.get(position);
        selectedBean.setSelected(true);
        mAmount = selectedBean.getMoney();
        mRootView.setPayAmount(mAmount);
        mRootView.judgeIsWalletPay(mAmount, mBalance);
        // Redraws the grid so the cleared and newly set flags show at once.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first selected entry and caches it in checkedBean for the request builders. When
     * nothing is selected it returns null and leaves checkedBean unchanged.
     */
    public RechargeMoneyBean.ActivityListBean getCheckedMoneyBean() {
        for (RechargeMoneyBean.ActivityListBean bean : mMoneyList) {
            if (bean.isSelected()) {
                checkedBean = bean;
                return checkedBean;
            }
        }
        return null;
    }

    /**
     * payMode 1 (wxpay) and 2 (alipay) both go to the pre-pay flow, and 3 goes to the wallet; any
     * other value does nothing.
     */
    public void doMakeCard(int payMode, int businessType) {
        switch (payMode) {
            case 1:
                makeCardByWeixinOrAli(payMode, businessType);
                break;
            case 2:
                makeCardByWeixinOrAli(payMode, businessType);
                break;
            case 3:
                makeCardByWallet(businessType);
                break;
        }
    }

    /**
     * No external payment step follows a wallet issuance, so success goes straight to
     * makeCardSuccess. The progress dialog is shown on subscribe and dismissed in doFinally.
     */
    private void makeCardByWallet(int businessType) {
        mModel.makeCardByWallet(generateMakeCardByWalletParams(businessType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在启动钱包支付...");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new SimpleDisposeSubscriber<PrePayParamsBean>(mApplication) {
                    @Override
                    protected void doSuccess(PrePayParamsBean result) {
                        super.doSuccess(result);
                        makeCardSuccess();
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Fetches pre-pay parameters and hands them to the wxpay or alipay helper. The final payment
     * result does not arrive here; it comes later through weixinPayCallbackEvent or aliHandler.
     */
    private void makeCardByWeixinOrAli(final int payMode, int businessType) {
        mModel.getMakeCardPrePayParams(generateMakeCardPrePayParams(payMode, businessType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        // Only payMode 1 and 2 show a dialog, matching the two values doMakeCard
                        // routes here.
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
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new SimpleDisposeSubscriber<PrePayParamsBean>(mApplication) {
                    @Override
                    protected void doSuccess(PrePayParamsBean result) {
                        super.doSuccess(result);
                        switch (payMode) {
                            case 1:
                                CommonUtils.weixinPay(mAppManager.getCurrentActivity(), result.getPayParams());
                                break;
                            case 2:
                                CommonUtils.zhifubaoPay(mAppManager.getCurrentActivity(), aliHandler, result.getPayParams());
                                break;
                        }
                    }

                    @Override
                    protected void doFinally() {
                        // Dismisses the dialog once the pre-pay request ends; the payment app's
                        // own result comes later through a separate path.
                        super.doFinally();
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Mirrors doMakeCard for top-ups, with the same payMode values and the same no-op for any
     * other value.
     */
    public void doRecharge(int payMode, int businessType) {
        switch (payMode) {
            case 1:
                rechargeByWeixinOrAli(payMode, businessType);
                break;
            case 2:
                rechargeByWeixinOrAli(payMode, businessType);
                break;
            case 3:
                rechargeByWallet(businessType);
                break;
        }
    }

    /**
     * Wallet top-up; success goes straight to rechargeSuccess with no external payment step.
     */
    private void rechargeByWallet(int businessType) {
        mModel.rechargeByWallet(generateRechargeByWalletParams(businessType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在启动钱包支付...");
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new SimpleDisposeSubscriber<PrePayParamsBean>(mApplication) {
                    @Override
                    protected void doSuccess(PrePayParamsBean result) {
                        super.doSuccess(result);
                        rechargeSuccess();
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Top-up counterpart of makeCardByWeixinOrAli; it differs only in the model call and the
     * parameters it sends.
     */
    private void rechargeByWeixinOrAli(final int payMode, int businessType) {
        mModel.getRechargePrePayParams(generateRechargePrePayParams(payMode, businessType))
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
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new SimpleDisposeSubscriber<PrePayParamsBean>(mApplication) {
                    @Override
                    protected void doSuccess(PrePayParamsBean result) {
                        super.doSuccess(result);
                        switch (payMode) {
                            case 1:
                                CommonUtils.weixinPay(mAppManager.getCurrentActivity(), result.getPayParams());
                                break;
                            case 2:
                                CommonUtils.zhifubaoPay(mAppManager.getCurrentActivity(), aliHandler, result.getPayParams());
                                break;
                        }
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        DialogUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Issuance pre-pay request: holder details come from the view, operator fields from
     * MemberConstant, plus the selected activity id. payChannel is wxpay for 1 and alipay for 2
     * and is left out for any other value. checkedBean must already be set, or getId throws.
     */
    private Map<String, String> generateMakeCardPrePayParams(int payMode, int businessType) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("cardNo", mRootView.getCardNumber());
        params.put("alias", mRootView.getUsername());
        params.put("mobile", mRootView.getPhoneNumber());
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        params.put("operatorName", MemberConstant.getOperatorName());
        params.put("businessType", String.valueOf(businessType));
        params.put("activityId", String.valueOf(checkedBean.getId()));
        switch (payMode) {
            case 1:
                params.put("payChannel", "wxpay");
                break;
            case 2:
                params.put("payChannel", "alipay");
                break;
        }
        params.put("channel", "dispenser_manageApp_Android");
        return params;
    }

    /**
     * Top-up pre-pay request; unlike issuance, it sends no alias, mobile or channel.
     */
    private Map<String, String> generateRechargePrePayParams(int payMode, int businessType) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("cardNo", mRootView.getCardNumber());
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        params.put("operatorName", MemberConstant.getOperatorName());
        params.put("activityId", String.valueOf(checkedBean.getId()));
        params.put("businessType", String.valueOf(businessType));
        switch (payMode) {
            case 1:
                params.put("payChannel", "wxpay");
                break;
            case 2:
                params.put("payChannel", "alipay");
                break;
        }
        return params;
    }

    /**
     * Wallet issuance identifies the payer by memberId instead of the operator fields, and sends
     * no payChannel.
     */
    private Map<String, String> generateMakeCardByWalletParams(int businessType) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("channel", "dispenser_manageApp_Android");
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("mobile", mRootView.getPhoneNumber());
        params.put("cardNo", mRootView.getCardNumber());
        params.put("alias", mRootView.getUsername());
        params.put("businessType", String.valueOf(businessType));
        params.put("activityId", String.valueOf(checkedBean.getId()));
        return params;
    }

    /**
     * Wallet top-up sends the same fields as the top-up pre-pay request, without payChannel.
     */
    private Map<String, String> generateRechargeByWalletParams(int businessType) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("cardNo", mRootView.getCardNumber());
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        params.put("operatorName", MemberConstant.getOperatorName());
        params.put("activityId", String.valueOf(checkedBean.getId()));
        params.put("businessType", String.valueOf(businessType));
        return params;
    }

    /**
     * Delivered on the main thread. ERR_OK picks the success path by isMakeCard; user cancel and
     * general failure show a message; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallbackEvent(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (mRootView.isMakeCard()) {
                    makeCardSuccess();
                } else {
                    rechargeSuccess();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                mRootView.showMessage("用户取消支付");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                mRootView.showMessage("支付失败");
                break;
        }
    }

    /**
     * Logs an analytics event, closes the screen and shows a toast; unlike issuance, it opens no
     * further screen.
     */
    private void rechargeSuccess() {
        MobclickAgent.onEvent(mAppManager.getCurrentActivity(), "recharge_pay_success");
        mRootView.killMyself();
        UiUtils.makeText("充值成功");
    }
}
