/*
 * Collects a bank card number, the bank and the branch for the operator, either as a step of
 * registration or standalone. The bank and branch are picked in BankInfoActivity and
 * BankBranchActivity and come back in onActivityResult as Parcelables that fill mBankInfoBean and
 * mWrapperBean. In registration mode these beans are first seeded from the RegisterBean cached
 * through SPUtils. Tapping bind validates the form in a fixed order. In registration mode it then
 * asks the presenter to check the card and, on success, writes the choices back to the cache and
 * opens SimulationPayActivity; otherwise it asks the presenter to bind directly, and
 * configBindingParams supplies the request fields.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.utils.T;
import com.eldetix.waterstationseller.app.utils.UtilString;
import com.eldetix.waterstationseller.app.view.BankCardLinearLayout;
import com.eldetix.waterstationseller.bean.BankInfoBean;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.bean.SubbranchWrapperBean;
import com.eldetix.waterstationseller.di.component.DaggerBindingBankComponent;
import com.eldetix.waterstationseller.di.module.BindingBankModule;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.RequestCodeConstant;
import com.eldetix.waterstationseller.mvp.contract.BindingBankContract;
import com.eldetix.waterstationseller.mvp.presenter.BindingBankPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.Map;
import java.util.TreeMap;

/**
 * 绑定银行卡
 */
public class BindingBankActivity extends RRSBackActivity<BindingBankPresenter> implements BindingBankContract.View {


    @BindView(R.id.ll_registerProgress)
    LinearLayout mLlRegisterProgress;
    @BindView(R.id.bcll_cardNo)
    BankCardLinearLayout mBcllCardNo;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_subbranch)
    TextView mTvSubbranch;
    @BindView(R.id.tv_cardholder)
    TextView mTvCardholder;
    @BindView(R.id.tv_binding)
    TextView mTvBinding;
    @BindView(R.id.ll_bank)
    LinearLayout mLlBank;
    @BindView(R.id.ll_subbranch)
    LinearLayout mLlSubbranch;
    @BindView(R.id.activity_binding_bank_card_native)
    LinearLayout mActivityBindingBankCardNative;
    /**
     * cardNumber and identityCard are set in doBindingBank just before validation; the request
     * param builders read them from these fields.
     */
    private String cardNumber;
    private String identityCard;

    /**
     * Set from the bank list result or, in registration mode, by initBankData; configBindingParams
     * dereferences it.
     */
    BankInfoBean mBankInfoBean; // 银行名称的数据源
    /**
     * Set from the branch result or by initBankData; configBindingParams and cacheBankCardInfo
     * read every branch field from it.
     */
    SubbranchWrapperBean mWrapperBean; // 开户银行网点的数据源
    /**
     * Branch bank number sent by getCheckBankCardParams; it comes from the branch result or from
     * the cache in displayCacheData.
     */
    String mBankNo;

    /**
     * Read from the "KEY_IS_REGISTER" extra and false when that extra is absent.
     */
    boolean isRegister;
    /**
     * Restored from cached JSON in registration mode; it stays null when nothing is cached, and
     * outside registration it is never assigned.
     */
    private RegisterBean registerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, e.g. when the user backs out, leaves the current selection untouched.
        // The bank list and the branch list both return a Parcelable under "KEY_CONTENT".
        if (data != null) {
            switch (requestCode) {
                case RequestCodeConstant.CODE_BANK_INFO:
                    /** 开户银行返回数据*/
                    handleQueryBankInfo(data);
                    break;
                case RequestCodeConstant.CODE_BANK_SUB_INFO:
                    /** 银行网点返回数据*/
                    handleQueryBranchInfo(data);
                    break;
            }
        }
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerBindingBankComponent.builder()
                .appComponent(appComponent)
                .bindingBankModule(new BindingBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_bank;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.bind_bank);
    }

    @Override
    protected void initData() {
        /** 是否从注册界面进来*/
        isRegister = getIntent().getBooleanExtra("KEY_IS_REGISTER", false);
        /** 跳转来源是注册*/
        if (isRegister) {
            //进入从缓存中取出数据 并 解析
            String json = SPUtils.get(this, "SP_REGISTER", "REGISTER_BEAN", "").toString();
            // An empty cache leaves registerBean and both beans null, so the form starts blank.
            if (!TextUtils.isEmpty(json)) {
                registerBean = GsonSingleton.getInstance().fromJson(json, RegisterBean.class);
                // This must follow the parse, because initBankData reads every field from
                // registerBean.
                initBankData();
            }
        }
    }

    @Override
    protected void initView() {

        // The progress strip is shown only during registration.
        mLlRegisterProgress.setVisibility(isRegister ? View.VISIBLE : View.GONE);
        String name = MemberConstant.getOperatorName();
        mTvCardholder.setText(name);
        // In registration mode with a cache, displayCacheData overwrites the cardholder with the
        // cached operator name; otherwise the name set above stays.
        if (isRegister) {
            displayCacheData();
        } else {
            mTvCardholder.setText(MemberConstant.getOperatorName());
        }
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "正在绑定，请稍后");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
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

    @OnClick({R.id.ll_bank, R.id.tv_binding, R.id.ll_subbranch})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_binding:
                /*绑定银行卡*/
                doBindingBank();
                break;
            case R.id.ll_bank:
                /*开户银行*/
                jumpBankInfo();
                break;
            case R.id.ll_subbranch:
                /*开户银行网点*/
                jumpBankBranch();
                break;
        }
    }

    /*显示缓存的银行卡信息*/
    private void displayCacheData() {
        // With no cache there is nothing to restore, and the fields keep their defaults.
        if (registerBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(registerBean.getBankAccount())) {
            mBcllCardNo.setCardValue(registerBean.getBankAccount());
        }
        if (TextUtils.isEmpty(registerBean.getBankName())) {
            mTvBank.setText("");
        } else {
            mTvBank.setText(registerBean.getBankName());
        }

        if (TextUtils.isEmpty(registerBean.getHouseBankName())) {
            mTvSubbranch.setText("");
        } else {
            // Province, city, region and branch name are joined without separators, so "A", "B",
            // "C" and "D" show as "ABCD", the same form handleQueryBranchInfo uses.
            mTvSubbranch.setText(registerBean.getBankProvinceName() +
                    registerBean.getBankCityName() +
                    registerBean.getBankRegionName() +
                    registerBean.getHouseBankName());
        }

        // Restores mBankNo so a card check can be sent without picking the branch again.
        mBankNo = registerBean.getBankNo();
        mTvCardholder.setText(registerBean.getOperatorName());
    }

    /*跳转至开户银行网点*/
    private void jumpBankBranch() {
        // The prompt appears only when there is no bank bean and the bank text is empty; otherwise
        // the bank code from mBankInfoBean is passed under "KEY_CONTENT".
        if (mBankInfoBean == null && !UtilString.isNotNull(mTvBank.getText().toString())) {
            showMessage(getString(R.string.prompt_select_bank));
        } else {
            Intent intent = new Intent(this, BankBranchActivity.class);
            intent.putExtra("KEY_CONTENT", mBankInfoBean.getBankCode());
            startActivityForResult(intent, RequestCodeConstant.CODE_BANK_SUB_INFO);
        }
    }

    /*跳转至银行列表界面*/
    private void jumpBankInfo() {
        Intent intent = new Intent(this, BankInfoActivity.class);
        startActivityForResult(intent, RequestCodeConstant.CODE_BANK_INFO);
    }

    /*绑定银行卡*/
    private void doBindingBank() {
        cardNumber = mBcllCardNo.getCardValue();
        // Registration takes the ID number from the cache, or null when there is no cache, which
        // later triggers the login prompt; the standalone flow uses the logged-in member's value.
        if (isRegister) {
            identityCard = registerBean == null ? null : registerBean.getIdentityCard();
        } else {
            identityCard = MemberConstant.sIdentityCard;
        }
        // Checks stop at the first failure, in this order: cardholder, card number present, card
        // number valid, bank, branch, then ID number. Bank and branch are checked by their
        // displayed text, not by the beans.
        if (TextUtils.isEmpty(mTvCardholder.getText().toString())) {
            showMessage(getString(R.string.prompt_operator_name_null));
        } else if (TextUtils.isEmpty(cardNumber)) {
            T.showLong(this, getString(R.string.prompt_input_card_no));
        } else if (!CommonUtils.isBankCardNo(cardNumber)) {
            T.showLong(this, getString(R.string.prompt_bank_card_legal));
        } else if (TextUtils.isEmpty(mTvBank.getText().toString())) {
            T.showLong(this, getString(R.string.prompt_select_bank));
        } else if (TextUtils.isEmpty(mTvSubbranch.getText().toString())) {
            T.showLong(this, getString(R.string.prompt_select_bank_branch));
        } else if (TextUtils.isEmpty(identityCard)) {
            T.showLong(this, getString(R.string.prompt_binding_login));
        } else {
            // Registration only verifies the card here and saves it on success; the standalone
            // flow binds at once.
            if (isRegister) {
                checkBankCard();
            } else {  // 直接绑定银行卡
                bindBankCard();
            }
        }
    }


    // 验证银行卡信息
    private void checkBankCard() {
        mPresenter.checkBankCard(getCheckBankCardParams());
    }


    /**
     * 绑定银行卡
     */
    private void bindBankCard() {
        mPresenter.doBindBank();
    }

    /**
     * 处理开户银行返回数据
     */
    private void handleQueryBankInfo(Intent data) {
        // A null extra clears the bank text, so validation then rejects the form until a bank is
        // picked.
        mBankInfoBean = data.getExtras().getParcelable("KEY_CONTENT");
        if (mBankInfoBean == null) {
            mTvBank.setText("");
        } else {
            mTvBank.setText(mBankInfoBean.getBankName());
        }
    }

    /**
     * 处理银行网点返回数据
     */
    private void handleQueryBranchInfo(Intent data) {
        // The branch result replaces all branch fields and mBankNo; the shown text joins province,
        // city, region and short bank name.
        mWrapperBean = data.getExtras().getParcelable("KEY_CONTENT");
        String provinceName = mWrapperBean.getProvinceName();
        String cityName = mWrapperBean.getCityName();
        String regionName = mWrapperBean.getRegionName();
        String simpleBankName = mWrapperBean.getSimpleBankName();
        mTvSubbranch.setText(provinceName + cityName + regionName + simpleBankName);
        mBankNo = mWrapperBean.getBankNo();
    }

    /**
     * Builds the full bind map from the current card, ID number and both beans; mBankInfoBean and
     * mWrapperBean must be non-null here, set either by a selection or by initBankData.
     */
    @Override
    public Map<String, String> configBindingParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        params.put("operatorName", MemberConstant.sOperatorName);
        params.put("idCard", identityCard);
        params.put("bankAccount", cardNumber);
        params.put("bankCode", mBankInfoBean.getBankCode());
        params.put("bankName", mBankInfoBean.getBankName());
        params.put("provinceCode", mWrapperBean.getProvinceCode());
        params.put("provinceName", mWrapperBean.getProvinceName());
        params.put("regionCode", mWrapperBean.getRegionCode());
        params.put("regionName", mWrapperBean.getRegionName());
        params.put("houseBankCode", mWrapperBean.getHouseBankCode());
        params.put("houseBankName", mWrapperBean.getHouseBankName());
        params.put("bankNo", mWrapperBean.getBankNo());
        params.put("bankNumber", mWrapperBean.getBankNumber());
        return params;
    }

    @Override
    public void doCheckBankCardSuccess() {
        // Saves the card choices to the cache before opening the next registration screen; this
        // activity is not finished.
        cacheBankCardInfo();
        startActivity(new Intent(this, SimulationPayActivity.class));
    }

    /**
     * 初始化银行信息数据
     */
    private void initBankData() {
        // Creates the beans only if no selection exists yet, then overwrites their fields with the
        // cached values, including empty or null ones.
        if (mBankInfoBean == null) {
            mBankInfoBean = new BankInfoBean();
        }
        if (mWrapperBean == null) {
            mWrapperBean = new SubbranchWrapperBean();
        }
        mBankInfoBean.setBankName(registerBean.getBankName());
        mBankInfoBean.setBankCode(registerBean.getBankCode());
        mWrapperBean.setProvinceCode(registerBean.getBankProvinceCode());
        mWrapperBean.setProvinceName(registerBean.getBankProvinceName());
        mWrapperBean.setCityCode(registerBean.getBankCityCode());
        mWrapperBean.setCityName(registerBean.getBankCityName());
        mWrapperBean.setRegionCode(registerBean.getBankRegionCode());
        mWrapperBean.setRegionName(registerBean.getBankRegionName());
        mWrapperBean.setHouseBankCode(registerBean.getHouseBankCode());
        mWrapperBean.setHouseBankName(registerBean.getHouseBankName());
        mWrapperBean.setBankNo(registerBean.getBankNo());
        mWrapperBean.setBankNumber(registerBean.getBankNumber());
    }

    /***
     * 缓存银行卡信息
     */
    private void cacheBankCardInfo() {
        // Requires registerBean, mBankInfoBean and mWrapperBean to be non-null, because each is
        // dereferenced without a check.
        registerBean.setBankAccount(cardNumber);
        registerBean.setBankCode(mBankInfoBean.getBankCode());
        registerBean.setBankName(mBankInfoBean.getBankName());
        registerBean.setBankProvinceCode(mWrapperBean.getProvinceCode());
        registerBean.setBankProvinceName(mWrapperBean.getProvinceName());
        registerBean.setBankCityCode(mWrapperBean.getCityCode());
        registerBean.setBankCityName(mWrapperBean.getCityName());
        registerBean.setBankRegionCode(mWrapperBean.getRegionCode());
        registerBean.setBankRegionName(mWrapperBean.getRegionName());
        registerBean.setHouseBankCode(mWrapperBean.getHouseBankCode());
        registerBean.setHouseBankName(mWrapperBean.getHouseBankName());
        registerBean.setBankNo(mWrapperBean.getBankNo());
        registerBean.setBankNumber(mWrapperBean.getBankNumber());
        String cache = GsonSingleton.getInstance().toJson(registerBean, RegisterBean.class);
        Log.d("cache", "bind - cache saved");
        // The updated RegisterBean is stored as JSON under the same key that initData reads, so
        // reopening this screen restores these choices.
        SPUtils.put(this, "SP_REGISTER", "REGISTER_BEAN", cache);
        // Stores 3 under "ALREADY_SAVED_PAGE_IN_REGISTER" alongside the cached bean.
        SPUtils.put(this, "SP_REGISTER", "ALREADY_SAVED_PAGE_IN_REGISTER", 3);
    }

    /**
     * 获取参数
     */
    private Map<String, String> getCheckBankCardParams() {
        // Card check request: common params, token, the typed card number and the branch bank
        // number held in mBankNo.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        params.put("bankAccount", cardNumber);
        params.put("bankNo", mBankNo);
        return params;
    }
}
