/*
 * Runs one screen in two modes, issuing a new water card or topping up an existing one, chosen by
 * the "isMakeCard" intent extra. initData sets the title and shows the name and phone section only
 * when issuing a card. It then asks the presenter to build the amount grid's adapter and load the
 * amount list. The presenter pushes results back through the View callbacks: the adapter, the pay
 * amount, the wallet balance and whether the wallet may be used. Taps choose a pay mode into
 * mPayMode. doSubmit checks the inputs, stores them in fields the presenter reads through the
 * getters, and then passes mPayMode and mBusinessType to the presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.app.view.MyGridView;
import com.eldetix.waterstationseller.app.view.PhoneLinearLayout;
import com.eldetix.waterstationseller.app.view.WaterCardLinearLayout;
import com.eldetix.waterstationseller.bean.RechargeMoneyBean;
import com.eldetix.waterstationseller.di.component.DaggerMakeCardAndRechargeComponent;
import com.eldetix.waterstationseller.di.module.MakeCardAndRechargeModule;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationseller.mvp.presenter.MakeCardAndRechargePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhy.adapter.abslistview.CommonAdapter;

import common.AppComponent;
import common.WEActivity;

/**
 * ================================================
 * 充值/办理水卡界面 {@link MakeCardAndRechargeActivity}
 */
public class MakeCardAndRechargeActivity extends WEActivity<MakeCardAndRechargePresenter>
        implements MakeCardAndRechargeContract.View {

    /**
     * Request code given to the scanner in launchZxing; onActivityResult acts only on results that
     * carry this code.
     */
    private static final int REQUEST_CODE_SCAN = 100;
    /**
     * Extra key from which onActivityResult reads the scanned card number.
     */
    private static final String SCAN_RESULT_KEY = "SCAN_RESULT_KEY";

    @BindView(R.id.tv_back) IconFontTextView tvBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.ll_card_number) WaterCardLinearLayout llCardNumber;
    @BindView(R.id.ll_scan) LinearLayout llScan;
    @BindView(R.id.gv_money) MyGridView gvMoney;
    @BindView(R.id.tv_money_placeholder) TextView tvMoneyPlaceholder;
    @BindView(R.id.tv_money) TextView tvMoney;
    @BindView(R.id.ll_wx_pay) LinearLayout llWxPay;
    @BindView(R.id.itv_wx_pay) IconFontTextView itvWxPay;
    @BindView(R.id.ll_ali_pay) LinearLayout llAliPay;
    @BindView(R.id.itv_ali_pay) IconFontTextView itvAliPay;
    @BindView(R.id.ll_wallet_pay) LinearLayout llWalletPay;
    @BindView(R.id.itv_wallet_pay) IconFontTextView itvWalletPay;
    @BindView(R.id.btn_pay) Button btnPay;
    /**
     * Holds the user name and phone inputs; initData hides it with GONE in top-up mode, so those
     * inputs are read only when issuing a card.
     */
    @BindView(R.id.ll_for_make_card) LinearLayout llForMakeCard;
    @BindView(R.id.et_username) EditText etUsername;
    @BindView(R.id.ll_phone_number) PhoneLinearLayout llPhoneNumber;
    @BindView(R.id.tv_wallet_balance) TextView tvWalletBalance;

    /** 充值方式：1.微信 2.支付宝 3.钱包*/
    private int mPayMode = 1;

    /**
     * Created in setupActivityComponent and handed out through getRxPermissions.
     */
    private RxPermissions mRxPermissions;

    /**
     * Set once in initData, and false until then; a missing extra means issuing a card. It also
     * picks which analytics event name each tap logs.
     */
    private boolean isMakeCard;
    /**
     * Business type sent with the order: 1 when issuing a card, 2 when topping up.
     */
    private int mBusinessType;

    /**
     * Snapshots of the inputs, taken only in doSubmit. The presenter reads them through the
     * getters, so they are null until pay is first pressed. mUsername and mPhoneNumber are
     * refreshed only in make-card mode.
     */
    private String mCardNumber;
    private String mUsername;
    private String mPhoneNumber;

    /**
     * mPresenter is injected here, so anything that uses the presenter must run after this call.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMakeCardAndRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .makeCardAndRechargeModule(new MakeCardAndRechargeModule(this))
                .build()
                .inject(this);
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_card_and_recharge;
    }

    @Override
    protected void initData() {
        //区分是办理水卡还是水卡充值
        isMakeCard = getIntent().getBooleanExtra("isMakeCard", true);
        // Example: launched with isMakeCard=false, this gives business type 2, the title 水卡充值 and
        // a hidden make-card section.
        mBusinessType = (isMakeCard) ? 1 : 2;
        tvTitle.setText(isMakeCard ? "办理水卡" : "水卡充值");
        llForMakeCard.setVisibility(isMakeCard ? View.VISIBLE : View.GONE);

        // The presenter builds its adapter before the amount list is requested, so the list has an
        // adapter to fill.
        mPresenter.initAdapter(this, isMakeCard);
        mPresenter.getRechargeMoneyList(isMakeCard);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        // Grid taps are forwarded by position; the presenter keeps the choice, and doSubmit reads
        // it back through getCheckedMoneyBean.
        gvMoney.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.chooseRechargeMoney(position);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 通过此方法可以使 Activity 与 Presenter 不耦合
     */
    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    /**
     * 通过此方法可以使 Activity 与 Presenter 不耦合
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One dispatcher for the back, scan, three pay-mode and pay clicks.
     */
    @OnClick({R.id.tv_back, R.id.ll_scan, R.id.ll_wx_pay, R.id.ll_ali_pay, R.id.ll_wallet_pay, R.id.btn_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                this.killMyself();
                break;
            case R.id.ll_scan:
                mPresenter.launchZxing();
                break;
            // Each pay row logs an event named for the current mode, stores its mode code and
            // redraws all three icons so only one shows as checked.
            case R.id.ll_wx_pay:
                MobclickAgent.onEvent(this, isMakeCard ? "make_card_wx" : "recharge_wx");
                mPayMode = 1;
                switchPayMode(true, false, false);
                break;
            case R.id.ll_ali_pay:
                MobclickAgent.onEvent(this, isMakeCard ? "make_card_ali" : "recharge_ali");
                mPayMode = 2;
                switchPayMode(false, true, false);
                break;
            // While judgeIsWalletPay keeps this row disabled, Android does not deliver its clicks
            // here.
            case R.id.ll_wallet_pay:
                MobclickAgent.onEvent(this, isMakeCard ? "make_card_wallet" : "recharge_wallet");
                mPayMode = 3;
                switchPayMode(false, false, true);
                break;
            case R.id.btn_pay:
                doSubmit();
                break;
        }
    }

    /**
     * The card number is read in both modes. Fields are then checked in a fixed order, and only
     * the first failure is shown; no request is sent unless every check passes. TextUtils.isEmpty
     * treats both null and "" as empty, but a value of spaces passes. Example: a top-up with a
     * card number but no chosen amount shows 请选择充值金额.
     */
    private void doSubmit() {
        mCardNumber = llCardNumber.getCardValue();
        MobclickAgent.onEvent(this, isMakeCard ? "make_card_pay" : "recharge_pay");
        if (isMakeCard) {
            //办理水卡
            mUsername = etUsername.getText().toString();
            mPhoneNumber = llPhoneNumber.getPhoneValue();
            if (TextUtils.isEmpty(mCardNumber)) {
                showMessage("请输入水卡号");
            } else if (TextUtils.isEmpty(mUsername)) {
                showMessage("请输入用户名");
            } else if (TextUtils.isEmpty(mPhoneNumber)) {
                showMessage("请输入手机号");
            } else if (mPresenter.getCheckedMoneyBean() == null) {
                showMessage("请选择充值金额");
            } else {
                //满足条件，办理水卡
                mPresenter.doMakeCard(mPayMode, mBusinessType);
            }
        } else {
            //水卡充值
            if (TextUtils.isEmpty(mCardNumber)) {
                showMessage("请输入水卡号");
            } else if (mPresenter.getCheckedMoneyBean() == null) {
                showMessage("请选择充值金额");
            } else {
                //满足条件，水卡充值
                mPresenter.doRecharge(mPayMode, mBusinessType);
            }
        }
    }

    /**
     * Each icon gets the checked glyph in the main colour or the unchecked glyph in grey. Callers
     * pass exactly one true, so one selection stays visible.
     */
    private void switchPayMode(boolean wxPay, boolean aliPay, boolean walletPay) {
        itvWxPay.setText(wxPay ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvWxPay.setTextColor(wxPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));
        itvAliPay.setText(aliPay ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvAliPay.setTextColor(aliPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));
        itvWalletPay.setText(walletPay ? getString(R.string.ic_pay_checked) : getString(R.string.ic_pay_unchecked));
        itvWalletPay.setTextColor(walletPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorBD));
    }

    /**
     * The card field changes only for REQUEST_CODE_SCAN with RESULT_OK and non-null data; a
     * cancelled scan keeps the value already there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_CODE_SCAN:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        llCardNumber.setCardValue(data.getStringExtra(SCAN_RESULT_KEY));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Opens the scanner for a card-type scan with REQUEST_CODE_SCAN, so the result comes back to
     * onActivityResult.
     */
    @Override
    public void launchZxing() {
        CommonUtils.jumpZxing(this, REQUEST_CODE_SCAN, "扫一扫", TypeConstant.TYPE_ZXING_CARD);
    }

    @Override
    public void setAdapter(CommonAdapter<RechargeMoneyBean.ActivityListBean> adapter) {
        gvMoney.setAdapter(adapter);
    }

    /**
     * Uses plain double concatenation, so 50 is shown as ¥50.0.
     */
    @Override
    public void setPayAmount(double money) {
        tvMoney.setText("¥" + money);
    }

    @Override
    public void setWalletBalance(double balance) {
        tvWalletBalance.setText("¥" + balance);
    }

    /**
     * 判断是否可以使用钱包支付
     *
     * @param money         充值金额
     * @param walletBalance 钱包余额
     */
    @Override
    public void judgeIsWalletPay(double money, double walletBalance) {
        if (walletBalance >= money) {
            //余额够使用钱包支付
            llWalletPay.setEnabled(true);
            llWalletPay.setAlpha(1);
            mPayMode = 3;
            switchPayMode(false, false, true);
        } else {
            //默认使用微信支付
            llWalletPay.setEnabled(false);
            llWalletPay.setAlpha(0.5f);
            mPayMode = 1;
            switchPayMode(true, false, false);
        }
    }

    /**
     * These getters return the values captured at the last doSubmit, not what the input fields
     * show now.
     */
    @Override
    public String getCardNumber() {
        return mCardNumber;
    }

    @Override
    public String getUsername() {
        return mUsername;
    }

    @Override
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    public boolean isMakeCard() {
        return isMakeCard;
    }
}
