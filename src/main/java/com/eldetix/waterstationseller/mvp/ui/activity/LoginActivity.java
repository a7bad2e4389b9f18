/*
 * Signs a user in either with mobile and password or through a WeChat authorisation, then routes
 * by the jumpType read from the intent. Password login validates the form, builds a sorted,
 * MD5-signed parameter map and passes it to LoginPresenter. WeChat login goes through
 * UMengPresenter; its result arrives in doThirdLoginSuccess, is kept in mThirdBean and is turned
 * into a signed openId check. The view callbacks handleJump and jumpBindingMobile finish either
 * path, and isPasswordLogin records which path is running so that only a password login caches the
 * account.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.app.utils.PhoneUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.LoginThirdBean;
import com.eldetix.waterstationseller.di.component.DaggerLoginComponent;
import com.eldetix.waterstationseller.di.module.LoginModule;
import com.eldetix.waterstationseller.di.module.UMengModule;
import com.eldetix.waterstationseller.mvp.contract.LoginContract;
import com.eldetix.waterstationseller.mvp.contract.UMengContract;
import com.eldetix.waterstationseller.mvp.presenter.LoginPresenter;
import com.eldetix.waterstationseller.mvp.presenter.UMengPresenter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.AppComponent;
import common.WEActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * 登录：手机号 + 密码，或微信授权（未绑定手机号时转到绑定手机号页面）。
 * KEY_TYPE_JUMP (int)：1 登录后进入分享页（启动页点图进入），其他值登录后关闭本页回到原页面。
 */
public class LoginActivity extends WEActivity<LoginPresenter> implements LoginContract.View, UMengContract.View {

    /**
     * Salt of the password MD5 that login sends; LoginModel.cacheLoginInfo salts the cached account with it.
     */
    public static final String PASSWORD_SALT = "SALT_PLACEHOLDER";
    /**
     * Value of KEY_LOGIN_TYPE handed to BindingMobileActivity for a WeChat login.
     */
    private static final String LOGIN_TYPE_WEIXIN = "1";
    /**
     * Request code for the registration page; onActivityResult matches on it to log in
     * automatically.
     */
    private static final int REQUEST_CODE_REGISTER = 1;

    @BindView(R.id.tv_back)
    IconFontTextView mTvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.iftv_password)
    IconFontTextView mIftvPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.ll_wx_login)
    LinearLayout mLlWxLogin;

    @Inject
    UMengPresenter mUMengPresenter;

    /**
     * Copied from KEY_TYPE_JUMP in initData and 0 when absent; only the value 1 changes routing.
     */
    private int jumpType;
    /**
     * Starts false, so the password stays masked until the icon is tapped.
     */
    private boolean isPasswordVisible;
    /**
     * True while the password login is under way, so handleJump caches the typed account.
     */
    private boolean isPasswordLogin;
    /**
     * Set by doThirdLoginSuccess and read by jumpBindingMobile, which therefore relies on the
     * WeChat result having arrived first.
     */
    private LoginThirdBean mThirdBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The second presenter is injected alongside mPresenter and is destroyed here together
        // with the page.
        if (mUMengPresenter != null) {
            mUMengPresenter.onDestroy();
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // LoginModule and UMengModule both receive this activity, so both presenters call back
        // into it.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .uMengModule(new UMengModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Having no extras at all gives 0, the same as a missing key.
        jumpType = bundle == null ? 0 : bundle.getInt("KEY_TYPE_JUMP", 0);
    }

    @Override
    protected void initView() {
        mTvTitle.setText(R.string.login);
        cachePhoneNumber();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The WeChat authorisation comes back through the share SDK.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A new account logs in at once with what was registered.
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK && data != null) {
            // Filling both fields first lets doLogin reuse its normal validation and parameter
            // building for the newly registered account.
            mEtPhone.setText(data.getStringExtra("KEY_MOBILE"));
            mEtPassword.setText(data.getStringExtra("KEY_PASSWORD"));
            doLogin();
        }
    }

    @Override
    public void onBackPressed() {
        // System back behaves like the back icon.
        doBack();
    }

    @OnClick({R.id.tv_back, R.id.iftv_password, R.id.btn_login, R.id.tv_register,
            R.id.tv_forget_password, R.id.ll_wx_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                doBack();
                break;
            case R.id.iftv_password:
                switchPasswordVisible();
                break;
            case R.id.btn_login:
                doLogin();
                break;
            case R.id.tv_register:
                startActivityForResult(new Intent(this, RegisterActivity.class), REQUEST_CODE_REGISTER);
                break;
            case R.id.tv_forget_password:
                launchActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.ll_wx_login:
                // Cleared before the WeChat flow so that handleJump will not cache whatever is
                // typed in the fields.
                isPasswordLogin = false;
                mUMengPresenter.doThirdLogin(this, SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    /**
     * Opened from the launcher nothing lies below this page, so leaving it goes to the home page.
     */
    private void doBack() {
        if (jumpType == 1) {
            launchActivity(new Intent(this, MainActivity.class));
        }
        killMyself();
    }

    private void switchPasswordVisible() {
        isPasswordVisible = !isPasswordVisible;
        mEtPassword.setTransformationMethod(isPasswordVisible
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        mIftvPassword.setText(isPasswordVisible ? R.string.ic_passwordVisible : R.string.ic_passwordInvisible);
        // Swapping the transformation can move the cursor, so it is put back at the end of the
        // text.
        mEtPassword.setSelection(mEtPassword.getText().length());
    }

    /**
     * Only the emptiness of the password is checked here, unlike the six-character rule on reset;
     * the mobile is trimmed, the password is not. isPasswordLogin is set just before the request
     * so that a later handleJump caches this account.
     */
    private void doLogin() {
        String mobile = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            showMessage(getString(R.string.prompt_null_phone));
        } else if (!PhoneUtils.isMobileNO(mobile)) {
            showMessage(getString(R.string.prompt_legal_phone));
        } else if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
            showMessage(getString(R.string.hint_input_password));
        } else {
            isPasswordLogin = true;
            mPresenter.loginOperator(configLoginParams(mobile));
        }
    }

    /**
     * The TreeMap sorts the keys before signing. The password is sent as its salted MD5 under
     * PASSWORD_SALT, and sign is added last so it is left out of its own input.
     */
    private Map<String, String> configLoginParams(String mobile) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("channel", "dispenser_manageApp_Android");
        params.put("mobile", mobile);
        params.put("password", MD5Utils.encode(mEtPassword.getText().toString(), PASSWORD_SALT));
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY")));
        return params;
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "正在登录，请稍后");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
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

    /**
     * Routes by jumpType and closes this page.
     */
    @Override
    public void handleJump() {
        // The dialog is closed first. The typed account is cached only on the password path, since
        // a WeChat login has no typed password. For jumpType 1 the share page opens with a boolean
        // KEY_TYPE_JUMP of true, a different type from the int this page reads.
        hideLoading();
        if (isPasswordLogin) {
            mPresenter.cacheLoginInfo(mEtPhone, mEtPassword);
        }
        showMessage(getString(R.string.login_success));
        if (jumpType == 1) {
            Intent intent = new Intent(this, ShareFriendsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("KEY_TYPE_JUMP", true);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
        killMyself();
    }

    /**
     * The WeChat account has no mobile yet: bind one (the binding page logs in itself).
     */
    @Override
    public void jumpBindingMobile() {
        Intent intent = new Intent(this, BindingMobileActivity.class);
        Bundle bundle = new Bundle();
        // The kept WeChat result, the login type and this page's jumpType are all forwarded to the
        // binding page.
        bundle.putParcelable("KEY_CONTENT", mThirdBean);
        bundle.putString("KEY_LOGIN_TYPE", LOGIN_TYPE_WEIXIN);
        bundle.putInt("KEY_TYPE_JUMP", jumpType);
        intent.putExtras(bundle);
        launchActivity(intent);
        killMyself();
    }

    /**
     * Fills in the last mobile that logged in on this device.
     */
    @Override
    public void cachePhoneNumber() {
        // Reads PHONE_NUMBER with an empty default, so on a device that never logged in the field
        // stays blank; for a filled number the cursor goes to the end.
        String mobile = SPUtils.get(this, "PHONE_NUMBER", "").toString();
        if (!TextUtils.isEmpty(mobile)) {
            mEtPhone.setText(mobile);
            mEtPhone.setSelection(mobile.length());
        }
    }

    @Override
    public void checkOpenId(LoginThirdBean loginThirdBean) {
        // Signed like the other requests: the common params, the channel, the openId from the
        // WeChat result and the WeChat login type, with the sign last. A null loginThirdBean fails
        // on getOpenid.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("channel", "dispenser_manageApp_Android");
        params.put("openId", loginThirdBean.getOpenid());
        params.put("loginType", LOGIN_TYPE_WEIXIN);
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY")));
        mPresenter.checkOpenId(params);
    }

    @Override
    public void doThirdLoginSuccess(LoginThirdBean loginThirdBean) {
        // Stored before the check so that jumpBindingMobile can forward it if the account has no
        // mobile yet.
        mThirdBean = loginThirdBean;
        checkOpenId(loginThirdBean);
    }
}
