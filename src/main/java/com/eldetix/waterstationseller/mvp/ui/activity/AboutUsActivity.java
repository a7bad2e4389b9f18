/*
 * Shows the app name and version and lets the user dial a fixed service number once the phone-call
 * permission is granted. initView fills the version label, and setListener routes throttled taps
 * on the call label to doContact, which hands a dial callback and a prompt callback to
 * RxPermissionUtil. The loading hooks do nothing, and messages appear as short toasts.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.AppUtils;
import com.eldetix.waterstationseller.app.utils.PhoneUtils;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.RRSBackNormalActivity;

import java.util.concurrent.TimeUnit;

/**
 * 关于我们
 */

public class AboutUsActivity extends RRSBackNormalActivity {
    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.tv_call)
    TextView mTvCall;
    RxPermissions mRxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.about_us);
    }

    @Override
    protected void initView() {
        // The three parts are joined with no spaces, so an app name "Shop" and version "1.2"
        // display as "Shopv1.2".
        mTvVersion.setText(AppUtils.getAppName(this) + "v" + AppUtils.getVersionName(this));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        // throttleFirst passes the first tap and drops any others within one second, so a double
        // tap starts only one permission request or dial.
        RxView.clicks(mTvCall)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> doContact());
    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void doContact() {
        // RxPermissions is created on the first tap and reused by later taps.
        if (mRxPermissions == null) mRxPermissions = new RxPermissions(this);
        // The first callback dials the fixed number and the second shows the call-permission
        // prompt; RxPermissionUtil decides which one runs.
        RxPermissionUtil.callPhone(() -> {
            PhoneUtils.call(this, "4000000000");
        }, () -> {
            showMessage(getString(R.string.prompt_config_call_permission));
        }, mRxPermissions);
    }
}
