/*
 * Lets a user who signed in through a third-party account link a mobile number before login
 * completes. The screen reads the third-party profile, the login type and a jump type from the
 * launching intent. The user enters a phone number and requests an SMS code, which disables the
 * request button for a 60-step countdown. The user then submits the phone number and code together
 * with the third-party identity. Dagger injects separate presenters for the SMS code and for
 * login, and each calls back into this activity through its view contract. On a successful login,
 * handleJump picks the next screen and closes this one.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.CountDownUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.app.utils.PhoneUtils;
import com.eldetix.waterstationseller.bean.LoginThirdBean;
import com.eldetix.waterstationseller.di.component.DaggerBindingMobileComponent;
import com.eldetix.waterstationseller.di.module.BindingMobileModule;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.LoginModule;
import com.eldetix.waterstationseller.mvp.contract.BindingMobileContract;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.contract.LoginContract;
import com.eldetix.waterstationseller.mvp.presenter.BindingMobilePresenter;
import com.eldetix.waterstationseller.mvp.presenter.CodePresenter;
import com.eldetix.waterstationseller.mvp.presenter.LoginPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Implements three view contracts, so CodePresenter reports back through queryCodeSuccess and
 * LoginPresenter reports back through handleJump.
 */
public class BindingMobileActivity extends RRSBackActivity<BindingMobilePresenter> implements BindingMobileContract.View, CodeContract.View, LoginContract.View {


  @BindView(R.id.activity_bind_phone)
  LinearLayout mActivityBindPhone;
  @BindView(R.id.et_phone)
  EditText mEtPhone;
  @BindView(R.id.et_verify_code)
  EditText mEtVerifyCode;
  @BindView(R.id.btn_get_code)
  Button mBtnGetCode;
  @BindView(R.id.btn_bind)
  Button mBtnBind;
  private String mLoginType;
  private LoginThirdBean mThirdBean;
  @Inject
  CodePresenter mCodePresenter;
  @Inject
  LoginPresenter mLoginPresenter;
  @Inject
  CountDownUtils mCountDownUtils;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops any running countdown and passes a callback that does nothing.
    if (mCountDownUtils != null) {
      mCountDownUtils.hideCountDown((time, isFinished) -> {
      });
    }
  }

  @Override
  protected void setupActivityComponent(AppComponent appComponent) {
    // Each module receives this activity as the view for its contract. inject then fills
    // mPresenter, mCodePresenter, mLoginPresenter and mCountDownUtils.
    DaggerBindingMobileComponent.builder()
        .appComponent(appComponent)
        .codeModule(new CodeModule(this))
        .loginModule(new LoginModule(this))
        .bindingMobileModule(new BindingMobileModule(this))
        .build().inject(this);
  }

  /**
   * Both buttons share this handler. A click on any other id falls through the switch and does
   * nothing.
   */
  @OnClick({R.id.btn_get_code, R.id.btn_bind})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_get_code:
        doQueryCode();
        break;
      case R.id.btn_bind:
        doThirdLogin();
        break;
    }
  }


  @Override
  protected int getLayoutId() {
    return R.layout.activity_bind_mobile;
  }

  /**
   * Comes from the launching intent and defaults to -1 when the extra is absent. handleJump sends
   * the user to the share screen only when the value is 1.
   */
  int jumpType;

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    // initData must run before the bind button is used, because configLoginParams reads mThirdBean
    // and mLoginType from these extras.
    Bundle bundle = getIntent().getExtras();
    mThirdBean = bundle.getParcelable("KEY_CONTENT");
    mLoginType = bundle.getString("KEY_LOGIN_TYPE");
    jumpType = bundle.getInt("KEY_TYPE_JUMP", -1);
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
    // checkNotNull throws if the message is null, even though the parameter is annotated @NonNull.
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
    this.finish();
  }

  @Override
  protected String initTitle() {
    return getString(R.string.binding_mobile);
  }

  /**
   * Sent as the "id" parameter of the SMS code request.
   */
  private int smsId = 165;

  /**
   * The request proceeds only when the phone field is non-empty and PhoneUtils.isMobileNO accepts
   * it; otherwise a toast or message is shown and nothing is sent.
   */
  private void doQueryCode() {
    if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
      Toast.makeText(this, R.string.hint_input_phone, Toast.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
      showMessage(getString(R.string.prompt_null_phone));
    } else if (!PhoneUtils.isMobileNO(mEtPhone.getText().toString())) {
      showMessage(getString(R.string.prompt_legal_phone));
    } else {
      // Disables the button before sending, so repeated taps cannot start a second request. The
      // button is re-enabled only when the countdown finishes, not when the request returns.
      configCodeEnable(false);
      showCountDown();
      mCodePresenter.queryCode(configSendSmsParams());
    }
  }

  /**
   * The length of the countdown, passed to showCountDown. The label shows this value minus the
   * elapsed time.
   */
  private static final int SEND_COUNT_DOWN = 60;

  private void showCountDown() {
    // While running, the label shows SEND_COUNT_DOWN - time; for example, time 15 shows 45. When
    // isFinished is true, the label changes to "query again" and the button is enabled.
    mCountDownUtils.showCountDown(SEND_COUNT_DOWN, (time, isFinished) -> {
          if (!isFinished) {
            mBtnGetCode.setText(String.format(getString(R.string.count_down),
                SEND_COUNT_DOWN - time));
          } else {
            mBtnGetCode.setText(R.string.query_again);
            configCodeEnable(true);
          }
        }
    );

  }

  /**
   * TreeMap iterates its keys in sorted order, so the signing input is built from a fixed key
   * order whatever order the parameters were added in.
   */
  private Map<String, String> configSendSmsParams() {
    Map<String, String> params = new TreeMap<>();

    CommonUtils.addCommonParams(params);
    params.put("id", String.valueOf(smsId));
    params.put("channel", "dispenser_manageApp_Android");
    params.put("mobile", mEtPhone.getText().toString());
    // The sign entry is added last, so it is not part of its own signing input.
    params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY")));
    return params;
  }


  /**
   * Alpha 0.5 dims the disabled button; alpha 1.0 restores it.
   */
  private void configCodeEnable(boolean isEnable) {
    mBtnGetCode.setEnabled(isEnable);
    mBtnGetCode.setClickable(isEnable);
    mBtnGetCode.setAlpha(isEnable ? 1.0f : 0.5f);
  }


  /**
   * Called by CodePresenter once the code request succeeds.
   */
  @Override
  public void queryCodeSuccess() {
    showMessage(getString(R.string.prompt_code_success));
  }

  /**
   * Checks only that the phone and code are non-empty. Unlike doQueryCode, it does not check the
   * phone number's format.
   */
  private void doThirdLogin() {
    if (TextUtils.isEmpty(mEtPhone.getText().toString())) {
      Toast.makeText(this, R.string.hint_input_phone, Toast.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(mEtVerifyCode.getText().toString())) {
      Toast.makeText(this, R.string.hint_input_code, Toast.LENGTH_SHORT).show();
    } else {
      // The progress dialog is shown before the request goes out, and hideLoading is what
      // dismisses it.
      showLoading();
      mLoginPresenter.doThirdLogin(configLoginParams());
    }
  }

  /**
   * Combines the third-party profile and login type taken from the intent with the entered phone
   * number and code, then signs them the same way as the SMS request.
   */
  private Map<String, String> configLoginParams() {
    Map<String, String> params = new TreeMap<>();

    CommonUtils.addCommonParams(params);
    params.put("channel", "dispenser_manageApp_Android");
    params.put("openId", mThirdBean.getOpenid());
    params.put("userName", mThirdBean.getName());
    params.put("userPhoto", mThirdBean.getIconurl());
    params.put("loginType", mLoginType);
    params.put("mobile", mEtPhone.getText().toString());
    params.put("code", mEtVerifyCode.getText().toString());
    params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_SIGN_KEY")));
    return params;
  }

  /**
   * These LoginContract callbacks have no effect on this screen.
   */
  @Override
  public void cachePhoneNumber() {

  }

  @Override
  public void checkOpenId(LoginThirdBean bean) {

  }

  @Override
  public void jumpBindingMobile() {

  }

  /**
   * A jumpType of 1 opens the share screen, and any other value, including the default -1, opens
   * MainActivity. In both cases this activity then finishes.
   */
  @Override
  public void handleJump() {
    if (jumpType == 1) {
      jumpShare();
    } else {
      jumpHomePage();
    }
    killMyself();
  }

  private void jumpHomePage() {
    Intent intent = new Intent();
    // Uses mApplication as the context for the intent, and the launch goes through
    // UiUtils.startActivity.
    intent.setClass(mApplication, MainActivity.class);
    launchActivity(intent);
  }

  private void jumpShare() {
    Bundle bundle = new Bundle();
    Intent intent = new Intent(this, ShareFriendsActivity.class);
    // The share screen receives KEY_TYPE_JUMP as a boolean true, while this screen reads the same
    // key as an int.
    bundle.putBoolean("KEY_TYPE_JUMP", true);
    intent.putExtras(bundle);
    startActivity(intent);
  }


}
