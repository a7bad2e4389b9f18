/*
 * Collects a request to create a water station. The user types a name and address, picks a region
 * in PcdActivity whose result is kept in pcdBean, and ticks the agreement box. tv_create then
 * validates the fields in order and sends them to the presenter. The presenter answers through
 * onSuccess, which shows a toast and closes the screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.T;
import com.eldetix.waterstationseller.app.utils.UtilString;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.PcdBean;
import com.eldetix.waterstationseller.di.component.DaggerCreateStationComponent;
import com.eldetix.waterstationseller.di.module.CreateStationModule;
import com.eldetix.waterstationseller.mvp.contract.CreateStationContract;
import com.eldetix.waterstationseller.mvp.presenter.CreateStationPresenter;

import common.AppComponent;
import common.WEActivity;

/**
 * @Package: com.eldetix.waterstationseller.mvp.ui.activity
 * @ClassName: CreateStationActivity
 * @Description: 新建水站
 */
public class CreateStationActivity extends WEActivity<CreateStationPresenter> implements CreateStationContract.View {

    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_station_name)
    EditText etStationName;
    @BindView(R.id.tv_pcd)
    TextView tvPcd;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.cb_read)
    CheckBox cbRead;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    /**
     * Tags the region-picker request; onActivityResult accepts only results carrying this code.
     */
    private static final int REQUEST_CODE = 256;
    /**
     * The region chosen in PcdActivity. It is null until a result arrives, and createStation
     * refuses to submit while it is null.
     */
    private PcdBean pcdBean;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCreateStationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .createStationModule(new CreateStationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_station;
    }

    @Override
    protected void initData() {
        // The title is set in code; nothing is loaded when the screen opens.
        tvTitle.setText("新建水站");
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

    @OnClick({R.id.tv_back, R.id.tv_pcd, R.id.ll_check, R.id.tv_create})
    public void onClick(View view) {
        // One handler serves all four views; the view id picks the action.
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.tv_pcd:
                Intent intent = new Intent(this, PcdActivity.class);
                // Started for a result so the chosen region returns through onActivityResult.
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.ll_check:
                // Tapping the row toggles the box; the agreement page opens only when the tap
                // leaves it checked, so unticking opens nothing.
                cbRead.setChecked(!cbRead.isChecked());
                if (cbRead.isChecked()) {
                    startActivity(new Intent(this, WebViewCommonActivity.class)
                            .putExtra("url", "http://m.seller.example/app/protocol.html"));
                }
                break;
            case R.id.tv_create:
                createStation();
                break;
        }
    }

    /**
     * 新建水站
     */
    private void createStation() {
        // Checks run in order and stop at the first failure: name, region, address, agreement. The
        // first two report through showMessage as a snackbar, the last two as a long toast.
        if (UtilString.isNull(etStationName.getText().toString())) {
            showMessage("请输入申请新建水站的名称");
        } else if (UtilString.isNull(tvPcd.getText().toString()) || pcdBean == null) {
            showMessage("请选择省市区(县)镇(街道)");
        } else if (UtilString.isNull(etAddress.getText().toString())) {
            T.showLong(this, "请输入您的详细地址");
        } else if (!cbRead.isChecked()) {
            T.showLong(this, "请阅读并勾选加盟协议");
        } else {
            // Only this branch submits; the field texts are read again here and passed as typed.
            mPresenter.createStation(etStationName.getText().toString(), pcdBean, etAddress.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other requests, cancelled picks and empty intents are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // pcdBean is replaced even when the bundle has no KEY_CONTENT; it then becomes
                // null, tvPcd keeps the old text, and createStation's null check blocks
                // submission.
                pcdBean = bundle.getParcelable("KEY_CONTENT");
                if (pcdBean != null) {
                    // Shows province, city, district and town joined with no separator.
                    tvPcd.setText(pcdBean.getProvinceName() + pcdBean.getCityName() + pcdBean.getDistrictName() + pcdBean.getTownName());
                }
            }
        }
    }

    /**
     * Confirms with a long toast and closes the screen.
     */
    @Override
    public void onSuccess() {
        T.showLong(this, "提交成功");
        killMyself();
    }
}
