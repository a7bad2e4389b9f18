/*
 * Shows a completion screen after a filter-change request and offers three actions. Tapping the
 * phone number asks the presenter to place a call. "Done" opens MainActivity. "View apply" returns
 * RESULT_OK to the caller with a fromApplyComplete flag, then finishes. The screen creates an
 * RxPermissions instance in initData and exposes it to the presenter through getRxPermission.
 * Loading callbacks do nothing, and messages appear as a snackbar.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.di.component.DaggerChangeFilterCompleteComponent;
import com.eldetix.waterstationseller.di.module.ChangeFilterCompleteModule;
import com.eldetix.waterstationseller.mvp.contract.ChangeFilterCompleteContract;
import com.eldetix.waterstationseller.mvp.presenter.ChangeFilterCompletePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;

public class ChangeFilterCompleteActivity extends WEActivity<ChangeFilterCompletePresenter>
        implements ChangeFilterCompleteContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.tv_view_apply)
    TextView tvViewApply;

    /**
     * Stays null until initData runs, so getRxPermission returns null before then.
     */
    private RxPermissions mRxPermission;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the contract view, then injects mPresenter.
        DaggerChangeFilterCompleteComponent
                .builder()
                .appComponent(appComponent)
                .changeFilterCompleteModule(new ChangeFilterCompleteModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_filter_complete;
    }

    @Override
    protected void initData() {
        tvTitle.setText("申请完成");
        // Built with this activity, which is the object the presenter receives back from
        // getRxPermission.
        mRxPermission = new RxPermissions(this);
    }

    @Override
    protected void initView() {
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
        Preconditions.checkNotNull(message);
        // Messages appear as a snackbar rather than a toast.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the four @BindView fields here.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_phone_number, R.id.tv_done, R.id.tv_view_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_number:
                mPresenter.doCall();
                break;
            case R.id.tv_done:
                // Opens MainActivity without finishing this screen.
                this.launchActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.tv_view_apply:
                // The caller can check the fromApplyComplete extra to tell this exit apart from
                // the others.
                Intent intent = new Intent();
                intent.putExtra("fromApplyComplete", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermission;
    }
}
