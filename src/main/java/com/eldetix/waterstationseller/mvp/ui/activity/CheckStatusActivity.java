/*
 * Shows the result of a join application. initData asks the presenter for the review result, and
 * the presenter answers through updateStatus, which picks the title, icon, hint text and which of
 * two panels to show from the operator status code. Status 1 caches the operator as joined and
 * shows a coloured greeting built from the stored name or phone. Status 2 shows the pending hint
 * from the response. Status -2 shows the audit opinion with a link that clears saved registration
 * preferences and restarts the join flow through the camera scanner. Once a result arrives, the
 * back-home button, which returns to MainActivity, is shown in every case.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.CheckStatusBean;
import com.eldetix.waterstationseller.bean.OperatorBean;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.di.component.DaggerCheckStatusComponent;
import com.eldetix.waterstationseller.di.module.CheckStatusModule;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.CheckStatusContract;
import com.eldetix.waterstationseller.mvp.presenter.CheckStatusPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.concurrent.TimeUnit;

/**
 * @Package: com.eldetix.waterstationseller.mvp.ui.activity
 * @ClassName: CheckStatusActivity
 * @Description: 申请入驻审核状态
 */
public class CheckStatusActivity extends RRSBackActivity<CheckStatusPresenter> implements CheckStatusContract.View {

    @BindView(R.id.iv_status)
    ImageView mIvStatus;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_status_hint)
    TextView mTvStatusHint;
    @BindView(R.id.tv_backHome)
    TextView mTvBackHome;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_checkStatus)
    LinearLayout mLlCheckStatus;
    @BindView(R.id.tv_join_success)
    TextView mTvJoinSuccess;
    @BindView(R.id.ll_joinSuccess)
    LinearLayout mLlJoinSuccess;
    int mJumpType;
    /**
     * Created on first use in jumpJoin and reused for any later permission request from this
     * screen.
     */
    RxPermissions mRxPermissions;
    boolean isQuery;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter stays unset until the inject call at the end of this chain has run.
        DaggerCheckStatusComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .checkStatusModule(new CheckStatusModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_status;
    }

    @Override
    protected void initData() {
        // This is the only data load; the answer comes back through updateStatus, and until then
        // this class changes nothing on screen.
        mPresenter.queryCheckContent();
    }

    @Override
    protected void initView() {

    }

    /**
     * 1：加盟成功
     * 2：等待审核
     * -2：审核未通过
     *
     * @param status
     * @param statusText
     * @param content
     */
    private void displayStatus(int status, String statusText, String content) {
        // An empty or null title clears the text view instead of passing null to setText.
        if (TextUtils.isEmpty(statusText)) {
            mTvStatus.setText("");
        } else {
            mTvStatus.setText(statusText);
        }

        // Status 2 reuses the pass icon with the server hint. Any code other than 1, 2 or -2
        // changes neither icon nor hint but still reaches configDisplay, with the check panel
        // shown.
        if (2 == status) {
            mIvStatus.setImageResource(R.drawable.icon_check_pass);
            if (TextUtils.isEmpty(content)) {
                mTvStatusHint.setText("");
            } else {
                mTvStatusHint.setText(content);
            }
        } else if (-2 == status) {
            displayNotPass(content);
            mIvStatus.setImageResource(R.drawable.icon_check_not_pass);
        } else if (1 == status) {
            // Success fills only the greeting; configDisplay just below hides the check panel.
            displayJoinSuccess();
        }
        configDisplay(1 == status);
    }

    @Override
    protected void setListener() {
        // throttleFirst drops further taps within one second of the first, so a double tap cannot
        // start MainActivity twice; finish removes this screen from the back stack.
        RxView.clicks(mTvBackHome)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((view) -> {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                });

    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "加载中，请稍后....");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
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
        return getString(R.string.app_name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the tv_back click handler stay null or unattached until this
        // bind call.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen, the same as the tv_back button.
        finish();
    }

    /**
     * Exactly one panel is visible: true shows the success panel and false the check panel; the
     * back-home button is shown either way.
     */
    private void configDisplay(boolean isJoin) {
        mLlCheckStatus.setVisibility(isJoin ? View.GONE : View.VISIBLE);
        mLlJoinSuccess.setVisibility(isJoin ? View.VISIBLE : View.GONE);
        mTvBackHome.setVisibility(View.VISIBLE);
    }

    private void displayNotPass(String reason) {
        // An empty opinion becomes 无, so the formatted text and the span arithmetic below always
        // have a reason at least one character long.
        if (TextUtils.isEmpty(reason)) {
            reason = "无";
        }
        String oriStr = String.format(getResources().getString(R.string.not_pass_check), reason);
        SpannableString spanText = new SpannableString(oriStr);
        // Without LinkMovementMethod the ClickableSpan is drawn but never receives taps.
        mTvStatusHint.setMovementMethod(LinkMovementMethod.getInstance());
        // The link range is counted back from the end of the formatted string using the reason's
        // length, so it depends on the not_pass_check resource text after the placeholder. For
        // example, with reason 无 and a 40-character result, the span covers indexes 24 to 32.
        // Changing that resource's wording moves the link.
        spanText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Clears the SP_REGISTER preferences, then starts the scan flow and closes this
                // screen.
                SPUtils.clear(CheckStatusActivity.this, "SP_REGISTER");
                jumpJoin();
                finish();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in colorPrimaryDark with an underline instead of the default link
                // style.
                ds.setColor(getResources().getColor(R.color.colorPrimaryDark));
                ds.setUnderlineText(true); //设置下划线
            }
        }, oriStr.length() - 15 - reason.length(), oriStr.length() - reason.length() - 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //这里光标要注意

        mTvStatusHint.setText(spanText);
    }

    private void jumpJoin() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        // The first callback opens the scanner in join mode with its title and prompt texts; the
        // second only shows the camera-permission message.
        RxPermissionUtil.launchCamera(
                () -> {
                    CommonUtils.jumpZxing(this,
                            mWeApplication.getString(R.string.submit_apply_join), TypeConstant.TYPE_ZXING_JOIN, "扫描政府/企业招募管家条形码",
                            "个人购买设备，点击此处");
                },
                () -> {
                    showMessage(mWeApplication.getString(R.string.prompt_config_camera_permission));
                },
                mRxPermissions);
    }


    @Override
    public void updateStatus(CheckStatusBean bean) {
        // content comes from a different source per code: the response data for pending, the
        // operator's audit opinion for rejected, and nothing for success or unknown codes.
        OperatorBean operatorBean = bean.getOperator();
        int status = operatorBean.getStatus();
        String content = null;
        if (status == 1) {
            // On success the operator is cached with the operator, bound-mobile and registered
            // flags set to 1 and its join type copied from the response.
            OperatorLoginBean operatorLoginBean = new OperatorLoginBean(operatorBean);
            operatorLoginBean.setIsOperator(1);
            operatorLoginBean.setBindMobile(1);
            operatorLoginBean.setIsRegeist(1);
            operatorLoginBean.setJoinType(operatorBean.getType());
            CommonUtils.cacheOperatorInfo(this, operatorLoginBean);
        } else if (status == 2) {
            content = bean.getData();
        } else if (status == -2) {
            content = operatorBean.getAuditOpinion();
        }
        // The same prompt serves as the screen title and as the status line.
        mTvTitle.setText(getStatusPrompt(status));
        displayStatus(status, getStatusPrompt(status), content);
    }

    /**
     * Maps the three known codes to fixed texts; any other code returns the empty string.
     */
    private String getStatusPrompt(int status) {
        String prompt = "";
        switch (status) {
            case 1:
                prompt = "加盟成功";
                break;
            case 2:
                prompt = "等待审核";
                break;
            case -2:
                prompt = "审核未通过";
                break;
        }
        return prompt;
    }

    private void displayJoinSuccess() {
        String operatorName = SPUtils.get(this, "OPERATOR_NAME", "").toString();
        String operatorPhone = SPUtils.get(this, "PHONE_NUMBER", "").toString();
        // Falls back to the stored phone when no name is stored; if both are empty, length is 0
        // and the name spans cover nothing.
        if (TextUtils.isEmpty(operatorName)) {
            operatorName = operatorPhone;
        }
        // length splits the text. For example, the name 张三 gives 2, so indexes 0 to 2 get
        // colorPrimary at 52 px, and index 2 to the end, including the separating space, gets
        // color66 at 43 px.
        int length = operatorName.length();
        SpannableString ss = new SpannableString(operatorName + " " + getResources().getString(R.string.join_success));
        ForegroundColorSpan nameColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        ss.setSpan(nameColorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan nameSizeSpan = new AbsoluteSizeSpan(52);
        ss.setSpan(nameSizeSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan restColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color66));
        ss.setSpan(restColorSpan, length, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan restSizeSpan = new AbsoluteSizeSpan(43);
        ss.setSpan(restSizeSpan, length, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvJoinSuccess.setText(ss);
    }
}
