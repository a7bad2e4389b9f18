/*
 * Shows the seller's water stations as a list with a fixed "create station" footer and reloads the
 * list from the presenter each time the screen resumes. The presenter delivers rows through
 * updateData, which refills the list that both the adapter and the click handlers read. A row tap
 * opens station details only when the status is running, and otherwise shows the status as a
 * toast. The row's action button sends a station awaiting its deposit to the payment screen and a
 * station awaiting sign-off to the sign-for screen. Loading, messages and navigation are the MVP
 * view callbacks the presenter drives.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.bean.StationBean;
import com.eldetix.waterstationseller.di.component.DaggerStationManageComponent;
import com.eldetix.waterstationseller.di.module.StationManageModule;
import com.eldetix.waterstationseller.mvp.contract.StationManageContract;
import com.eldetix.waterstationseller.mvp.presenter.StationManagePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RrsNetworkActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的水站：水站列表。运营中的水站点开看详情；待缴押金的去缴押金，待签收的去签收；列表底部可申请新水站。
 * 水站状态 status：3 审核中，2 待缴押金（审核通过），0 待签收（押金已缴，设备待签收），1 运营中，-1 审核未通过。
 */
public class StationManageActivity extends RrsNetworkActivity<StationManagePresenter> implements StationManageContract.View {

    /**
     * These are compared against getStatus(); statusText treats any value not listed here as
     * running.
     */
    public static final int STATUS_NOT_PASS = -1;
    public static final int STATUS_WAIT_SIGN = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_WAIT_DEPOSIT = 2;
    public static final int STATUS_CHECKING = 3;

    @BindView(R.id.rv_station)
    RecyclerView rvStation;

    /**
     * Given to the adapter and indexed by position in both click listeners, so it is refilled in
     * place, never reassigned.
     */
    private List<StationBean.WaterDispenserListBean> mList = new ArrayList<>();
    private StationAdapter mAdapter;
    private RxPermissions mRxPermissions;

    /**
     * initData is empty, so this is also where the first load of the list happens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also after creating, paying or signing for a station.
        mPresenter.getStationList();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerStationManageComponent.builder()
                .appComponent(appComponent)
                .stationManageModule(new StationManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_manage;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.station_mine);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The footer is added before the adapter is attached; it is a view of its own, not an
        // entry in mList.
        mAdapter = new StationAdapter(mList);
        rvStation.setLayoutManager(new LinearLayoutManager(this));
        rvStation.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter.addFooterView(createStationFooter());
        rvStation.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // A row tap passes the station at that position to jumpStationInfo, which decides between
        // opening details and showing a toast.
        mAdapter.setOnItemClickListener((adapter, view, position) -> jumpStationInfo(mList.get(position)));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the action button is handled; a click from any other child id is consumed
            // without doing anything.
            if (view.getId() == R.id.tv_operate) {
                doOperate(mList.get(position));
            }
            return true;
        });
    }

    @Override
    protected void queryAgain() {
        // Issues the same list request as onResume.
        mPresenter.getStationList();
    }

    private View createStationFooter() {
        TextView footer = new TextView(this);
        // The height is 48 dp converted to pixels by the screen density; at density 2.0 the footer
        // is 96 px tall.
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * getResources().getDisplayMetrics().density)));
        footer.setGravity(Gravity.CENTER);
        footer.setTextSize(15);
        footer.setTextColor(getResources().getColor(R.color.colorMain));
        footer.setText(R.string.station_create);
        footer.setOnClickListener(view -> launchActivity(new Intent(this, CreateStationActivity.class)));
        return footer;
    }

    private void jumpStationInfo(StationBean.WaterDispenserListBean bean) {
        // A station that is not running cannot be opened; for status 3 the user sees the
        // "checking" text and stays on this screen.
        if (bean.getStatus() != STATUS_RUNNING) {
            showMessage(getString(statusText(bean.getStatus())));
            return;
        }
        Intent intent = new Intent(this, StationInfoActivity.class);
        intent.putExtra("dispenserId", bean.getId());
        intent.putExtra("operateMode", bean.getOperateMode());
        launchActivity(intent);
    }

    /**
     * Picks the next step from the status: 2 goes to PayDepositActivity with the id and alias, 0
     * goes to SignForStationActivity with the id and the need-agree flag, and any other value
     * falls back to the tap behaviour.
     */
    private void doOperate(StationBean.WaterDispenserListBean bean) {
        Intent intent;
        switch (bean.getStatus()) {
            case STATUS_WAIT_DEPOSIT:
                intent = new Intent(this, PayDepositActivity.class);
                intent.putExtra("dispenserId", bean.getId());
                intent.putExtra("stationName", bean.getAlias());
                launchActivity(intent);
                break;
            case STATUS_WAIT_SIGN:
                intent = new Intent(this, SignForStationActivity.class);
                intent.putExtra("dispenserId", bean.getId());
                intent.putExtra("isNeedAgree", bean.getIsNeedAgree());
                launchActivity(intent);
                break;
            default:
                jumpStationInfo(bean);
                break;
        }
    }

    /**
     * Returns a string resource id, not text. Status 1 and any unknown value both map to the
     * running label, so an unexpected status is shown as running.
     */
    static int statusText(int status) {
        switch (status) {
            case STATUS_NOT_PASS:
                return R.string.station_status_not_pass;
            case STATUS_CHECKING:
                return R.string.station_status_checking;
            case STATUS_WAIT_DEPOSIT:
                return R.string.station_status_wait_deposit;
            case STATUS_WAIT_SIGN:
                return R.string.station_status_wait_sign;
            default:
                return R.string.station_status_running;
        }
    }

    @Override
    public void subscribeNetworkUI(boolean isSubscribeNetwork) {
        setExceptionViewVisibility(isSubscribeNetwork);
    }

    @Override
    public void updateData(List<StationBean.WaterDispenserListBean> waterDispenserListBeans) {
        mList.clear();
        mList.addAll(waterDispenserListBeans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public RxPermissions getRxPermission() {
        // Created lazily on first request and reused afterwards.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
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

    /**
     * One station row: name, serial code, today's volume, status, and the action the status calls
     * for (pay the deposit / sign for the station).
     */
    static class StationAdapter extends BaseQuickAdapter<StationBean.WaterDispenserListBean, BaseViewHolder> {

        /**
         * Binds each row to the item_station layout, using the list passed in as its data.
         */
        StationAdapter(List<StationBean.WaterDispenserListBean> data) {
            super(R.layout.item_station, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StationBean.WaterDispenserListBean item) {
            // A null serial code is shown as an empty string, and today's volume is divided by
            // 1000.0 before formatting, so 2500 is shown as 2.5. The action button is visible only
            // for statuses 2 and 0, and registering it with addOnClickListener is what routes its
            // taps to the child-click listener.
            int status = item.getStatus();
            helper.setText(R.id.tv_station_name, item.getAlias())
                    .setText(R.id.tv_serial_code, mContext.getString(R.string.station_serial_code, item.getSerialCode() == null ? "" : item.getSerialCode()))
                    .setText(R.id.tv_today_volume, mContext.getString(R.string.station_today_volume, item.getTodayVolume() / 1000.0))
                    .setText(R.id.tv_status, mContext.getString(statusText(status)))
                    .setVisible(R.id.tv_operate, status == STATUS_WAIT_DEPOSIT || status == STATUS_WAIT_SIGN)
                    .addOnClickListener(R.id.tv_operate);
            // The button label is set only for the two statuses that show it; for any other status
            // the button is hidden, so any old label on a reused row is not seen.
            if (status == STATUS_WAIT_DEPOSIT) {
                helper.setText(R.id.tv_operate, mContext.getString(R.string.station_pay_deposit));
            } else if (status == STATUS_WAIT_SIGN) {
                helper.setText(R.id.tv_operate, mContext.getString(R.string.station_sign_for));
            }
        }
    }
}
