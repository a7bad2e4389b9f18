/*
 * Collects an application to open a new water station: name, ID card number, station name, a
 * province/city/district/town choice, street address, occupation, household count and agreement
 * consent. Dagger injects the presenter through setupActivityComponent, initData loads the
 * occupation list, and the four clickable views all route to onClick. The region comes back from
 * PcdActivity through onActivityResult and is held in mPcdBean, which both the checks in doJoin
 * and configJoinParmas read. doJoin checks the fields in a fixed order and stops at the first
 * failure with a toast; only after all checks pass does it show the progress dialog and pass a
 * parameter map to the presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogManager;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.IdentifyIdCardTools;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.PcdBean;
import com.eldetix.waterstationseller.di.component.DaggerJoinComponent;
import com.eldetix.waterstationseller.di.module.JoinModule;
import com.eldetix.waterstationseller.dialog.SimpleItemDialog;
import com.eldetix.waterstationseller.global.RequestCodeConstant;
import com.eldetix.waterstationseller.mvp.contract.JoinContract;
import com.eldetix.waterstationseller.mvp.presenter.JoinPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * @Description 申请加盟
 */
public class JoinActivity extends RRSBackActivity<JoinPresenter> implements JoinContract.View {

    @BindView(R.id.et_username)
    EditText mEtUsername;
    @BindView(R.id.et_id)
    EditText mEtId;
    @BindView(R.id.et_station)
    EditText mEtStation;
    @BindView(R.id.tv_pcd)
    TextView mTvPcd;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.tv_occupation)
    TextView mTvOccupation;
    @BindView(R.id.et_cover)
    EditText mEtCover;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.tv_join)
    TextView mTvJoin;
    @BindView(R.id.rl_selectProfession)
    RelativeLayout mRlSelectProfession;

    /**
     * Occupation labels from R.array.array_profession. The picker callback and selectProfession
     * both index into this list, so any position they get must be in its range.
     */
    List<String> mListProfession;

    SimpleItemDialog mDialogProfession;
    /**
     * Last region picked in PcdActivity; it is null until a result arrives. doJoin reads it only
     * after checking that mTvPcd, which displayPcd fills from it, is not empty.
     */
    PcdBean          mPcdBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns when no Intent came back, as happens when the picker closes without setting a
        // result. resultCode is not checked, so any non-null data under CODE_PCD is taken as a
        // selection.
        if (data == null) return;
        switch (requestCode) {
            case RequestCodeConstant.CODE_PCD:
                // Replaces any earlier choice, and the label is rebuilt at once so that mTvPcd and
                // mPcdBean stay in step.
                mPcdBean = data.getExtras().getParcelable("KEY_CONTENT");
                displayPcd();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to JoinModule as the view, so the injected JoinPresenter reports
        // back through the JoinContract.View methods below.
        DaggerJoinComponent.builder()
                .appComponent(appComponent)
                .joinModule(new JoinModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Copied into a mutable ArrayList rather than kept as the fixed-size list that
        // Arrays.asList returns.
        mListProfession = new ArrayList<>();
        mListProfession.addAll(Arrays.asList(getResources().getStringArray(R.array.array_profession)));
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "提交中，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message here instead of passing it on to Toast.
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
        return getString(R.string.submit_apply_join);
    }

    /**
     * One handler serves all four clickable views, and the switch picks the action by view id.
     */
    @OnClick({R.id.tv_pcd, R.id.ll_check, R.id.rl_selectProfession, R.id.tv_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pcd:
                jumpPcd();
                break;
            case R.id.ll_check:
                updateExamineStatus();
                break;
            case R.id.rl_selectProfession:
                displayPopuProfession();
                break;
            case R.id.tv_join:
                doJoin();
                break;
        }
    }

    /**
     * 协议查阅
     */
    private void updateExamineStatus() {
        // Tapping the row flips the checkbox itself. The agreement page opens only when the box
        // turns on, so unchecking does not open it again.
        mCbAgree.setChecked(!mCbAgree.isChecked());
        if (mCbAgree.isChecked()) {
            Intent intent = new Intent(this, WebViewCommonActivity.class);
            intent.putExtra("url", "http://m.provider.example/app/protocol.html");
            intent.putExtra("title", getString(R.string.see_join_agreement));
            startActivity(intent);
        }
    }

    /**
     * 地址库
     */
    private void jumpPcd() {
        Intent intent = new Intent(this, PcdActivity.class);
        // The chosen region arrives back in onActivityResult under CODE_PCD.
        startActivityForResult(intent, RequestCodeConstant.CODE_PCD);
    }

    /**
     * 申请加盟
     */
    private void doJoin() {
        /*验证*/
        if (TextUtils.isEmpty(mEtUsername.getText().toString())) {
            showMessage("请输入您的姓名或单位名称");
            return;
        }
        if (TextUtils.isEmpty(mEtId.getText().toString())) {
            showMessage("请输入您的身份证号");
            return;
        }
        // The number counts as legal only when IDCardValidate returns null or an empty string. Any
        // text it returns is treated as a failure, and that text is not shown to the user.
        boolean isLegal = TextUtils.isEmpty(IdentifyIdCardTools.IDCardValidate(mEtId.getText().toString()));
        if (!isLegal) {
            showMessage("请输入合法的身份证号");
            return;
        }
        if (TextUtils.isEmpty(mEtStation.getText().toString())) {
            showMessage("请输入您申请新建水站的名称");
            return;
        }
        if (TextUtils.isEmpty(mTvPcd.getText().toString())) {
            showMessage("请选择省市区(县)镇(街道)");
            return;
        }
        // Runs only after mTvPcd is known to be non-empty, so a region has already been picked.
        if (hasRepetitiveId()) {
            showMessage("省市区(县)镇(街道)选择有误，请重新选择");
            return;
        }
        if (TextUtils.isEmpty(mEtAddress.getText().toString())) {
            showMessage("请输入您的详细地址");
            return;
        }
        if (TextUtils.isEmpty(mTvOccupation.getText().toString())) {
            showMessage("请选择职业");
            return;
        }
        if (TextUtils.isEmpty(mEtCover.getText().toString())) {
            showMessage("请输入辐射户数");
            return;
        }
        if (!mCbAgree.isChecked()) {
            showMessage("请阅读并勾选加盟协议");
            return;
        }
        /*执行申请加盟*/
        showLoading();
        mPresenter.doJoin(configJoinParmas());
    }

    /**
     * Compares the four region ids in pairs with equals and returns true on the first match.
     * Province 11 with city 11 gives true, while 11, 1101, 110101 and 110101001 gives false. Four
     * ids make six pairs, and equal ids at any two levels are taken as a bad selection.
     */
    private boolean hasRepetitiveId() {
        List<Integer> list = new ArrayList<>();
        list.add(mPcdBean.getProvinceId());
        list.add(mPcdBean.getCityId());
        list.add(mPcdBean.getDistrictId());
        list.add(mPcdBean.getTownId());
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(i).equals(list.get(j))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 职业选择
     */
    private void displayPopuProfession() {
        // A new dialog is built on each tap. The callback writes the chosen label and then
        // dismisses by the tag "DIALOG", which must match the tag passed to displayDialog below.
        mDialogProfession = new SimpleItemDialog();
        mDialogProfession.setTitle(getString(R.string.hint_select_profession));
        mDialogProfession.setNewData(mListProfession);
        mDialogProfession.setCallback(pos -> {
            mTvOccupation.setText(mListProfession.get(pos));
            DialogManager.dimissDialog(getSupportFragmentManager(), "DIALOG");
        });
        DialogManager.displayDialog(mDialogProfession, getSupportFragmentManager(), "DIALOG");
    }

    /**
     * 地址数据显示
     */
    private void displayPcd() {
        String provinceName = mPcdBean.getProvinceName();
        String cityName = mPcdBean.getCityName();
        String districtName = mPcdBean.getDistrictName();
        String townName = mPcdBean.getTownName();
        // The four names are joined with no separator, so "A", "B", "C" and "D" display as "ABCD".
        mTvPcd.setText(provinceName + cityName + districtName + townName);
    }

    /**
     * 获取职业信息
     */
    @Override
    public List<String> getListProfession() {
        // Lets the presenter work on the same list the picker shows.
        return mListProfession;
    }

    /**
     * 职业选择
     */
    @Override
    public void selectProfession(int pos) {
        // Sets the same label as the picker callback but does not dismiss any dialog.
        mTvOccupation.setText(mListProfession.get(pos));
    }

    /**
     * TreeMap keeps the keys, the common ones included, in sorted order when the map is iterated.
     * mobile and token come from SPUtils with an empty default, so a missing value is sent empty.
     * The district id is sent under regionId, and every id is sent as a decimal string.
     */
    private Map<String, String> configJoinParmas() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("mobile", SPUtils.get(this, "PHONE_NUMBER", "").toString());
        params.put("operatorName", mEtUsername.getText().toString());
        params.put("provinceId", String.valueOf(mPcdBean.getProvinceId()));
        params.put("provinceName", mPcdBean.getProvinceName());
        params.put("cityId", String.valueOf(mPcdBean.getCityId()));
        params.put("cityName", mPcdBean.getCityName());
        params.put("regionId", String.valueOf(mPcdBean.getDistrictId()));
        params.put("regionName", mPcdBean.getDistrictName());
        params.put("townId", String.valueOf(mPcdBean.getTownId()));
        params.put("townName", mPcdBean.getTownName());
        params.put("address", mEtAddress.getText().toString());
        params.put("identityCard", mEtId.getText().toString());
        params.put("alias", mEtStation.getText().toString());
        params.put("householdNumber", mEtCover.getText().toString());
        params.put("token", SPUtils.get(this, "TOKEN_KEY", "").toString());
        params.put("profession", mTvOccupation.getText().toString());
        return params;
    }
}
