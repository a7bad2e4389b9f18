/*
 * Lets a seller put a water dispenser into operation by entering its factory number and an
 * optional card number, which can also be filled by scanning. The dispenser id and whether the
 * agreement must be accepted come from the intent. When acceptance is required, the agreement row
 * is shown and confirming is blocked until its box is checked. Confirm validates the input and
 * passes it to the presenter, whose success callback shows a message, opens the note-posting
 * screen with post type 1 and closes this one. The scan icon goes through the presenter, which can
 * call back launchZxing; the result is written into the card field in onActivityResult.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.UtilString;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.app.view.StationLinearLayout;
import com.eldetix.waterstationseller.app.view.WaterCardLinearLayout;
import com.eldetix.waterstationseller.di.component.DaggerSignForStationComponent;
import com.eldetix.waterstationseller.di.module.SignForStationModule;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.SignForStationContract;
import com.eldetix.waterstationseller.mvp.presenter.SignForStationPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;

import me.nereo.multi_image_selector.MultiImageSelector;

public class SignForStationActivity extends WEActivity<SignForStationPresenter> implements SignForStationContract.View {

    /**
     * The scan code is 0x100 + 1 = 0x101, and it is the code onActivityResult acts on.
     */
    private static final int PHOTO_REQUEST_CODE = 0x100;
    private static final int CAMERA_REQUEST_CODE = PHOTO_REQUEST_CODE + 1;
    /**
     * Extra key under which the scan screen's text is read back in onActivityResult.
     */
    public static final String SCAN_RESULT_KEY = "SCAN_RESULT_KEY";
    private int dispenserId;
    /**
     * Both come from the intent with default 0. isNeedAgree 1 shows the agreement row and makes
     * the box mandatory, and 0 hides it. Any other value keeps the layout's own visibility and
     * adds no check.
     */
    private int isNeedAgree;
    private RxPermissions mRxPermission;

    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * 加盟协议勾选布局
     */
    @BindView(R.id.ll_check)
    LinearLayout llCheck;

    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    /**
     * 出厂编号
     */
    @BindView(R.id.ll_station_number)
    StationLinearLayout llStationNumber;

    @BindView(R.id.ll_card_number)
    WaterCardLinearLayout llCardNumber;

    @BindView(R.id.iv_scan)
    ImageView ivScan;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSignForStationComponent.builder()
                .appComponent(appComponent)
                .signForStationModule(new SignForStationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_for_station;
    }

    @Override
    protected void initData() {
        tvTitle.setText("开业运营");
        dispenserId = getIntent().getIntExtra("dispenserId", 0);
        isNeedAgree = getIntent().getIntExtra("isNeedAgree", 0);
        switch (isNeedAgree){
            case 0:
                llCheck.setVisibility(View.GONE);
                break;
            case 1:
                llCheck.setVisibility(View.VISIBLE);
                break;
        }
        // Created once so the presenter gets this same instance through getRxPermission.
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

    @OnClick({R.id.tv_back, R.id.ll_check, R.id.iv_scan, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.iv_scan:
                mPresenter.doScan();
                break;
            case R.id.ll_check:
                // Tapping the row toggles the box, and the agreement page opens only on a change
                // to checked, so unchecking does not reopen it.
                if (isNeedAgree == 1) {
                    cbAgree.setChecked(!cbAgree.isChecked());
                    if (cbAgree.isChecked())
                        startActivity(new Intent(this, WebViewCommonActivity.class).putExtra("url", "http://m.station-portal.example/app/agentProtocol.html"));
                }
                break;
            case R.id.tv_confirm:
                doConfirm();
                break;
            default:
                break;
        }
    }

    private void doConfirm() {

        // The analytics event is sent before validation, so rejected taps are counted too.
        MobclickAgent.onEvent(this, "station_manage_sign");
        // The factory number is required; the card value is passed as read, even if empty.
        if (UtilString.isNull(llStationNumber.getStationNumber())) {
            showMessage("请输入售水机出厂编号");
            return;
        }
        if(isNeedAgree == 1 && !cbAgree.isChecked()){
            showMessage("请阅读并勾选加盟协议");
            return;
        }
        mPresenter.doSignForStation(dispenserId, llStationNumber.getStationNumber(), llCardNumber.getCardValue());
    }

    /**
     * 获取创建权限的实例 {@link RxPermissions}
     */
    @Override
    public RxPermissions getRxPermission() {
        return mRxPermission;
    }

    /**
     * 跳转二维码界面
     */
    @Override
    public void launchZxing() {
        CommonUtils.jumpZxing(this, CAMERA_REQUEST_CODE, "扫一扫", TypeConstant.TYPE_ZXING_CARD);
    }

    /**
     * 跳转图片选择器
     */
    @Override
    public void launchImageSelector() {
        MultiImageSelector.create()
                .showCamera(true) // show camera or not. true by default
                .single() // single mode
                .start(this, PHOTO_REQUEST_CODE);
    }

    /**
     * 签收成功接口回调
     */
    @Override
    public void onSignSuccess() {
        showMessage("签收成功");
        // The next screen is launched and this one is finished, so going back does not return
        // here.
        Intent intent = new Intent(this, PostingNoteActivity.class);
        intent.putExtra("postType", 1);
        launchActivity(intent);
        killMyself();
    }

    /**
     * 扫码结果回填卡号
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returns data updates the card field. A cancelled scan keeps
        // the old value, and other request codes, including the picker's, are ignored.
        switch (requestCode) {
            case CAMERA_REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    llCardNumber.setCardValue(data.getStringExtra(SCAN_RESULT_KEY));
                }
                break;
            default:
                break;

        }
    }
}
