/*
 * Shows one water card member's details. initData reads the "CardNo" extra and asks the presenter
 * for the card. The presenter calls back updateData, which keeps the card bean and fills the name,
 * number, balance, phone, creation time, water volumes and last fetch date. The water record row
 * opens FetchWaterRecordActivity for that card, but only once data has arrived.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.VipInfoBean;
import com.eldetix.waterstationseller.di.component.DaggerVipInfoComponent;
import com.eldetix.waterstationseller.di.module.VipInfoModule;
import com.eldetix.waterstationseller.mvp.contract.VipInfoContract;
import com.eldetix.waterstationseller.mvp.presenter.VipInfoPresenter;

import common.AppComponent;
import common.WEActivity;

public class VipInfoActivity extends WEActivity<VipInfoPresenter> implements VipInfoContract.View {
    @BindView(R.id.iv_head)
    IconFontTextView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_year_card)
    TextView tvYearCard;
    @BindView(R.id.tv_cardStatus)
    TextView tvCardStatus;
    @BindView(R.id.tv_card_number)
    TextView tvCardNumber;
    @BindView(R.id.tv_remaining_balance)
    TextView tvRemainingBalance;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_make_card_time)
    TextView tvMakeCardTime;
    @BindView(R.id.tv_today_water)
    TextView tvTodayWater;
    @BindView(R.id.tv_total_water)
    TextView tvTotalWater;
    @BindView(R.id.tv_recently_time)
    TextView tvRecentlyTime;
    @BindView(R.id.rl_water_record)
    RelativeLayout rlWaterRecord;
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.itv_right)
    IconFontTextView itvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String mCardNo;
    /**
     * Stays null until updateData runs; the water record click checks it so nothing opens before
     * the data has loaded.
     */
    private VipInfoBean.WaterCardBean mWaterCardBean;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerVipInfoComponent
                .builder()
                .appComponent(appComponent)
                .vipInfoModule(new VipInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        tvTitle.setText("会员管理");
        // A missing extra gives null, which is passed to the presenter unchanged.
        mCardNo = getIntent().getStringExtra("CardNo");
        mPresenter.getVipInfo(mCardNo);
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
    public void updateData(VipInfoBean.WaterCardBean waterCardBean) {
        mWaterCardBean = waterCardBean;
        // These checks only make the year-card and status labels visible and never hide them, so
        // their hidden state comes from the layout.
        if (waterCardBean.getIsYearCard() == 1) {
            tvYearCard.setVisibility(View.VISIBLE);
        }
        if (waterCardBean.getStatus() == -1) {
            tvCardStatus.setVisibility(View.VISIBLE);
        }
        tvUsername.setText(waterCardBean.getAlias());
        tvCardNumber.setText(waterCardBean.getCardNo());
        // The balance is shown as String.valueOf gives it, with no unit or rounding.
        tvRemainingBalance.setText(String.valueOf(waterCardBean.getBalance()));
        tvPhone.setText(waterCardBean.getMobile());
        tvMakeCardTime.setText(waterCardBean.getCreatedAt());

        // volumes arrive in millilitres, shown in litres
        double todayWater = Double.parseDouble(waterCardBean.getTodayVolume());
        // parseDouble throws NullPointerException for null and NumberFormatException for
        // non-numeric text, which would stop the method before the remaining views are set.
        double totalWater = Double.parseDouble(waterCardBean.getTotalVolume());
        // Double division keeps the fraction: 1500 becomes "1.5L", 250 becomes "0.25L" and 0
        // becomes "0.0L".
        tvTodayWater.setText(todayWater / 1000 + "L");
        tvTotalWater.setText(totalWater / 1000 + "L");
        tvRecentlyTime.setText(waterCardBean.getLastFetchWaterDate());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.rl_water_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.rl_water_record:
                // Before data has loaded the tap is ignored; afterwards the card number comes from
                // the loaded bean, not from the intent extra.
                if (mWaterCardBean != null) {
                    Intent intent = new Intent(this, FetchWaterRecordActivity.class);
                    intent.putExtra("source", 1);
                    intent.putExtra("cardNo", mWaterCardBean.getCardNo());
                    startActivity(intent);
                }
                break;
        }
    }
}
