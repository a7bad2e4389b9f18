/*
 * Shows maintenance for one dispenser as three tabs in a ViewPager: apply, waiting for
 * confirmation, and records. initData reads dispenserId and address from the intent and asks the
 * presenter for the count of ongoing repairs. The pager gets no adapter until that answer arrives
 * through updateView. The count decides whether the apply fragment is told a repair is in progress
 * and which tab opens first. The apply fragment calls back through the two listener methods to
 * jump to the waiting tab or reload its data.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.RepairingCountBean;
import com.eldetix.waterstationseller.di.component.DaggerMaintainManageComponent;
import com.eldetix.waterstationseller.di.module.MaintainManageModule;
import com.eldetix.waterstationseller.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationseller.mvp.presenter.MaintainManagePresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainApplyFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainRecordFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainWaitConfirmFragment;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

public class MaintainManageActivity extends WEActivity<MaintainManagePresenter> implements MaintainManageContract.View,
        MaintainApplyFragment.OnViewMaintenanceClickListener {

    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_maintenance)
    TabLayout tlMaintenance;
    @BindView(R.id.vp_maintenance)
    ViewPager vpMaintenance;

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private ViewPagerWithTabLayoutAdapter mAdapter;
    /**
     * Read from the intent extra dispenserId, 0 when absent; passed to every fragment and to the
     * repair-count query.
     */
    private int dispenserId;
    /**
     * Null when the extra is missing; only the apply fragment receives it.
     */
    private String address;

    /**
     * True when the presenter reports more than zero ongoing repairs.
     */
    private boolean hasRepairing = false;

    private Fragment applyFragment;
    private Fragment waitConfirmFragment;
    private Fragment recordFragment;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMaintainManageComponent
                .builder()
                .appComponent(appComponent)
                .maintainManageModule(new MaintainManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_manage;
    }

    @Override
    protected void initData() {
        tvTitle.setText("维修管理");
        dispenserId = getIntent().getIntExtra("dispenserId", 0);
        address = getIntent().getStringExtra("address");
        // Until this request answers through updateView, the pager has no adapter and the tabs
        // stay empty.
        mPresenter.getRepairingCount(dispenserId);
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

    @OnClick(R.id.tv_back)
    public void onClick() {
        killMyself();
    }

    @Override
    public void updateView(RepairingCountBean repairingCountBean) {
        // Example: a count of 2 gives true, and a count of 0 gives false.
        hasRepairing = repairingCountBean.getData() > 0;

        applyFragment = MaintainApplyFragment.newInstance(dispenserId, address, hasRepairing);
        waitConfirmFragment = MaintainWaitConfirmFragment.newInstance(dispenserId);
        recordFragment = MaintainRecordFragment.newInstance(dispenserId);

        // Fragment order must match title order: index 0 apply, 1 waiting, 2 records. The
        // setCurrentItem(1) calls rely on index 1 being the waiting tab.
        fragments.add(applyFragment);
        fragments.add(waitConfirmFragment);
        fragments.add(recordFragment);

        titles.add("报修");
        titles.add("待确认");
        titles.add("维修记录");

        mAdapter = new ViewPagerWithTabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
        vpMaintenance.setAdapter(mAdapter);
        // Linking after the adapter is set lets the TabLayout take its tab labels from the
        // adapter's titles.
        tlMaintenance.setupWithViewPager(vpMaintenance);
        // With a repair in progress the screen opens on the waiting tab (index 1); otherwise it
        // opens on apply (index 0). Neither jump is animated.
        if (hasRepairing) {
            vpMaintenance.setCurrentItem(1, false);
        } else {
            vpMaintenance.setCurrentItem(0, false);
        }
    }

    @Override
    public void onViewButtonClick() {
        // mAdapter is set only in updateView, so this callback needs updateView to have run.
        vpMaintenance.setCurrentItem(1, false);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Relies on updateView having run, so waitConfirmFragment is set and is a MaintainWaitConfirmFragment.
     */
    @Override
    public void onApplyButtonClick() {
        ((MaintainWaitConfirmFragment) waitConfirmFragment).getData();
    }
}
