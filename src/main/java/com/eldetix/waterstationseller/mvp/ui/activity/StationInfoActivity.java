/*
 * Shows one water dispenser's station details and, depending on the launch mode, either a
 * filter-management entry or six filter-life bars. initData reads the dispenser ID and mode from
 * the Intent, puts the six level and percentage views into index-aligned lists, shows the section
 * for the mode and asks the presenter for station data. updateData, the view-contract callback,
 * stores the returned bean and fills the text views; onClick then uses that bean to open the
 * record, maintenance and filter screens or to hand the dispenser to the presenter for its
 * contract. Tapping the edit icon toggles the name field between editing and submitting.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.KeyBoardUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.StationInfoBean;
import com.eldetix.waterstationseller.di.component.DaggerStationInfoComponent;
import com.eldetix.waterstationseller.di.module.StationInfoModule;
import com.eldetix.waterstationseller.mvp.contract.StationInfoContract;
import com.eldetix.waterstationseller.mvp.presenter.StationInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

public class StationInfoActivity extends WEActivity<StationInfoPresenter> implements StationInfoContract.View {

    /**
     * Created in initData and returned by getRxPermissions.
     */
    private RxPermissions mRxPermissions;

    private int dispenserId; //饮水机ID
    private int operateMode; //1:滤芯管理 2:滤芯状态

    @BindView(R.id.et_station_name)
    EditText etStationName;
    @BindView(R.id.iv_edit)
    IconFontTextView ivEdit;

    @BindView(R.id.tv_machine_number)
    TextView tvMachineNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_today_water)
    TextView tvTodayWater;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_network_status)
    TextView tvNetworkStatus;

    @BindView(R.id.tv_total_water)
    TextView tvTotalWater;
    @BindView(R.id.tv_in_tds)
    TextView tvInTds;
    @BindView(R.id.tv_out_tds)
    TextView tvOutTds;

    @BindView(R.id.ll_filter_manage)
    LinearLayout llFilterManage;
    @BindView(R.id.rl_record)
    RelativeLayout rlRecord;
    @BindView(R.id.rl_maintain_manage)
    RelativeLayout rlMaintainManage;
    @BindView(R.id.rl_read_contract)
    RelativeLayout rlReadContract;
    @BindView(R.id.ll_filter_status)
    LinearLayout llFilterStatus;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    @BindView(R.id.tv_filter_number)
    TextView tvFilterNumber;

    // 滤芯状态
    @BindView(R.id.tv_level1)
    TextView tvLevel1;
    @BindView(R.id.tv_level2)
    TextView tvLevel2;
    @BindView(R.id.tv_level3)
    TextView tvLevel3;
    @BindView(R.id.tv_level4)
    TextView tvLevel4;
    @BindView(R.id.tv_level5)
    TextView tvLevel5;
    @BindView(R.id.tv_level6)
    TextView tvLevel6;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;

    @BindView(R.id.ll_width)
    LinearLayout llWidth;

    /**
     * Null until updateData runs.
     */
    private StationInfoBean stationInfoBean;
    /**
     * Taken from stationInfoBean in updateData; the click branches read the ID, serial code and
     * address from it.
     */
    private StationInfoBean.WaterDispenserBean waterDispenserBean;

    /**
     * Filled in setOperateMode with the six level views in order; entry i goes with entry i of
     * percentageList and with use record i in setFilterView.
     */
    private List<TextView> levelList = new ArrayList<>();
    private List<TextView> percentageList = new ArrayList<>();

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStationInfoComponent
                .builder()
                .appComponent(appComponent)
                .stationInfoModule(new StationInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_info;
    }

    @Override
    protected void initData() {
        tvTitle.setText("水站管理");
        mRxPermissions = new RxPermissions(this);
        // Must run before getStationInfo because it reads dispenserId from the Intent; without it
        // the request would go out with 0.
        setOperateMode();
        mPresenter.getStationInfo(dispenserId);
    }

    private void setOperateMode() {
        // A missing extra falls back to 0 for the ID and to mode 1 for filter management.
        dispenserId = getIntent().getIntExtra("dispenserId",0);
        operateMode = getIntent().getIntExtra("operateMode",1);

        levelList.add(tvLevel1);
        levelList.add(tvLevel2);
        levelList.add(tvLevel3);
        levelList.add(tvLevel4);
        levelList.add(tvLevel5);
        levelList.add(tvLevel6);

        percentageList.add(tv1);
        percentageList.add(tv2);
        percentageList.add(tv3);
        percentageList.add(tv4);
        percentageList.add(tv5);
        percentageList.add(tv6);

        // Any mode other than 1 or 2 leaves both sections at the visibility the layout gives them.
        switch (operateMode){
            case 1:
                llFilterManage.setVisibility(View.VISIBLE);
                llFilterStatus.setVisibility(View.GONE);
                break;
            case 2:
                llFilterManage.setVisibility(View.GONE);
                llFilterStatus.setVisibility(View.VISIBLE);
                break;
        }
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
        // A null message fails here, before the snackbar is shown.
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

        // Binds the @BindView fields and the @OnClick handler to this activity's layout.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_back, R.id.iv_edit, R.id.rl_record, R.id.rl_maintain_manage, R.id.ll_filter_manage, R.id.rl_read_contract})
    public void onClick(View view) {
        // Every click except back is ignored until updateData has stored a bean.
        if(stationInfoBean == null && view.getId() != R.id.tv_back){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.iv_edit:
                modifyStationName();
                break;
            case R.id.rl_record:
                //取水记录
                MobclickAgent.onEvent(this,"station_manage_fetch_record");
                Intent intent = new Intent(StationInfoActivity.this,FetchWaterRecordActivity.class);
                intent.putExtra("source",0);
                // Passes the dispenser ID from the bean, while the maintenance branch passes the
                // dispenserId read from the Intent.
                intent.putExtra("dispenserId",waterDispenserBean.getId());
                intent.putExtra("dispenserNo",waterDispenserBean.getSerialCode());
                // launchActivity starts the record screen through UiUtils, while the other
                // branches call startActivity directly.
                launchActivity(intent);
                break;
            case R.id.rl_maintain_manage:
                //维护管理
                MobclickAgent.onEvent(this,"station_manage_maintain_manage");
                Intent maintainIntent = new Intent(StationInfoActivity.this,MaintainManageActivity.class);
                maintainIntent.putExtra("dispenserId",dispenserId);
                // The address parts are joined with no separator, province first and street
                // address last.
                maintainIntent.putExtra("address",waterDispenserBean.getProvinceName() + waterDispenserBean.getCityName()+ waterDispenserBean.getRegionName()+ waterDispenserBean.getAddress());
                startActivity(maintainIntent);
                break;
            case R.id.ll_filter_manage:
                //滤芯管理
                MobclickAgent.onEvent(this,"station_manage_filter_manage");
                Intent filterIntent = new Intent(StationInfoActivity.this,FilterManageActivity.class);
                filterIntent.putExtra("dispenserNo",waterDispenserBean.getSerialCode());
                startActivity(filterIntent);
                break;
            case R.id.rl_read_contract:
                //查看合同
                MobclickAgent.onEvent(this,"station_manage_read_contract");
                // The presenter receives the whole dispenser bean and does the contract work from
                // here.
                mPresenter.signContract(waterDispenserBean);
                break;
        }
    }

    /**
     * Uses the field's focus as the toggle state. When the field is unfocused, a tap makes it
     * editable, focuses it and opens the keyboard. When it is focused, the next tap locks it,
     * closes the keyboard and sends the typed name with dispenserId to the presenter.
     */
    private void modifyStationName() {
        if(etStationName.hasFocus()){
            // Making the field non-focusable ends editing before the name is sent.
            etStationName.setFocusable(false);
            etStationName.setFocusableInTouchMode(false);
            KeyBoardUtils.closeKeybord(etStationName,this);
            //请求修改接口
            mPresenter.modifyStationName(dispenserId,etStationName.getText().toString());
        }else {
            etStationName.setFocusable(true);
            etStationName.setFocusableInTouchMode(true);
            etStationName.requestFocus();
            KeyBoardUtils.openKeybord(etStationName,this);
        }
    }

    @Override
    public void updateData(StationInfoBean bean) {
        this.stationInfoBean = bean;
        // The filter-count badge shows only for a positive count; zero or a negative count hides
        // it.
        if(bean.getThresholdFilterNum() > 0){
            tvFilterNumber.setText(String.valueOf(bean.getThresholdFilterNum()));
            tvFilterNumber.setVisibility(View.VISIBLE);
        }else {
            tvFilterNumber.setVisibility(View.GONE);
        }
        waterDispenserBean = bean.getWaterDispenser();
        etStationName.setText(waterDispenserBean.getAlias());
        tvMachineNumber.setText(waterDispenserBean.getSerialCode());
        tvAddress.setText(waterDispenserBean.getProvinceName() + waterDispenserBean.getCityName()+ waterDispenserBean.getRegionName()+ waterDispenserBean.getAddress());
        // Volumes are divided by 1000.0 to show litres; for example, a todayVolume of 2500 prints
        // as 2.5L.
        tvTodayWater.setText("今日制水 " + waterDispenserBean.getTodayVolume()/1000.0 + "L");
        tvUnitPrice.setText("售水价格 " + waterDispenserBean.getPrice() + "元/升");
        tvNetworkStatus.setText("联网状态 " + (bean.isOnLineStatus()? "正常":"断网"));
        // The total is rounded to two decimals, so 123456 prints as 123.46L.
        tvTotalWater.setText("累计制水量 " + String.format("%.2f", waterDispenserBean.getTotalVolume()/1000.0) + "L");
        tvInTds.setText("进水TDS " + waterDispenserBean.getInTds() + "mg/L");
        tvOutTds.setText("出水TDS " + waterDispenserBean.getOutTds() + "mg/L");
        // Filter bars are drawn only in mode 2 and only when exactly six use records come back,
        // one for each bar pair; otherwise the bars are left as they were.
        if(operateMode == 2 && waterDispenserBean.getUseRecord() != null && waterDispenserBean.getUseRecord().size() == 6){
            setFilterView(waterDispenserBean.getUseRecord());
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns the instance created in initData, or null before initData has run.
        return mRxPermissions;
    }

    @Override
    public void openPdf(Intent intent) {
        // Starts the Intent exactly as given.
        startActivity(intent);
    }

    /**
     * 设置滤芯状态视图
     */
    private void setFilterView(List<StationInfoBean.WaterDispenserBean.UseRecordBean> list){
        // For each filter, remaining life is the threshold minus the volume used since start, and
        // the percentage picks one of four colour pairs: exactly 0, above 0 up to 5, above 5 up to
        // 20, or above 20. For example, threshold 1000, start 200 and end 1100 give 900 used, 100
        // remaining and 10 percent, which falls in the third band.
        for(int i= 0; i<6; i++){
            StationInfoBean.WaterDispenserBean.UseRecordBean bean = list.get(i);
            double remaining = bean.getThreshold() - (bean.getEnd_volume() - bean.getStartVolume());
            // Clamping keeps an overused filter at 0 percent with a zero-width bar instead of a
            // negative value.
            if(remaining < 0){
                remaining = 0;
            }
            double percentage = remaining/bean.getThreshold() * 100;
            if(percentage == 0){
                levelList.get(i).setBackgroundColor(Color.parseColor("#C7C7C7"));
                percentageList.get(i).setBackgroundColor(Color.parseColor("#C7C7C7"));
            }else if(percentage > 0 && percentage <= 5){
                levelList.get(i).setBackgroundColor(Color.parseColor("#FF323E"));
                percentageList.get(i).setBackgroundColor(Color.parseColor("#FD7C81"));
            }else if(percentage > 5 && percentage <= 20){
                levelList.get(i).setBackgroundColor(Color.parseColor("#FDBF39"));
                percentageList.get(i).setBackgroundColor(Color.parseColor("#FFD784"));
            }else if(percentage > 20){
                levelList.get(i).setBackgroundColor(Color.parseColor("#5EB237"));
                percentageList.get(i).setBackgroundColor(Color.parseColor("#90C776"));
            }
            // The bar width is the remaining share of llWidth's current width; with 10 percent
            // remaining and a 600 px container, the bar is 60 px wide.
            int width = (int) (remaining/bean.getThreshold() * llWidth.getWidth());
            percentageList.get(i).setWidth(width);
        }
    }
}
