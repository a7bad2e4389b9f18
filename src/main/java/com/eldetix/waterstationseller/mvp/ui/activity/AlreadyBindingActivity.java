/*
 * Shows the bank card bound to the account and lets the user unbind it. Each time the screen
 * starts, it shows a progress dialog and asks the presenter for the card info, which comes back
 * through updateBankInfoDisplay, while hideLoading dismisses the dialog. Unbinding goes through a
 * confirmation dialog, and its callback shows progress text before calling
 * presenter.unbindBankCard. Messages appear as short toasts, and launched screens open through
 * UiUtils.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.bean.BankCardInfoBean;
import com.eldetix.waterstationseller.di.component.DaggerAlreadyBindingComponent;
import com.eldetix.waterstationseller.di.module.AlreadyBindingModule;
import com.eldetix.waterstationseller.mvp.contract.AlreadyBindingContract;
import com.eldetix.waterstationseller.mvp.presenter.AlreadyBindingPresenter;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * 已绑定银行卡界面
 */

public class AlreadyBindingActivity extends RRSBackActivity<AlreadyBindingPresenter> implements AlreadyBindingContract.View {
    @BindView(R.id.tv_card_number)
    TextView mTvCardNumber;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_identity_card)
    TextView mTvIdentityCard;
    @BindView(R.id.tv_bank)
    TextView mTvBank;
    @BindView(R.id.tv_unbind)
    TextView mTvUnbind;
    @BindView(R.id.activity_already_binding)
    LinearLayout mActivityAlreadyBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        queryBankCardInfo();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAlreadyBindingComponent
                .builder()
                .appComponent(appComponent)
                .alreadyBindingModule(new AlreadyBindingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_already_binding;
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
        // Shows a progress dialog through DialogUtils with a "loading, please wait" message;
        // hideLoading dismisses it through the same utility.
        DialogUtils.showProgressDialog(this, "加载中，请稍后...");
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

    @Override
    protected String initTitle() {
        return getString(R.string.mine_bank_card);
    }

    @OnClick(R.id.tv_unbind)
    public void onClick() {
        unbindCard();
    }

    private void queryBankCardInfo() {
        // The progress dialog is shown before the request is sent, so it covers the time until
        // hideLoading is called.
        showLoading();
        mPresenter.queryBankCardInfo();
    }

    @Override
    public void updateBankInfoDisplay(BankCardInfoBean bean) {
        mTvCardNumber.setText(bean.getBankAccount());
        mTvName.setText(bean.getOperatorName());
        mTvIdentityCard.setText(bean.getIdentityCard());
        mTvBank.setText(bean.getHouseBankName());
    }

    private void unbindCard() {
        // The listener given to DialogUtils holds the unbind step; it shows "unbinding, please
        // wait" progress text and then asks the presenter to unbind the card.
        new DialogUtils((DialogInterface dialog, int which) -> {
            DialogUtils.showProgressDialog(this, "正在解绑，请稍候...");
            mPresenter.unbindBankCard();
        }).show(this, "提示", "确定解绑当前账户?", false, true, null);
    }
}
