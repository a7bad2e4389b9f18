/*
 * Runs the personal-details step of a registration flow. It collects a name, a region, a street
 * address, a profession, an ID number, two ID-card photos and a yes/no station choice. On start,
 * initData restores a JSON draft from shared preferences into mBean and the widgets. The region
 * comes back from PcdActivity, and the photos come from MultiImageSelector once permissions are
 * granted; both return through onActivityResult keyed by request code. Submitting validates the
 * fields in a fixed order, writes everything back into the same draft, then opens
 * BindingBankActivity. setListener checks the radio button from mIsStation, so it shows the
 * restored choice only when it runs after initData.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.DialogManager;
import com.eldetix.waterstationseller.app.utils.IdentifyIdCardTools;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.PcdBean;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.callback.OnClickCallback;
import com.eldetix.waterstationseller.di.component.DaggerEditPersonalInfoComponent;
import com.eldetix.waterstationseller.di.module.EditPersonalInfoModule;
import com.eldetix.waterstationseller.dialog.SimpleItemDialog;
import com.eldetix.waterstationseller.global.RequestCodeConstant;
import com.eldetix.waterstationseller.mvp.contract.EditPersonalInfoContract;
import com.eldetix.waterstationseller.mvp.presenter.EditPersonalInfoPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * View side of the EditPersonalInfo contract; its presenter is supplied by the Dagger component
 * built in setupActivityComponent.
 */
public class EditPersonalInfoActivity extends RRSBackActivity<EditPersonalInfoPresenter> implements EditPersonalInfoContract.View {
    @BindView(R.id.edit_addressDetail)
    EditText mEditAddressDetail;
    @BindView(R.id.edit_cardNo)
    EditText mEditCardNo;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.fl_cardNegative)
    FrameLayout mFlCardNegative;
    @BindView(R.id.fl_cardPositive)
    FrameLayout mFlCardPositive;
    @BindView(R.id.iv_cardNegative)
    ImageView mIvCardNegative;
    @BindView(R.id.iv_cardNegativeAdd)
    ImageView mIvCardNegativeAdd;
    @BindView(R.id.iv_cardPositive)
    ImageView mIvCardPositive;
    @BindView(R.id.iv_cardPositiveAdd)
    ImageView mIvCardPositiveAdd;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_profession)
    LinearLayout mLlProfession;
    @BindView(R.id.tv_profession)
    TextView mTvProfession;
    @BindView(R.id.rg_station)
    RadioGroup mRgStation;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private Object mAddress;
    /**
     * Station answer from the radio group; set to true in initData, then overwritten by a restored
     * draft, and saved into the draft on submit.
     */
    boolean mIsStation;
    Context mContext;

    /**
     * Region picked so far as ids and names for four levels; a level missing from the draft gets
     * id -1 and name "", and a PcdActivity result replaces the whole object.
     */
    PcdBean mPcdBean;
    RxPermissions mRxPermissions;
    SimpleItemDialog mDialogProfession;
    /**
     * Profession labels from a string-array resource; the dialog callback uses its click position
     * as an index into this list.
     */
    List<String> mListProfession;

    /**
     * Draft bean that is restored, edited and saved again as one instance, so fields this screen
     * never sets keep whatever the loaded draft held.
     */
    RegisterBean mBean;
    /**
     * Taken from the draft first, otherwise from the intent extra; doSubmit refuses to continue
     * while it is empty.
     */
    String mAgentId;
    /**
     * Local file paths of the two card photos; null or empty means no photo, and doSubmit requires
     * both sides.
     */
    String pathPostive;
    String pathNegative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results that carry data are handled, so a cancelled picker leaves the
        // earlier address or photo as it was.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case RequestCodeConstant.CODE_PCD:
                    handleSelectAddress(data);
                    break;
                case RequestCodeConstant.CODE_CARD_POSITIVE:
                    handleSelectPositivePhoto(data);
                    break;
                case RequestCodeConstant.CODE_CARD_NEGATIVE:
                    handleSelectNegativePhoto(data);
                    break;
            }
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Wraps this view in the module and injects it, which fills the presenter field through
        // the members injector.
        DaggerEditPersonalInfoComponent
                .builder()
                .appComponent(appComponent)
                .editPersonalInfoModule(new EditPersonalInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_personal_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Defaults set before the draft is read: station "yes" and an empty region object for
        // handleCacheData to fill.
        mIsStation = true;
        mContext = this;
        mPcdBean = new PcdBean();
        mRxPermissions = new RxPermissions(this);
        mListProfession = new ArrayList<>();
        mListProfession.addAll(Arrays.asList(getResources().getStringArray(R.array.array_profession)));

        // Runs before the fallbacks below, so draft values win over both the empty bean and the
        // intent extra.
        handleCacheData();
        // Without a draft, SettingsActivity's agent id (KEY_CONTENT) starts a new one.
        if (mBean == null) {
            mBean = new RegisterBean();
        }
        if (TextUtils.isEmpty(mAgentId)) {
            mAgentId = getIntent().getStringExtra("KEY_CONTENT");
        }
    }

    @Override
    protected void setListener() {
        // The checked state is set before the listener is attached, so this initial selection does
        // not go through onCheckedChanged.
        mRgStation.check(mIsStation ? R.id.rb_yes : R.id.rb_no);
        mRgStation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id is ignored, and mIsStation keeps its last value.
                switch (checkedId) {
                    case R.id.rb_yes:
                        mIsStation = true;
                        break;
                    case R.id.rb_no:
                        mIsStation = false;
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before any snackbar is shown.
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
    protected String initTitle() {
        return getString(R.string.edit_personal_info);
    }

    @OnClick({R.id.ll_address, R.id.ll_profession, R.id.fl_cardPositive, R.id.fl_cardNegative, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                // The chosen region comes back under CODE_PCD and is handled by
                // handleSelectAddress.
                startActivityForResult(new Intent(this, PcdActivity.class), RequestCodeConstant.CODE_PCD);
                break;
            case R.id.ll_profession:
                displayPopuProfession();
                break;
            case R.id.fl_cardPositive:
                // The request code decides which photo slot, front or back, receives the picked
                // image in onActivityResult.
                addPhoto(RequestCodeConstant.CODE_CARD_POSITIVE);
                break;
            case R.id.fl_cardNegative:
                addPhoto(RequestCodeConstant.CODE_CARD_NEGATIVE);
                break;
            case R.id.btn_submit:
                doSubmit();
                break;
        }
    }

    /**
     * Asks for camera and both storage permissions at once; RxPermissions emits true only when all
     * are granted, and the single-image picker then returns under the given request code.
     */
    private void addPhoto(final int requestCode) {
        mRxPermissions
                .request("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isRanted) throws Exception {
                        if (isRanted) {
                            MultiImageSelector.create()
                                    .showCamera(true)
                                    .single()
                                    .start(EditPersonalInfoActivity.this, requestCode);
                        } else {
                            // On denial no picker opens; the user only sees a snackbar prompt.
                            showMessage(mContext.getString(R.string.prompt_config_camera_storage_permission));
                        }
                    }
                });
    }

    /**
     * Reads the JSON that cachePersonInfo stores under the same file and key; the "" default means
     * no draft, so every field keeps its default. Each region level is copied only when its name
     * is non-empty.
     */
    private void handleCacheData() {
        String cache = SPUtils.get(this, "SP_REGISTER", "REGISTER_BEAN", "").toString();
        if (TextUtils.isEmpty(cache)) return;

        mBean = GsonSingleton.getInstance().fromJson(cache, RegisterBean.class);
        mAgentId = mBean.getAgentId();
        mIsStation = mBean.isStation();

        if (!TextUtils.isEmpty(mBean.getOperatorName())) {
            mEditName.setText(mBean.getOperatorName());
        }

        if (!TextUtils.isEmpty(mBean.getProvinceName())) {
            mPcdBean.setProvinceId(mBean.getProvinceId());
            mPcdBean.setProvinceName(mBean.getProvinceName());
        } else {
            // id -1 and name "" mark a missing level, so getAddress adds nothing for it.
            mPcdBean.setProvinceId(-1);
            mPcdBean.setProvinceName("");
        }
        if (!TextUtils.isEmpty(mBean.getCityName())) {
            mPcdBean.setCityId(mBean.getCityId());
            mPcdBean.setCityName(mBean.getCityName());
        } else {
            mPcdBean.setCityId(-1);
            mPcdBean.setCityName("");
        }
        if (!TextUtils.isEmpty(mBean.getRegionName())) {
            mPcdBean.setDistrictId(mBean.getRegionId());
            mPcdBean.setDistrictName(mBean.getRegionName());
        } else {
            mPcdBean.setDistrictId(-1);
            mPcdBean.setDistrictName("");
        }
        if (!TextUtils.isEmpty(mBean.getTownName())) {
            mPcdBean.setTownId(mBean.getTownId());
            mPcdBean.setTownName(mBean.getTownName());
        } else {
            mPcdBean.setTownId(-1);
            mPcdBean.setTownName("");
        }
        mTvAddress.setText(getAddress());
        if (!TextUtils.isEmpty(mBean.getAddress())) {
            mEditAddressDetail.setText(mBean.getAddress());
        }
        if (!TextUtils.isEmpty(mBean.getProfession())) {
            mTvProfession.setText(mBean.getProfession());
        }
        if (!TextUtils.isEmpty(mBean.getIdentityCard())) {
            mEditCardNo.setText(mBean.getIdentityCard());
        }
        // A restored photo path is kept only if the file still exists; otherwise it becomes "",
        // the placeholder and add icon show, and submit asks for the photo again.
        if (!TextUtils.isEmpty(mBean.getFile1())) {
            File file = new File(mBean.getFile1());
            if (file.exists()) {
                pathPostive = mBean.getFile1();
            } else {
                pathPostive = "";
            }
            displyCardPhoto(pathPostive, mIvCardPositive, mIvCardPositiveAdd);
        }
        if (!TextUtils.isEmpty(mBean.getFile2())) {
            File file = new File(mBean.getFile2());
            if (file.exists()) {
                pathNegative = mBean.getFile2();
            } else {
                pathNegative = "";
            }
            displyCardPhoto(pathNegative, mIvCardNegative, mIvCardNegativeAdd);
        }
    }

    /**
     * Joins the four level names with no separator; for example, province "X", city "Y" and two
     * empty levels give "XY". An all-empty result makes doSubmit reject the area.
     */
    public String getAddress() {
        return mPcdBean.getProvinceName() + mPcdBean.getCityName() + mPcdBean.getDistrictName() + mPcdBean.getTownName();
    }

    /**
     * An empty path shows the default card drawable and reveals the add icon. Otherwise Glide
     * loads the file, with that same drawable as placeholder and error image, and the add icon is
     * hidden. Both card sides use this one drawable.
     */
    private void displyCardPhoto(String path, ImageView ivInto, ImageView ivAdd) {
        if (TextUtils.isEmpty(path)) {
            Glide.with(mContext).load(R.drawable.ic_card_positive).into(ivInto);
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            Glide.with(mContext).load(path).placeholder(R.drawable.ic_card_positive).error(R.drawable.ic_card_positive).into(ivInto);
            ivAdd.setVisibility(View.GONE);
        }
    }

    private void handleSelectAddress(Intent data) {
        // Replaces the whole region object with the Parcelable that PcdActivity returned under
        // KEY_CONTENT.
        mPcdBean = data.getExtras().getParcelable("KEY_CONTENT");
        mTvAddress.setText(getAddress());
    }

    private void handleSelectPositivePhoto(Intent data) {
        // The picker runs in single mode, so only the first returned path is used; a null or empty
        // list puts the placeholder back and shows the add icon.
        List<String> paths = data.getStringArrayListExtra("select_result");
        if (paths != null && paths.size() > 0) {
            pathPostive = paths.get(0);
            displyCardPhoto(paths.get(0), mIvCardPositive, mIvCardPositiveAdd);
        } else {
            Glide.with(mContext).load(R.drawable.ic_card_positive).into(mIvCardPositive);
            mIvCardPositiveAdd.setVisibility(View.VISIBLE);
        }
    }

    private void handleSelectNegativePhoto(Intent data) {
        List<String> paths = data.getStringArrayListExtra("select_result");
        if (paths != null && paths.size() > 0) {
            pathNegative = paths.get(0);
            displyCardPhoto(paths.get(0), mIvCardNegative, mIvCardNegativeAdd);
        } else {
            Glide.with(mContext).load(R.drawable.ic_card_positive).into(mIvCardNegative);
            mIvCardNegativeAdd.setVisibility(View.VISIBLE);
        }
    }

    private void displayPopuProfession() {
        // A new dialog is built on each click and shown under the tag "DIALOG"; the item callback
        // dismisses it by that same tag.
        mDialogProfession = new SimpleItemDialog();
        mDialogProfession.setTitle(getString(R.string.hint_select_profession));
        mDialogProfession.setNewData(mListProfession);
        mDialogProfession.setCallback(new OnClickCallback() {
            @Override
            public void doClick(int pos) {
                mTvProfession.setText(mListProfession.get(pos));
                DialogManager.dimissDialog(getSupportFragmentManager(), "DIALOG");
            }
        });
        DialogManager.displayDialog(mDialogProfession, getSupportFragmentManager(), "DIALOG");
    }

    /**
     * Checks run in order and stop at the first failure, showing one toast for it. judgeAge runs
     * only after IDCardValidate returns an empty string, because it slices fixed positions of the
     * number. The agent id is checked last.
     */
    private void doSubmit() {
        if (TextUtils.isEmpty(mEditName.getText().toString())) {
            Toast.makeText(mContext, R.string.prompt_empty_name, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mTvAddress.getText().toString())) {
            Toast.makeText(mContext, R.string.prompt_empty_area, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEditAddressDetail.getText().toString())) {
            Toast.makeText(mContext, R.string.prompt_empty_address, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mTvProfession.getText().toString())) {
            Toast.makeText(mContext, R.string.prompt_select_profession, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEditCardNo.getText().toString())) {
            Toast.makeText(mContext, R.string.prompt_empty_card, Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(IdentifyIdCardTools.IDCardValidate(mEditCardNo.getText().toString()))) {
            Toast.makeText(mContext, R.string.prompt_error_card, Toast.LENGTH_SHORT).show();
        } else if (!judgeAge(mEditCardNo.getText().toString())) {
            Toast.makeText(mContext, R.string.prompt_error_age, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pathPostive)) {
            Toast.makeText(mContext, R.string.prompt_empty_card_positive, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(pathNegative)) {
            Toast.makeText(mContext, R.string.prompt_empty_card_negative, Toast.LENGTH_SHORT).show();
        }else if(TextUtils.isEmpty(mAgentId)){
            Toast.makeText(mContext, "未提供运行商,请扫描运行商/政府二维码", Toast.LENGTH_SHORT).show();
        }else {
            // 当 提交按钮被点击后，将此页面所录入的信息存入缓存，作为回滚时的支持
            cachePersonInfo();
            jumpBindingBank();
        }
    }

    /**
     * Copies the widgets, the region and the photo paths into mBean, serializes it with Gson under
     * the key handleCacheData reads, and also stores the value 2 under
     * ALREADY_SAVED_PAGE_IN_REGISTER.
     */
    private void cachePersonInfo() {
        mBean.setOperatorName(mEditName.getText().toString());
        mBean.setProvinceId(mPcdBean.getProvinceId());
        mBean.setProvinceName(mPcdBean.getProvinceName());
        mBean.setCityId(mPcdBean.getCityId());
        mBean.setCityName(mPcdBean.getCityName());
        // The district is saved into the region fields; handleCacheData maps them back to district
        // on restore.
        mBean.setRegionId(mPcdBean.getDistrictId());
        mBean.setRegionName(mPcdBean.getDistrictName());
        mBean.setTownId(mPcdBean.getTownId());
        mBean.setTownName(mPcdBean.getTownName());
        mBean.setAddress(mEditAddressDetail.getText().toString());
        mBean.setProfession(mTvProfession.getText().toString());
        mBean.setIdentityCard(mEditCardNo.getText().toString());
        mBean.setFile1(pathPostive);
        mBean.setFile2(pathNegative);
        mBean.setAgentId(mAgentId);
        mBean.setStation(mIsStation);
        String cache = GsonSingleton.getInstance().toJson(mBean, RegisterBean.class);
        SPUtils.put(this, "SP_REGISTER", "REGISTER_BEAN", cache);
        SPUtils.put(this, "SP_REGISTER", "ALREADY_SAVED_PAGE_IN_REGISTER", 2);
    }

    private void jumpBindingBank() {
        Intent intent = new Intent(this, BindingBankActivity.class);
        // Passes the register flag; this activity is not finished, so going back returns here with
        // the fields still filled.
        intent.putExtra("KEY_IS_REGISTER", true);
        launchActivity(intent);
    }

    /**
     * Reads birth year, month and day from characters 6-9, 10-11 and 12-13 of the ID number, then
     * takes whole years of age against the device clock. Example: born in month 8 on day 15,
     * twenty calendar years ago, and today is month 8, day 10, so 20 - 1 = 19, which is accepted.
     */
    private boolean judgeAge(String cardNo) {
        // 算出出生的年月日
        String strYear = cardNo.substring(6, 10);
        String strMonth = cardNo.substring(10, 12);
        String strDay = cardNo.substring(12, 14);
        int yearBirth = Integer.parseInt(strYear);
        int monthBirth = Integer.parseInt(strMonth);
        int dayOfMonthBirth = Integer.parseInt(strDay);

        // 当前年月日
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int yearNow = calendar.get(Calendar.YEAR);// 年
        int monthNow = calendar.get(Calendar.MONTH) + 1;// 月
        int dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH);// 日

        // 计算周岁
        int age = yearNow - yearBirth;
        // One year is subtracted when the birth month is still ahead, or when it is this month and
        // the birth day is later; on the birthday itself the full year counts.
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;// 当前日期在生日之前，年龄减一
                }
            } else {
                age--;// 当前月份在生日之前，年龄减一
            }
        }
        // Both bounds are inclusive, so ages 18 and 50 pass.
        return age <= 50 && age >= 18; // 年龄在18~50岁之间
    }
}
