/*
 * Settings screen that sends taps on four views to personal info, password change, evaluation and
 * logout. Access to personal info goes through isOperatorPermission: it first requires a login
 * (otherwise CommonUtils.logout runs), then grants access only to an operator with status 1;
 * statuses 2 or -2 open CheckStatusActivity, and non-operators go through jumpJoin. jumpJoin opens
 * an edit form when the member has join type 1 and an agent id, and otherwise asks for camera
 * permission before opening a scanner. Login and operator state are read from static fields of
 * MemberConstant, which logout also resets.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.di.component.DaggerSettingsComponent;
import com.eldetix.waterstationseller.di.module.SettingsModule;
import com.eldetix.waterstationseller.event.LoginStatusEvent;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.SettingsContract;
import com.eldetix.waterstationseller.mvp.presenter.SettingsPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 描    述：设置页
 * </p>
 */
public class SettingsActivity extends RRSBackActivity<SettingsPresenter> implements SettingsContract.View {
    @BindView(R.id.rl_personalInfo)
    RelativeLayout mRlPersonalInfo;
    @BindView(R.id.rl_change_pwd)
    RelativeLayout mRlChangePwd;
    @BindView(R.id.rl_evaluate)
    RelativeLayout mRlEvaluate;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    /**
     * Created on the first jumpJoin that takes the camera path and reused on later calls.
     */
    RxPermissions mRxPermissions;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds a component from the app component and a SettingsModule wrapping this view, then
        // injects this activity's fields, including the presenter.
        DaggerSettingsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingsModule(new SettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings; //设置布局
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected here before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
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

    @Override
    protected String initTitle() {
        return getString(R.string.settings);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and the @OnClick handler to this activity's views after the
        // base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_personalInfo, R.id.rl_change_pwd, R.id.rl_evaluate, R.id.tv_logout})
    public void onClick(View view) {
        // Each of the four bound ids maps to one action; any other id does nothing.
        switch (view.getId()) {
            case R.id.rl_personalInfo:
                jumpPersonalInfo();
                break;
            case R.id.rl_change_pwd:
                executeUpdatePassword();
                break;
            case R.id.rl_evaluate:
                executeEvaluate();
                break;
            case R.id.tv_logout:
                executeLoginOut();
                break;
        }
    }

    /**
     * 评价
     */
    private void executeEvaluate() {
        //跳转评价页面
        Intent intent = new Intent(this, EvaluateActivity.class);
        startActivity(intent);

    }

    /**
     * 修改密码
     */
    private void executeUpdatePassword() {
        // Operators open the password screen, but non-operators are sent through
        // CommonUtils.logout rather than simply being refused.
        if (MemberConstant.sIsOperator) {
            Intent intent = new Intent(this, UpdatePasswordActivity.class);
            startActivity(intent);
        } else {
            CommonUtils.logout(this);
        }

    }

    private void jumpPersonalInfo() {
        // When this returns false, isOperatorPermission may already have started another screen
        // (logout, check status or join), so nothing more is done here.
        if (isOperatorPermission()) {
            Intent intent = new Intent(this, PersonalInfoActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 退出
     */
    private void executeLoginOut() {
        // Clears the saved member file first and then the in-memory static state, so neither can
        // bring back the old session.
        SPUtils.clear(this, "FILE_MEMBER");
        MemberConstant.resetMember();
        Intent intent = new Intent(this, LoginActivity.class);
        Bundle bundle = new Bundle();// 准备Bundle包，将相关信息封装
        bundle.putInt("KEY_TYPE_JUMP", 0);
        intent.putExtras(bundle);// 将bundle包添加到Intent
        startActivity(intent);

        // The event is sticky, so subscribers that register after this activity finishes still
        // receive the logged-out state.
        EventBus.getDefault().postSticky(new LoginStatusEvent(false, false));
        finish();
    }


    /**
     * Returns true when a member is logged in; otherwise it runs CommonUtils.logout and returns
     * false.
     */
    public boolean isLoginPermission() {
        if (!MemberConstant.isLogin()) {
            CommonUtils.logout(this);
            return false;
        }
        return true;
    }


    /**
     * Returns true only for a logged-in operator with status 1. For example, status 2 or -2 opens
     * CheckStatusActivity and returns false, status 0 returns false with no screen, and a
     * non-operator goes to jumpJoin and also returns false.
     */
    public boolean isOperatorPermission() {
        if (isLoginPermission()) {
            if (MemberConstant.sIsOperator) {
                int operatorStatus = MemberConstant.sOperatorStatus;// 运营商状态
                Log.d("MainActivity", "operatorStatus:" + operatorStatus);
                if (operatorStatus == 1) {
                    return true;
                } else if (operatorStatus == 2 || operatorStatus == -2) {
                    // 审核状态 (2:审核中 ,)
                    // 审核状态 (-2:审核不通过)
                    Intent intent = new Intent(this, CheckStatusActivity.class);
                    launchActivity(intent);
                }
            } else {
                jumpJoin();
            }
        }
        return false;
    }

    private void jumpJoin() {
        int typeJoin = MemberConstant.sJoinType;
        String agentId = MemberConstant.sAgentId;
        // For example, join type 1 with a non-empty agent id opens EditPersonalInfoActivity with
        // that id under KEY_CONTENT; join type 1 with an empty id, or any other type, takes the
        // camera path.
        if (typeJoin == 1 && !TextUtils.isEmpty(agentId)) {// 是运营商推荐申请，同时有代理商id
            Intent intentEdit = new Intent(this, EditPersonalInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("KEY_CONTENT", agentId);
            intentEdit.putExtras(bundle);
            launchActivity(intentEdit);
        } else {
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(SettingsActivity.this);
            }
            // When permission is granted, the scanner opens with the join type constant and its
            // prompt texts; when it is denied, a message asks the user to configure camera
            // permission.
            RxPermissionUtil.launchCamera(() ->
                            CommonUtils.jumpZxing(this, mWeApplication.getString(R.string.submit_apply_join), TypeConstant.TYPE_ZXING_JOIN
                                    , "扫描政府/企业招募管家二维码", "个人购买设备，点击此处")
                    , () -> {
                        showMessage(mWeApplication.getString(R.string.prompt_config_camera_permission));
                    }, mRxPermissions);
        }
    }

}
