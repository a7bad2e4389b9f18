/*
 * Runs the replace-card flow. The presenter first loads the fee, which arrives in configCardMoney.
 * The user then proves ownership of the phone with an SMS code, using the same countdown and
 * disable logic as registration, and queries the old cards. The presenter fills the list through
 * clearCard, addWaterCardData, addCard, setIsQueryCard and displayOldCardList. doSubmit depends on
 * mCardList and the radio buttons being in the same order. Payment goes to WeChat, which answers
 * through an EventBus event, or to Alipay, which answers through mAliHandler. Both success paths
 * end in remakeCardSuccess.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.CountDownUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.app.utils.PhoneUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.PayResult;
import com.eldetix.waterstationseller.bean.WaterCardBean;
import com.eldetix.waterstationseller.di.component.DaggerRemakeCardComponent;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.RemakeCardModule;
import com.eldetix.waterstationseller.global.PayCode;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.RemakeCardPresenter;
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

import javax.inject.Inject;

/**
 * 补卡：持卡人手机号 + 短信验证码查出旧卡，选旧卡、填（或扫）新卡号、选微信/支付宝付补卡费。
 * 支付成功后换一张新的补卡页，并在其上显示补卡成功页。
 */
public class RemakeCardActivity extends RRSBackActivity<RemakeCardPresenter> implements RemakeCardContract.View, CodeContract.View {

    private static final int SEND_COUNT_DOWN = 60;
    /**
     * Matched in onActivityResult to recognise the scanner's answer. Other request codes are
     * passed to the superclass only.
     */
    private static final int REQUEST_CODE_SCAN = 1;
    /**
     * The extra from which the scanner's result intent supplies the card number.
     */
    private static final String SCAN_RESULT_KEY = "SCAN_RESULT_KEY";
    /**
     * These strings are both the selected state and the channel value passed to submitRemakeCard.
     */
    private static final String PAY_CHANNEL_WX = "wxpay";
    private static final String PAY_CHANNEL_ALI = "alipay";

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.btn_query)
    Button mBtnQuery;
    @BindView(R.id.ll_old_card)
    LinearLayout mLlOldCard;
    @BindView(R.id.rg_old_card)
    RadioGroup mRgOldCard;
    @BindView(R.id.et_new_card)
    EditText mEtNewCard;
    @BindView(R.id.iftv_scan)
    IconFontTextView mIftvScan;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.ll_wxPay)
    LinearLayout mLlWxPay;
    @BindView(R.id.iftv_wx_pay)
    IconFontTextView mIftvWxPay;
    @BindView(R.id.ll_aliPay)
    LinearLayout mLlAliPay;
    @BindView(R.id.iftv_aliPay)
    IconFontTextView mIftvAliPay;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    @Inject
    CodePresenter mCodePresenter;
    @Inject
    CountDownUtils mCountDownUtils;

    /**
     * Sent as the "id" parameter of the SMS request.
     */
    private int smsId = 165;
    /**
     * Set by the presenter. doSubmit refuses to submit while it is false.
     */
    private boolean isQueryCard;
    /**
     * Starts empty and is never null, because configCardMoney maps a null id to "".
     */
    private String mActivityId = "";
    private String mPayChannel = PAY_CHANNEL_WX;
    /**
     * Index-aligned with the radio buttons in mRgOldCard, so item i backs child i. clearCard
     * empties both together to keep that true.
     */
    private List<WaterCardBean> mCardList = new ArrayList<>();

    /**
     * Alipay answers here (what 0, the raw result in obj).
     */
    private Handler mAliHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                PayResult payResult = new PayResult((String) msg.obj);
                // TextUtils.equals treats a null result status as a mismatch, which leads to the
                // failure message instead of a crash.
                if (TextUtils.equals(payResult.getResultStatus(), PayCode.SUCCESS)) {
                    remakeCardSuccess();
                } else {
                    showMessage(PayCode.getPayResultString(payResult));
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed before any payment starts, because the WeChat result reaches
        // weixinPayCallbackEvent only through the default EventBus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Passing null removes every pending message, so an Alipay answer that arrives after
        // teardown is never handled.
        mAliHandler.removeCallbacksAndMessages(null);
        if (mCountDownUtils != null) {
            mCountDownUtils.hideCountDown((time, isFinished) -> {
            });
        }
        if (mCodePresenter != null) {
            mCodePresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRemakeCardComponent.builder()
                .appComponent(appComponent)
                .remakeCardModule(new RemakeCardModule(this))
                .codeModule(new CodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remake_card;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.remake_card);
    }

    @Override
    protected void initData() {
        // Runs once the base class has bound the views. The fee and activity id come back through
        // configCardMoney.
        mPresenter.queryWaterCardMoney();
    }

    @Override
    protected void initView() {
        // Makes the stored channel and the two icons agree before the user touches either row.
        updatePayChannel(PAY_CHANNEL_WX);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and scans without data leave the typed card number unchanged.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK && data != null) {
            mEtNewCard.setText(data.getStringExtra(SCAN_RESULT_KEY));
        }
    }

    @OnClick({R.id.btn_get_code, R.id.btn_query, R.id.iftv_scan, R.id.ll_wxPay, R.id.ll_aliPay, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                doQueryCode();
                break;
            case R.id.btn_query:
                doQueryOldCard();
                break;
            case R.id.iftv_scan:
                // Opens the scanner with REQUEST_CODE_SCAN, and the number comes back in
                // onActivityResult.
                CommonUtils.jumpZxing(this, REQUEST_CODE_SCAN, "扫一扫", TypeConstant.TYPE_ZXING_CARD);
                break;
            case R.id.ll_wxPay:
                updatePayChannel(PAY_CHANNEL_WX);
                break;
            case R.id.ll_aliPay:
                updatePayChannel(PAY_CHANNEL_ALI);
                break;
            case R.id.tv_submit:
                doSubmit();
                break;
        }
    }

    private void updatePayChannel(String payChannel) {
        mPayChannel = payChannel;
        boolean isWx = PAY_CHANNEL_WX.equals(payChannel);
        // Exactly one icon shows as checked. Any value other than the WeChat channel marks Alipay.
        mIftvWxPay.setText(isWx ? R.string.ic_pay_checked : R.string.ic_pay_unchecked);
        mIftvAliPay.setText(isWx ? R.string.ic_pay_unchecked : R.string.ic_pay_checked);
    }

    private boolean checkPhone() {
        // Shared by the code request and the old-card query, so both show the same prompts. It
        // returns false after showing one of them.
        String mobile = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showMessage(getString(R.string.prompt_null_phone));
            return false;
        } else if (!PhoneUtils.isMobileNO(mobile)) {
            showMessage(getString(R.string.prompt_legal_phone));
            return false;
        }
        return true;
    }

    private void doQueryCode() {
        if (checkPhone()) {
            // The button stays disabled until the countdown reports that it has finished.
            configCodeEnable(false);
            showCountDown();
            mCodePresenter.queryCode(configSendSmsParams(mEtPhone.getText().toString().trim()));
        }
    }

    private void showCountDown() {
        mCountDownUtils.showCountDown(SEND_COUNT_DOWN, (time, isFinished) -> {
            if (!isFinished) {
                // For example, a reported time of 15 shows count_down formatted with 60 - 15 = 45.
                mBtnGetCode.setText(String.format(getString(R.string.count_down), SEND_COUNT_DOWN - time));
            } else {
                mBtnGetCode.setText(R.string.query_again);
                configCodeEnable(true);
            }
        });
    }

    private void configCodeEnable(boolean isEnable) {
        mBtnGetCode.setEnabled(isEnable);
        mBtnGetCode.setClickable(isEnable);
        mBtnGetCode.setAlpha(isEnable ? 1.0f : 0.5f);
    }

    private Map<String, String> configSendSmsParams(String mobile) {
        // Sorted keys give generateSignParam a stable order. The "sign" entry is added only after
        // the signature is computed, so it does not cover itself.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("id", String.valueOf(smsId));
        params.put("channel", "dispenser_manageApp_Android");
        params.put("mobile", mobile);
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY")));
        return params;
    }

    private void doQueryOldCard() {
        if (!checkPhone()) {
            return;
        }
        if (TextUtils.isEmpty(mEtVerifyCode.getText().toString())) {
            showMessage(getString(R.string.hint_input_code));
            return;
        }
        // The number and code are passed to the presenter as plain strings. This method builds no
        // signed map.
        mPresenter.queryOldCard(mEtPhone.getText().toString().trim(), mEtVerifyCode.getText().toString());
    }

    private void doSubmit() {
        // With nothing checked, getCheckedRadioButtonId returns -1, findViewById(-1) returns null
        // and indexOfChild gives -1. That case is then rejected below.
        int checkedIndex = mRgOldCard.indexOfChild(mRgOldCard.findViewById(mRgOldCard.getCheckedRadioButtonId()));
        String newCardNo = mEtNewCard.getText().toString().trim();
        // The range check also covers radio buttons added without a matching entry in mCardList.
        if (!isQueryCard || checkedIndex < 0 || checkedIndex >= mCardList.size()) {
            showMessage(getString(R.string.remake_card_select_old));
        } else if (TextUtils.isEmpty(newCardNo)) {
            showMessage(getString(R.string.hint_input_card_number));
        } else {
            // The old card number is taken from mCardList at the checked button's index. The fee's
            // activity id and the current pay channel go along with it.
            mPresenter.submitRemakeCard(mCardList.get(checkedIndex).getCardNo(), newCardNo, mActivityId, mPayChannel);
        }
    }

    @Override
    public void queryCodeSuccess() {
        showMessage(getString(R.string.prompt_code_success));
    }

    @Override
    public void addWaterCardData(List<WaterCardBean> cardList) {
        // Appends without clearing, so the presenter needs clearCard before each new query to
        // avoid duplicates.
        mCardList.addAll(cardList);
    }

    @Override
    public void addCard(String cardInfo) {
        RadioButton radioButton = new RadioButton(this);
        // Ids only need to be unique inside the group.
        radioButton.setId(mRgOldCard.getChildCount() + 1);
        radioButton.setText(cardInfo);
        radioButton.setTextSize(14);
        radioButton.setTextColor(getResources().getColor(R.color.color33));
        mRgOldCard.addView(radioButton, new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setIsQueryCard(boolean isQueryCard) {
        this.isQueryCard = isQueryCard;
    }

    @Override
    public void configCardMoney(String cardMoney, String activityId) {
        // The fee string is shown through the remake_card_money format.
        mTvMoney.setText(getString(R.string.remake_card_money, cardMoney));
        // The second value is the id of the replacement activity the fee belongs to.
        mActivityId = activityId == null ? "" : activityId;
    }

    @Override
    public void clearCard() {
        mCardList.clear();
        // Clearing both together keeps the card list and the radio buttons index-aligned.
        mRgOldCard.removeAllViews();
    }

    @Override
    public void displayOldCardList() {
        mLlOldCard.setVisibility(View.VISIBLE);
        if (mRgOldCard.getChildCount() > 0) {
            // Pre-selecting the first card lets a user with one card submit without tapping it.
            mRgOldCard.check(mRgOldCard.getChildAt(0).getId());
        }
    }

    /**
     * Starts the chosen payment.
     */
    @Override
    public void payForCard(String payParams) {
        // mPayChannel is read when the payment parameters arrive, so the channel the user has
        // selected at that moment decides the payment.
        if (PAY_CHANNEL_WX.equals(mPayChannel)) {
            CommonUtils.weixinPay(this, payParams);
        } else {
            CommonUtils.zhifubaoPay(this, mAliHandler, payParams);
        }
    }

    /**
     * WeChat answers through WXPayEntryActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinPayCallbackEvent(BaseResp baseResp) {
        // Only ERR_OK counts as success. A user cancel gets its own message, and every other code
        // counts as failure.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                remakeCardSuccess();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showMessage("用户取消支付");
                break;
            default:
                showMessage("支付失败");
                break;
        }
    }

    private void remakeCardSuccess() {
        // A fresh replacement page for the next card, with the success page on top of it.
        mPresenter.remakeCardSuccess();
        launchActivity(new Intent(this, RemakeCardSuccessActivity.class));
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "加载中，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of inside Toast.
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
