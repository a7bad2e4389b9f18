/*
 * Drives one screen through a chain of steps. First, doPay validates the scanned card number and
 * the contract checkbox and asks the presenter to create a trial recharge order. Next,
 * payForSimulationSuccess keeps that order and hands its pay parameters to the WeChat or Alipay
 * SDK. The SDK result comes back either through mAliHandler or as an EventBus BaseResp, and on
 * success both paths call the presenter's paySuccess. submitData then uploads the cached
 * RegisterBean with the card number and trade number, and registerForSimulationSuccess ends the
 * flow. mPayChannel, mPayBean and mRegisterBean carry state across these callbacks, and the
 * EventBus registration must last until the WeChat answer arrives.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.PayResult;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.bean.SimulationPayBean;
import com.eldetix.waterstationseller.di.component.DaggerSimulationPayComponent;
import com.eldetix.waterstationseller.di.module.SimulationPayModule;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.PayCode;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.SimulationPayContract;
import com.eldetix.waterstationseller.mvp.presenter.SimulationPayPresenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.AppComponent;
import common.RRSBackActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 代理商招募加盟的最后一步：扫水卡号，用微信/支付宝给水卡做一次试充值；支付成功后提交整份加盟资料
 * （SP_REGISTER/REGISTER_BEAN，含身份证照片），成功后进入审核状态页。
 */
public class SimulationPayActivity extends RRSBackActivity<SimulationPayPresenter> implements SimulationPayContract.View {

    /**
     * Shared by the scanner launch and onActivityResult; a result with any other request code is
     * ignored here.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * Extra read from the scanner's result intent to get the card number.
     */
    private static final String SCAN_RESULT_KEY = "SCAN_RESULT_KEY";
    /**
     * Sent as the payChannel parameter, and also decides which SDK payForSimulationSuccess calls.
     */
    private static final String PAY_CHANNEL_WX = "wxpay";
    private static final String PAY_CHANNEL_ALI = "alipay";
    /**
     * Amount of the trial recharge, in yuan.
     */
    private static final String SIMULATION_MONEY = "0.01";

    /**
     * Holds the scanned card number. doPay checks it, and configRegisterParams reads it again at
     * upload time, so whatever is on screen then is what gets submitted.
     */
    @BindView(R.id.tv_card_number)
    TextView mTvCardNumber;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.iftv_wx_pay)
    IconFontTextView mIftvWxPay;
    @BindView(R.id.ll_wxPay)
    LinearLayout mLlWxPay;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.iftv_aliPay)
    IconFontTextView mIftvAliPay;
    @BindView(R.id.ll_aliPay)
    LinearLayout mLlAliPay;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    /**
     * Must be checked before doPay will request an order.
     */
    @BindView(R.id.cb_contract)
    CheckBox mCbContract;

    /**
     * Loaded in initData from the join draft and never null afterwards, so the parameter builders
     * call its getters without checks.
     */
    private RegisterBean mRegisterBean;
    /**
     * Either PAY_CHANNEL_WX or PAY_CHANNEL_ALI; it starts as WeChat, matching what initView shows.
     */
    private String mPayChannel = PAY_CHANNEL_WX;
    /**
     * Set only when an order is created; while it is null, tradeNo is left out of the application.
     */
    private SimulationPayBean mPayBean;

    /**
     * Alipay answers here (what 0, the raw result in obj).
     */
    private Handler mAliHandler = new Handler(Looper.getMainLooper()) {
        // The handler runs on the main looper, so the presenter call and the toast run on the UI
        // thread whatever thread posts the result.
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == 0) {
                PayResult payResult = new PayResult((String) msg.obj);
                // Only an exact match with PayCode.SUCCESS counts as paid; any other status is
                // shown as the text from PayCode.getPayResultString.
                if (TextUtils.equals(payResult.getResultStatus(), PayCode.SUCCESS)) {
                    mPresenter.paySuccess(SimulationPayActivity.this, mRegisterBean);
                } else {
                    showMessage(PayCode.getPayResultString(payResult));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole lifetime until onDestroy, so a WeChat result posted while this
        // activity is in the background is still delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops a pending Alipay result, so handleMessage cannot call the presenter after the
        // activity is gone.
        mAliHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSimulationPayComponent.builder()
                .appComponent(appComponent)
                .simulationPayModule(new SimulationPayModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simulation_pay;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.submit_apply_join);
    }

    @Override
    protected void initData() {
        // The draft is stored as JSON; an empty string means no draft was saved.
        String cache = SPUtils.get(this, "SP_REGISTER", "REGISTER_BEAN", "").toString();
        if (!TextUtils.isEmpty(cache)) {
            mRegisterBean = GsonSingleton.getInstance().fromJson(cache, RegisterBean.class);
        }
        // Falls back to an empty bean when there is no draft or parsing yields null. The
        // application then goes out with its string fields omitted by putNotNull instead of
        // failing with a NullPointerException.
        if (mRegisterBean == null) {
            mRegisterBean = new RegisterBean();
        }
    }

    @Override
    protected void initView() {
        // The format string receives "0.01", the same text that configPayParams sends as money.
        mTvMoney.setText(getString(R.string.simulation_money, SIMULATION_MONEY));
        // Sets the two icons as well as the channel; the field initialiser alone leaves the icons
        // untouched.
        updatePayChannel(PAY_CHANNEL_WX);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or missing data leaves the previous card number in place.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            mTvCardNumber.setText(data.getStringExtra(SCAN_RESULT_KEY));
        }
    }

    /**
     * Each listed id maps to exactly one action; unlisted ids never reach this method.
     */
    @OnClick({R.id.ll_code, R.id.ll_wxPay, R.id.ll_aliPay, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_code:
                launchZxing();
                break;
            case R.id.ll_wxPay:
                updatePayChannel(PAY_CHANNEL_WX);
                break;
            case R.id.ll_aliPay:
                updatePayChannel(PAY_CHANNEL_ALI);
                break;
            case R.id.tv_pay:
                doPay();
                break;
        }
    }

    private void updatePayChannel(String payChannel) {
        // Any value other than PAY_CHANNEL_WX marks Alipay as checked.
        mPayChannel = payChannel;
        boolean isWx = PAY_CHANNEL_WX.equals(payChannel);
        mIftvWxPay.setText(isWx ? R.string.ic_pay_checked : R.string.ic_pay_unchecked);
        mIftvAliPay.setText(isWx ? R.string.ic_pay_unchecked : R.string.ic_pay_checked);
    }

    private void doPay() {
        String cardNo = mTvCardNumber.getText().toString().trim();
        // The checks run in order: an empty number is reported first even if the contract box is
        // also unchecked, and an order is requested only when both pass.
        if (TextUtils.isEmpty(cardNo)) {
            showMessage(getString(R.string.hint_input_card_number));
        } else if (!mCbContract.isChecked()) {
            showMessage(getString(R.string.prompt_agree_contract));
        } else {
            mPresenter.payForSimulation(configPayParams(cardNo));
        }
    }

    private Map<String, String> configPayParams(String cardNo) {
        // TreeMap keeps the parameters in key order.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(this, params);
        // Sent empty when no phone number is stored.
        params.put("mobile", SPUtils.get(this, "PHONE_NUMBER", "").toString());
        // A missing agent id is sent as an empty string, so this key is always present here,
        // unlike configRegisterParams, which leaves null values out.
        params.put("agentId", mRegisterBean.getAgentId() == null ? "" : mRegisterBean.getAgentId());
        params.put("cardNo", cardNo);
        params.put("money", SIMULATION_MONEY);
        params.put("payChannel", mPayChannel);
        return params;
    }

    /**
     * The scanner opens for the water card code; the number comes back in onActivityResult.
     */
    @Override
    public void launchZxing() {
        CommonUtils.jumpZxing(this, REQUEST_CODE_SCAN, "扫一扫", TypeConstant.TYPE_ZXING_CARD);
    }

    /**
     * Runs after paySuccess cached the draft: sends the whole application with the two ID photos.
     */
    @Override
    public void submitData() {
        // Always two entries in fixed positions, file1 then file2, with an empty string wherever a
        // photo path is null.
        List<String> files = new ArrayList<>();
        files.add(mRegisterBean.getFile1() == null ? "" : mRegisterBean.getFile1());
        files.add(mRegisterBean.getFile2() == null ? "" : mRegisterBean.getFile2());
        mPresenter.registerForAutonomous(files, configRegisterParams());
    }

    private Map<String, String> configRegisterParams() {
        RegisterBean bean = mRegisterBean;
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(this, params);
        params.put("mobile", SPUtils.get(this, "PHONE_NUMBER", "").toString());
        putNotNull(params, "agentId", bean.getAgentId());
        // Boolean and id values are always sent through String.valueOf; only the string fields go
        // through putNotNull and may be absent.
        params.put("station", String.valueOf(bean.isStation()));
        putNotNull(params, "operatorName", bean.getOperatorName());
        putNotNull(params, "identityCard", bean.getIdentityCard());
        putNotNull(params, "profession", bean.getProfession());
        params.put("provinceId", String.valueOf(bean.getProvinceId()));
        putNotNull(params, "provinceName", bean.getProvinceName());
        params.put("cityId", String.valueOf(bean.getCityId()));
        putNotNull(params, "cityName", bean.getCityName());
        params.put("regionId", String.valueOf(bean.getRegionId()));
        putNotNull(params, "regionName", bean.getRegionName());
        params.put("townId", String.valueOf(bean.getTownId()));
        putNotNull(params, "townName", bean.getTownName());
        putNotNull(params, "address", bean.getAddress());
        putNotNull(params, "bankAccount", bean.getBankAccount());
        putNotNull(params, "bankCode", bean.getBankCode());
        putNotNull(params, "bankName", bean.getBankName());
        putNotNull(params, "bankProvinceCode", bean.getBankProvinceCode());
        putNotNull(params, "bankProvinceName", bean.getBankProvinceName());
        putNotNull(params, "bankCityCode", bean.getBankCityCode());
        putNotNull(params, "bankCityName", bean.getBankCityName());
        putNotNull(params, "bankRegionCode", bean.getBankRegionCode());
        putNotNull(params, "bankRegionName", bean.getBankRegionName());
        putNotNull(params, "houseBankCode", bean.getHouseBankCode());
        putNotNull(params, "houseBankName", bean.getHouseBankName());
        putNotNull(params, "bankNo", bean.getBankNo());
        putNotNull(params, "bankNumber", bean.getBankNumber());
        // Read from the screen again rather than taken from the paid order, so it reflects the
        // current text.
        params.put("cardNo", mTvCardNumber.getText().toString().trim());
        // tradeNo is included only when payForSimulationSuccess has stored an order in this
        // instance.
        if (mPayBean != null) {
            putNotNull(params, "tradeNo", mPayBean.getTradeNo());
        }
        return params;
    }

    /**
     * Leaves the key out for a null value instead of sending an empty or null string.
     */
    private static void putNotNull(Map<String, String> params, String key, String value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /**
     * The trial recharge order is ready: pay it with the chosen channel.
     */
    @Override
    public void payForSimulationSuccess(SimulationPayBean simulationPayBean) {
        // Stored before paying, so configRegisterParams can add its trade number once payment
        // succeeds.
        mPayBean = simulationPayBean;
        String payParams = simulationPayBean.getPayParams();
        // Any channel other than WeChat goes to Alipay, whose answer comes back through
        // mAliHandler.
        if (PAY_CHANNEL_WX.equals(mPayChannel)) {
            CommonUtils.weixinPay(this, payParams);
        } else {
            CommonUtils.zhifubaoPay(this, mAliHandler, payParams);
        }
    }

    /**
     * The application is in: the member is now an operator under review. The join pages below
     * this one are closed and the review page opens over the home page.
     */
    @Override
    public void registerForSimulationSuccess() {
        // Removes the cached draft, so a new join starts empty.
        SPUtils.clear(this, "SP_REGISTER");
        MemberConstant.setIsOperator(true);
        MemberConstant.setOperatorStatus(2);
        Intent intentMain = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP closes everything above an existing MainActivity and reuses
        // that instance; CheckStatusActivity is then started on top of it.
        intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent intentCheck = new Intent(this, CheckStatusActivity.class);
        startActivities(new Intent[]{intentMain, intentCheck});
        // Finishes this activity as well, in case it was not already removed by CLEAR_TOP.
        killMyself();
    }

    /**
     * WeChat answers through WXPayEntryActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallbackEvent(BaseResp baseResp) {
        // ThreadMode.MAIN delivers this on the main thread. Only ERR_OK continues to submission;
        // user cancellation and every other code just show a toast.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                mPresenter.paySuccess(this, mRegisterBean);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showMessage("用户取消支付");
                break;
            default:
                showMessage("支付失败");
                break;
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of being passed on to Toast.
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
