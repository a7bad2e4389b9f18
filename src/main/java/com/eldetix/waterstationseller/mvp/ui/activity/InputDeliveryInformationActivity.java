/*
 * Shows a delivery task passed in by the caller, with the member's name and phone and the task's
 * address. The user can edit the address in DeliveryAddrActivity and then submit the claim through
 * the presenter. initData reads the TaskBean from the intent extras and initView fills the views
 * from it, so initView relies on initData having run first. onClick finishes the screen, opens the
 * address editor with the same bean, or calls doEarMoneyTask. The edited address is written back
 * into mBean, so the bean sent to the presenter carries it, and onSuccess opens MainActivity and
 * finishes this screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.T;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.TaskBean;
import com.eldetix.waterstationseller.di.component.DaggerInputDeliveryInformationComponent;
import com.eldetix.waterstationseller.di.module.InputDeliveryInformationModule;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.InputDeliveryInformationContract;
import com.eldetix.waterstationseller.mvp.presenter.InputDeliveryInformationPresenter;

import common.AppComponent;
import common.WEActivity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Description  : 填写收货人信息
 */

public class InputDeliveryInformationActivity extends WEActivity<InputDeliveryInformationPresenter> implements InputDeliveryInformationContract.View {
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_deliveryName)
    TextView tvDeliveryName;
    @BindView(R.id.tv_deliveryPhone)
    TextView tvDeliveryPhone;
    @BindView(R.id.tv_deliveryAddr)
    TextView tvDeliveryAddr;
    @BindView(R.id.tv_cargoName)
    TextView tvCargoName;
    @BindView(R.id.civ_upcomingLogo)
    CircleImageView civUpcomingLogo;
    @BindView(R.id.tv_deliveryContent)
    TextView tvDeliveryContent;
    @BindView(R.id.tv_applyNumber)
    TextView tvApplyNumber;
    @BindView(R.id.btn_earMoneyTask)
    Button btnEarMoneyTask;
    @BindView(R.id.activity_input_delivery_information)
    LinearLayout activityInputDeliveryInformation;

    /**
     * Read in initData, shown by initView, edited in onActivityResult, and passed whole to the
     * address editor and to the presenter.
     */
    TaskBean mBean;//获取的单条派送任务实例
    int maxNumber;
    /**
     * Request code that onActivityResult matches to recognise the address editor's reply.
     */
    public static final int REQUEST_DELIVERY_ADDR=1;

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerInputDeliveryInformationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .inputDeliveryInformationModule(new InputDeliveryInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_delivery_information;
    }

    @Override
    protected void initData() {
        // Requires the launching intent to carry extras with a TaskBean under KEY_CONTENT; with no
        // extras, getExtras returns null and this line throws.
        mBean= getIntent().getExtras().getParcelable("KEY_CONTENT");
        // parseInt throws NumberFormatException unless dispenseNum is a plain decimal integer such
        // as "20"; a null value throws too.
        maxNumber = Integer.parseInt(mBean.getDispenseNum());
    }

    @Override
    protected void initView() {
        tvTitle.setText("填写收货人信息");
        tvDeliveryName.setText(MemberConstant.getMemberName());
        tvDeliveryPhone.setText(MemberConstant.sMobile);
        // Shows the task's own address, built by getAddress, until the user edits it.
        tvDeliveryAddr.setText(getAddress());
        tvDeliveryContent.setText(mBean.getContent());
        // The claim always asks for one (claimNum, InputDeliveryInformationPresenter).
        tvApplyNumber.setText("1");
        // Glide shows the placeholder while the advert image loads and the same drawable if
        // loading fails.
        Glide.with(this).load(mBean.getAdvertiseImg())
                .placeholder(R.drawable.ic_delivery_info)
                .error(R.drawable.ic_delivery_info)
                .into(civUpcomingLogo);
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
        // ButterKnife.bind builds InputDeliveryInformationActivity_ViewBinding on the window's
        // decor view, which fills the @BindView fields and routes the three clickable views to
        // onClick.
        ButterKnife.bind(this);
    }

    private String getAddress(){
        // Joins province, city, region, town and detail with no separator; for example, parts "A",
        // "B", "C", "D" and "12 Road" give "ABCD12 Road".
        return mBean.getProvinceName()+mBean.getCityName()+mBean.getRegionName()+mBean.getTownName()+mBean.getAddress();
    }
    @OnClick({R.id.tv_back, R.id.tv_update,R.id.btn_earMoneyTask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.tv_update:
                // The editor receives the same bean under the same KEY_CONTENT key, and its reply
                // comes back through onActivityResult with REQUEST_DELIVERY_ADDR.
                Intent intent=new Intent(this, DeliveryAddrActivity.class);
                Bundle bundle=new Bundle();
                bundle.putParcelable("KEY_CONTENT",mBean);
                intent.putExtras(bundle);
                startActivityForResult(intent,REQUEST_DELIVERY_ADDR);
                break;
            case R.id.btn_earMoneyTask:
                // The shown text comes from getAddress, so it is empty only when all five parts
                // are empty strings.
                if(TextUtils.isEmpty(tvDeliveryAddr.getText().toString()))
                    showMessage("请填写收货地址");
                else mPresenter.doEarMoneyTask(mBean);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address edited in DeliveryAddrActivity; an area left unpicked there keeps the task's.
        if (requestCode == REQUEST_DELIVERY_ADDR && resultCode == RESULT_OK && data != null) {
            // An empty or absent provinceName means no area was picked, so the ids and names stay
            // as they were; when an area was picked, getIntExtra's default turns a missing id into
            // "0".
            if (!TextUtils.isEmpty(data.getStringExtra("provinceName"))) {
                mBean.setProvinceId(String.valueOf(data.getIntExtra("provinceId", 0)));
                mBean.setProvinceName(data.getStringExtra("provinceName"));
                mBean.setCityId(String.valueOf(data.getIntExtra("cityId", 0)));
                mBean.setCityName(data.getStringExtra("cityName"));
                mBean.setRegionId(String.valueOf(data.getIntExtra("districtId", 0)));
                mBean.setRegionName(data.getStringExtra("districtName"));
                mBean.setTownName(data.getStringExtra("townName"));
            }
            // The detail is replaced on every OK result, even when the area is kept.
            mBean.setAddress(data.getStringExtra("areaDetail"));
            tvDeliveryAddr.setText(getAddress());
        }
    }

    @Override
    public void setBtnEnable(boolean enable) {
        btnEarMoneyTask.setEnabled(enable);
        // Dims the button to 20% opacity while it is disabled, so the state is visible.
        btnEarMoneyTask.setAlpha(enable ? 1.0f : 0.2f);
    }

    @Override
    public void onSuccess() {
        T.showLong(UiUtils.getContext(),"成功领取赚钱任务");
        // MainActivity is started, and then this screen finishes.
        launchActivity(new Intent(this,MainActivity.class));
        killMyself();
    }

}
