/*
 * Registers a user with a phone number, an SMS code and a password. Dagger injects the
 * registration presenter together with a code presenter and a countdown helper. The code button
 * checks the number, disables itself, starts a sixty-second countdown and asks the code presenter
 * to send an SMS. The register button checks all three fields and passes a signed parameter map to
 * the registration presenter. The presenters answer through the view methods at the bottom of the
 * class, which show messages, cache the login data and return the new account to the caller as the
 * activity result.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.eldetix.waterstationseller.app.utils.PasswordUtils;
import com.eldetix.waterstationseller.app.utils.PhoneUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.di.component.DaggerRegisterComponent;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.RegisterModule;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.contract.RegisterContract;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.RegisterPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 注册：手机号 + 短信验证码 + 密码。注册成功后把手机号和密码交回登录页，由登录页直接登录。
 */
public class RegisterActivity extends RRSBackActivity<RegisterPresenter> implements RegisterContract.View, CodeContract.View {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.btn_get_code)
    Button mBtnGetCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_register)
    Button mBtnRegister;

    /**
     * Built by the CodeModule that receives this activity, alongside the RegisterModule used for
     * mPresenter.
     */
    @Inject
    CodePresenter mCodePresenter;
    @Inject
    CountDownUtils mCountDownUtils;

    /**
     * Seconds before the code button can be used again.
     */
    private static final int SEND_COUNT_DOWN = 60;
    /**
     * Sent as the "id" parameter of every SMS request from this screen.
     */
    private int smsId = 165;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownUtils != null) {
            // Hands hideCountDown an empty callback rather than the one from showCountDown, which
            // writes to mBtnGetCode. The null checks cover an activity destroyed before injection
            // ran.
            mCountDownUtils.hideCountDown((time, isFinished) -> {
            });
        }
        if (mCodePresenter != null) {
            mCodePresenter.onDestroy();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Both modules receive this activity, so it serves as the view for the registration
        // presenter and for the code presenter.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .codeModule(new CodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.register_account);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.btn_get_code, R.id.btn_register})
    public void onClick(View view) {
        // The ids here must match the @OnClick list above. Any other view is ignored.
        switch (view.getId()) {
            case R.id.btn_get_code:
                doQueryCode();
                break;
            case R.id.btn_register:
                doRegister();
                break;
        }
    }

    private void doQueryCode() {
        // The number is trimmed before validation. An empty number gets its own prompt before the
        // format check runs.
        String mobile = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showMessage(getString(R.string.prompt_null_phone));
        } else if (!PhoneUtils.isMobileNO(mobile)) {
            showMessage(getString(R.string.prompt_legal_phone));
        } else {
            // The button is disabled before the request goes out, so a second tap cannot ask for
            // another code. In this class only the countdown's finish branch re-enables it.
            configCodeEnable(false);
            showCountDown();
            mCodePresenter.queryCode(configSendSmsParams(mobile));
        }
    }

    private void showCountDown() {
        mCountDownUtils.showCountDown(SEND_COUNT_DOWN, (time, isFinished) -> {
            if (!isFinished) {
                // If the helper reports a time of 15, the button text is count_down formatted with
                // 60 - 15 = 45.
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
        // Half opacity shows the disabled state on top of setEnabled.
        mBtnGetCode.setAlpha(isEnable ? 1.0f : 0.5f);
    }

    private Map<String, String> configSendSmsParams(String mobile) {
        // A TreeMap keeps the keys in sorted order, so generateSignParam sees the parameters in
        // the same order on every call.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("id", String.valueOf(smsId));
        params.put("channel", "dispenser_manageApp_Android");
        params.put("mobile", mobile);
        // The signature is computed before "sign" is put into the map, so it covers every other
        // parameter but not itself.
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY")));
        return params;
    }

    private void doRegister() {
        String mobile = mEtPhone.getText().toString().trim();
        // Unlike the phone number, the password is not trimmed, so spaces count toward the
        // six-character minimum.
        String password = mEtPassword.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showMessage(getString(R.string.prompt_null_phone));
        } else if (!PhoneUtils.isMobileNO(mobile)) {
            showMessage(getString(R.string.prompt_legal_phone));
        } else if (TextUtils.isEmpty(mEtVerifyCode.getText().toString())) {
            showMessage(getString(R.string.hint_input_code));
        } else if (password.length() < 6) {
            showMessage(getString(R.string.prompt_password_length));
        } else {
            mPresenter.registerOperator(configRegisterParams(mobile, password));
        }
    }

    private Map<String, String> configRegisterParams(String mobile, String password) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("channel", "dispenser_manageApp_Android");
        params.put("mobile", mobile);
        params.put("code", mEtVerifyCode.getText().toString());
        // The password is sent only as the output of MD5Utils.encode, using the salt constant also
        // used by LoginActivity.
        params.put("password", MD5Utils.encode(password, LoginActivity.PASSWORD_SALT));
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY")));
        return params;
    }

    @Override
    public void queryCodeSuccess() {
        showMessage(getString(R.string.prompt_code_success));
    }

    /**
     * Keeps the salted account and password the way LoginModel.cacheLoginInfo does.
     */
    @Override
    public void cacheRegisterInfo() {
        // Reads the fields again at callback time, not the values that were sent, so any edits
        // made in between are what gets cached.
        String mobile = mEtPhone.getText().toString().trim();
        SPUtils.put(getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_ID",
                MD5Utils.encode(mobile, LoginActivity.PASSWORD_SALT));
        SPUtils.put(getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_PASSWORD",
                PasswordUtils.hash(mEtPassword.getText().toString()));
    }

    /**
     * The new account is handed back to LoginActivity, which logs in with it; joining as an
     * operator then starts from the home page like for any logged-in member.
     */
    @Override
    public void jumpJoinByOperator() {
        Intent data = new Intent();
        // These extra keys are what the caller has to read. The password goes back as typed, not
        // encoded.
        data.putExtra("KEY_MOBILE", mEtPhone.getText().toString().trim());
        data.putExtra("KEY_PASSWORD", mEtPassword.getText().toString());
        // Only sets the result. Closing the page is left to killMyself or the back button.
        setResult(RESULT_OK, data);
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "正在注册，请稍后");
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
