/*
 * Deposit-payment screen: initData reads dispenserId and stationName from the launching intent and
 * asks the presenter for the deposit, whose answer comes back through updateData, which keeps the
 * first entry and shows its amount. The click handler keeps the two payment checkboxes as a pair
 * where a selection turns the other off. The pay button turns the checked box into mode 1 or 2 and
 * passes mode, dispenser id and the kept entry's id to the presenter's getPrePayParam. Pay has no
 * effect until updateData has received a non-empty list.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.PrePayParamsBean;
import com.eldetix.waterstationseller.bean.RechargeMoneyBean;
import com.eldetix.waterstationseller.di.component.DaggerPayDepositComponent;
import com.eldetix.waterstationseller.di.module.PayDepositModule;
import com.eldetix.waterstationseller.mvp.contract.PayDepositContract;
import com.eldetix.waterstationseller.mvp.presenter.PayDepositPresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.List;

/**
 * 缴纳押金
 */
public class PayDepositActivity extends WEActivity<PayDepositPresenter> implements PayDepositContract.View {
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_deposit_text)
    TextView tvDepositText;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.rl_weixin)
    RelativeLayout rlWeixin;
    @BindView(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rlZhifubao;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    private static final int PAY_FLAG = 0x0100;

    /**
     * 1 stands for cbWeixin and 2 for cbZhifubao; payDeposit overwrites it from the checkboxes
     * before each request, so this initial value is never sent by itself.
     */
    private int mPayMode = 1;//默认微信支付
    private int dispenserId;
    private String stationName;
    /**
     * First entry of the list given to updateData; it stays null until a non-empty list arrives,
     * and while null payDeposit returns without a request.
     */
    private RechargeMoneyBean.ActivityListBean activityListBean;
    private PrePayParamsBean payParamsBean;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects it, which fills mPresenter through PayDepositActivity_MembersInjector.
        DaggerPayDepositComponent
                .builder()
                .appComponent(appComponent)
                .payDepositModule(new PayDepositModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_deposit;
    }

    @Override
    protected void initData() {
        tvTitle.setText("缴纳押金");
        // Falls back to 0 when the extra is absent; a missing stationName is null and string
        // concatenation in updateData prints it as "null".
        dispenserId = getIntent().getIntExtra("dispenserId", 0);
        stationName = getIntent().getStringExtra("stationName");
        // The result is delivered asynchronously to updateData, which fills the deposit text and
        // amount.
        mPresenter.getDeposit();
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
        // Throws on a null message before it reaches the snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.rl_weixin, R.id.cb_weixin, R.id.rl_zhifubao, R.id.cb_zhifubao, R.id.tv_pay})
    public void onClick(View view) {
        // A checkbox toggles itself before this handler runs, so forcing it back to checked means
        // a second tap on the selected box does not clear it; a tap on a row does the same as a
        // tap on its box.
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.rl_weixin:
                cbZhifubao.setChecked(false);
                cbWeixin.setChecked(true);
                break;
            case R.id.cb_weixin:
                cbZhifubao.setChecked(false);
                cbWeixin.setChecked(true);
                break;
            case R.id.rl_zhifubao:
                cbZhifubao.setChecked(true);
                cbWeixin.setChecked(false);
                break;
            case R.id.cb_zhifubao:
                cbZhifubao.setChecked(true);
                cbWeixin.setChecked(false);
                break;
            case R.id.tv_pay:
                payDeposit();
                break;
        }
    }

    /**
     * 确认缴纳押金
     */
    private void payDeposit() {
        // Reached when neither box has been selected yet; the user gets a prompt and no request is
        // made.
        if (!cbWeixin.isChecked() && !cbZhifubao.isChecked()) {
            showMessage("请选择支付方式！");
        } else {
            if (activityListBean == null) {
                return;
            }
            // Example: cbWeixin checked gives mode 1, otherwise cbZhifubao must be checked and the
            // mode is 2.
            mPayMode = cbWeixin.isChecked() ? 1 : 2;
            mPresenter.getPrePayParam(mPayMode, dispenserId, activityListBean.getId());
        }
    }

    /**
     * 显示押金额度
     */
    @Override
    public void updateData(List<RechargeMoneyBean.ActivityListBean> activityList) {
        // Only the first entry is used; a null or empty list leaves the texts as they were and
        // activityListBean unchanged.
        if (activityList != null && activityList.size() > 0) {
            activityListBean = activityList.get(0);
            tvDepositText.setText("小顺恭喜管家" + stationName + "水站审核通过。按照签订协议需在线缴纳" + activityListBean.getMoney() + "元押金。");
            tvMoney.setText("￥" + activityListBean.getMoney());
        }
    }


}
