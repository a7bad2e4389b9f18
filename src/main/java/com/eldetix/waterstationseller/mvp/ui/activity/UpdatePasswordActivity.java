/*
 * Changes the signed-in member's password. A submit click, throttled to one per second, runs
 * doUpdatePassword, which checks that both fields are filled, opens a progress dialog and
 * registers the request built by executeUpdatePassword. The request runs on the io scheduler and
 * its result is handled on the main thread. On success the new password is cached in shared
 * preferences and the screen closes, and the finishing hook dismisses the dialog. The two eye
 * icons each switch their field between masked and plain text, tracked by the two visibility
 * flags.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.PasswordUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import common.RRSBackNormalActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class UpdatePasswordActivity extends RRSBackNormalActivity {

    @BindView(R.id.et_old_pwd) EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd) EditText mEtNewPwd;
    @BindView(R.id.tv_submit) TextView mTvSubmit;
    @BindView(R.id.iftv_passwordOld) IconFontTextView mIftvPasswordOld;
    @BindView(R.id.iftv_passwordNew) IconFontTextView mIftvPasswordNew;

    /**
     * Each flag mirrors its field's current input type (false means masked); initData resets both
     * to false, and the toggle methods flip them.
     */
    boolean isPasswordVisibleNew;
    boolean isPasswordVisibleOld;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override protected void initView() {

    }

    @Override protected void initData() {
        isPasswordVisibleNew = false;
        isPasswordVisibleOld = false;
    }

    @Override protected void setListener() {
        // throttleFirst passes the first click and drops any others within the following second,
        // so a double tap does not send two update requests.
        RxView.clicks(mTvSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> doUpdatePassword());
    }

    @Override protected void initBackIcFont() {

    }

    @Override protected void showLoading() {
        DialogUtils.showProgressDialog(this, "正在修改密码，请稍后...");
    }

    @Override protected void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override protected void showMessage(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override protected String initTitle() {
        return getString(R.string.update_password);
    }

    /**
     * The checks run in order and stop at the first empty field, so only one message appears and
     * no loading dialog is opened.
     */
    private void doUpdatePassword(){
        if (TextUtils.isEmpty(mEtOldPwd.getText().toString())) {
            showMessage(getString(R.string.hint_input_old_pwd));
            return;
        }
        if (TextUtils.isEmpty(mEtNewPwd.getText().toString())) {
            showMessage(getString(R.string.hint_input_new_password));
            return;
        }
        // The dialog is shown before subscribing so that the doFinally override below has
        // something to dismiss.
        showLoading();
        addSubscribe(executeUpdatePassword());
    }

    private SimpleDisposeSubscriber<BaseResultBean> executeUpdatePassword() {
        // Builds the API from the shared Retrofit instance, sends the form built by
        // getUpdatePasswordParams, and returns the subscriber so the caller can register it for
        // disposal.
        return CustomRetrofit
                .getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .updatePassword(getUpdatePasswordParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<BaseResultBean>(mContext) {

                    @Override protected void doSuccess(BaseResultBean baseResultBean) {
                        super.doSuccess(baseResultBean);
                        // The cache is written before finish(), while the new-password field is
                        // still readable.
                        updatePasswordCache();
                        doFinish();
                    }

                    @Override protected void doFinally() {
                        super.doFinally();
                        // This is the only place the progress dialog opened in doUpdatePassword is
                        // closed.
                        hideLoading();
                    }
                });
    }

    // Stores the salted PBKDF2 hash of the new password, as LoginModel.cacheLoginInfo does
    private void updatePasswordCache(){
        String password = mEtNewPwd.getText().toString();
        // The field is read again here rather than reusing the sent value; an empty field leaves
        // the stored password untouched.
        if (!TextUtils.isEmpty(password)) {
            password = PasswordUtils.hash(password);
            SPUtils.put(getApplicationContext(), "SP_LOGIN", "KEY_LOGIN_PASSWORD", password);
        }
    }

    private void doFinish(){
        finish();
    }

    private Map<String, String> getUpdatePasswordParams(){
        // A TreeMap keeps keys in sorted order (memberId, newPassWord, oldPassWord, token), and a
        // put with a key already added by addCommonParams replaces that value.
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonParams(param);
        param.put("memberId", String.valueOf(MemberConstant.sMemberId));
        param.put("oldPassWord", mEtOldPwd.getText().toString());
        param.put("newPassWord", mEtNewPwd.getText().toString());
        param.put("token", MemberConstant.sToken);
        return param;
    }

    /**
     * One handler serves both eye icons and dispatches by view id; any other id does nothing.
     */
    @OnClick({R.id.iftv_passwordOld, R.id.iftv_passwordNew}) public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iftv_passwordOld:
                updateOldPasswordVisible();
                break;
            case R.id.iftv_passwordNew:
                updateNewPasswordVisible();
                break;
        }
    }

    /**
     * Flips the old-password flag and switches the field between TYPE_TEXT_VARIATION_PASSWORD
     * (masked) and TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, then sets the icon glyph and colour to
     * match the new state.
     */
    private void updateOldPasswordVisible() {
        if (isPasswordVisibleOld) {
            isPasswordVisibleOld = false;
            mEtOldPwd.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIftvPasswordOld.setText(getString(R.string.ic_passwordInvisible));
            mIftvPasswordOld.setTextColor(getResources().getColor(R.color.colorDC));
        } else {
            isPasswordVisibleOld = true;
            mEtOldPwd.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mIftvPasswordOld.setText(getString(R.string.ic_passwordVisible));
            mIftvPasswordOld.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Same toggle as for the old password, applied to the new-password field, its icon and its own
     * flag.
     */
    private void updateNewPasswordVisible() {
        if (isPasswordVisibleNew) {
            isPasswordVisibleNew = false;
            mEtNewPwd.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mIftvPasswordNew.setText(getString(R.string.ic_passwordInvisible));
            mIftvPasswordNew.setTextColor(getResources().getColor(R.color.colorDC));
        } else {
            isPasswordVisibleNew = true;
            mEtNewPwd.setInputType(
                    InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mIftvPasswordNew.setText(getString(R.string.ic_passwordVisible));
            mIftvPasswordNew.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }


}
