/*
 * Shows a dispenser's filter cartridges in a grid with their remaining rate, lets the user pick
 * which to replace, and submits a replacement application through the presenter. initData builds
 * the grid and asks the presenter for rates, and the presenter answers through updateFilterData,
 * which pre-checks cartridges with run status 0 and fills in the operator details. Checking any
 * status-1 cartridge reveals a reason field and up to three evidence images. Those images are held
 * both in pathList and as drawables in iv1–iv3, filled from iv1 onward, and that fill order is
 * what the image count is read from. Image picking and removal come back through onActivityResult
 * under one request code, and doSubmit validates the form before sending the params map plus
 * pathList.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.utils.T;
import com.eldetix.waterstationseller.app.utils.UtilString;
import com.eldetix.waterstationseller.app.view.MyGridView;
import com.eldetix.waterstationseller.bean.FilterRateBean;
import com.eldetix.waterstationseller.di.component.DaggerFilterApplyComponent;
import com.eldetix.waterstationseller.di.module.FilterApplyModule;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationseller.mvp.presenter.FilterApplyPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.ChangeFilterCompleteActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ImageActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import me.nereo.multi_image_selector.MultiImageSelector;

public class FilterApplyFragment extends WEFragment<FilterApplyPresenter> implements FilterApplyContract.View {

    /**
     * Argument key under which newInstance stores the dispenser number and onCreate reads it back.
     */
    private static final String PARAM_KEY = "PARAM_KEY";

    /**
     * Stays null when no arguments were set; it is passed to getFilterRate and sent as
     * dispenserNo, where String.valueOf turns null into the text "null".
     */
    private String mDispenserNo;
    @BindView(R.id.gv_filter)
    MyGridView gvFilter;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    private CommonAdapter<FilterRateBean.RecordResultBean> mAdapter;
    /**
     * Backs mAdapter and is changed in place, so notifyDataSetChanged is enough to redraw the
     * grid.
     */
    private List<FilterRateBean.RecordResultBean> mList;
    /**
     * Refreshed from the drawables each time the image picker is about to open.
     */
    private int selectedImgCount = 0; // 已选中图片数目

    private RxPermissions mRxPermission;

    private FilterRateBean mFilterRateBean;
    /**
     * Shared by the image picker, ImageActivity and the completion screen; onActivityResult tells
     * them apart by result code.
     */
    private static final int REQUEST_CODE = 256;

    /**
     * Local paths of the evidence images in display order, matching iv1–iv3; they are uploaded
     * with the application.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Result code that onActivityResult treats as a removal result carrying remainingPathList.
     */
    private static final int RESULT_CODE = 257;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mDispenserNo = bundle.getString(PARAM_KEY);
        }
    }

    public static FilterApplyFragment newInstance(String dispenserNo) {
        FilterApplyFragment fragment = new FilterApplyFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, dispenserNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFilterApplyComponent
                .builder()
                .appComponent(appComponent)
                .filterApplyModule(new FilterApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_apply;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Created from the host activity so the presenter can request permissions through
        // getRxPermission before opening the picker.
        mRxPermission = new RxPermissions(mActivity);
        initGridView();
        // Asynchronous; the rates arrive later in updateFilterData.
        mPresenter.getFilterRate(mDispenserNo);
    }

    private void initGridView() {
        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<FilterRateBean.RecordResultBean>(getActivity(), R.layout.gridview_filter, mList) {
            @Override
            public void convert(ViewHolder holder, FilterRateBean.RecordResultBean recordResultBean, int position) {
                // The intrinsic height of the standard frame's background is the bar height for a
                // 100% rate.
                int height = holder.getView(R.id.fl_standard).getBackground().getIntrinsicHeight();
                setFilterStatus(holder, recordResultBean);
                setFilterName(holder, recordResultBean);
                setFilterColor(holder, recordResultBean);
                holder.setText(R.id.tv_rate, String.valueOf(recordResultBean.getRate()) + "%");
                TextView tv = holder.getView(R.id.tv_height);
                ViewGroup.LayoutParams lp = tv.getLayoutParams();
                // Scales the fill bar to the rate; for example, rate 75 with a 200 px frame gives
                // 150 px. The 100.0 forces floating-point division, since integer division would
                // give 0 for any rate below 100.
                lp.height = (int) (recordResultBean.getRate() / 100.0 * height);
                tv.setLayoutParams(lp);

                if (recordResultBean.isChecked()) {
                    holder.setBackgroundRes(R.id.ll_frame_selected, R.drawable.frame_filter);
                    holder.setImageResource(R.id.iv_filter, R.drawable.icon_filter_checked);
                } else {
                    holder.setBackgroundRes(R.id.ll_frame_selected, 0);
                    holder.setImageResource(R.id.iv_filter, R.drawable.icon_filter_normal);
                }
            }
        };
        gvFilter.setAdapter(mAdapter);
        gvFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FilterRateBean.RecordResultBean bean = mList.get(position);
                // 运行状态的滤芯：可随意勾选
                if (bean.getRunStatus() == 1) {
                    bean.setChecked(!bean.isChecked());
                    mAdapter.notifyDataSetChanged();
                }
                boolean needShow = hasNormalFilterChecked();
                if (needShow) {
                    llUpload.setVisibility(View.VISIBLE);
                } else {
                    // Once no status-1 cartridge is checked, the reason, thumbnails and pathList
                    // are cleared so none of them can be sent with the next submission.
                    llUpload.setVisibility(View.GONE);
                    llImg.setVisibility(View.GONE);
                    etReason.setText(null);
                    iv1.setImageDrawable(null);
                    iv2.setImageDrawable(null);
                    iv3.setImageDrawable(null);
                    pathList.clear();
                }

            }
        });
    }

    /**
     * Returns true at the first checked status-1 cartridge; returns false for an empty list.
     */
    private boolean hasNormalFilterChecked() {
        boolean result = false;
        for (FilterRateBean.RecordResultBean bean : mList) {
            // 运行状态的滤芯：可随意勾选
            if (bean.getRunStatus() == 1 && bean.isChecked()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Above 60 is green, above 40 up to 60 is yellow, and 40 or below is red; for example, 60 is
     * yellow and 61 is green.
     */
    private void setFilterColor(ViewHolder holder, FilterRateBean.RecordResultBean recordResultBean) {
        if (recordResultBean.getRate() > 60) {
            holder.setTextColor(R.id.tv_rate, getResources().getColor(R.color.colorFilterGreen));
            holder.setBackgroundColor(R.id.tv_status, getResources().getColor(R.color.colorFilterGreen));
            holder.setBackgroundColor(R.id.tv_height, getResources().getColor(R.color.colorFilterGreenWithAlpha));
        } else if (recordResultBean.getRate() > 40 && recordResultBean.getRate() <= 60) {
            holder.setTextColor(R.id.tv_rate, getResources().getColor(R.color.colorFilterYellow));
            holder.setBackgroundColor(R.id.tv_status, getResources().getColor(R.color.colorFilterYellow));
            holder.setBackgroundColor(R.id.tv_height, getResources().getColor(R.color.colorFilterYellowWithAlpha));
        } else if (recordResultBean.getRate() <= 40) {
            holder.setTextColor(R.id.tv_rate, getResources().getColor(R.color.colorFilterRed));
            holder.setBackgroundColor(R.id.tv_status, getResources().getColor(R.color.colorFilterRed));
            holder.setBackgroundColor(R.id.tv_height, getResources().getColor(R.color.colorFilterRedWithAlpha));
        }
    }

    /**
     * Only levels 1 to 6 get a label; any other level sets no text on the reused row.
     */
    private void setFilterName(ViewHolder holder, FilterRateBean.RecordResultBean recordResultBean) {
        switch (recordResultBean.getLevel()) {
            case 1:
                holder.setText(R.id.tv_filter_level, "一级滤芯");
                break;
            case 2:
                holder.setText(R.id.tv_filter_level, "二级滤芯");
                break;
            case 3:
                holder.setText(R.id.tv_filter_level, "三级滤芯");
                break;
            case 4:
                holder.setText(R.id.tv_filter_level, "四级滤芯");
                break;
            case 5:
                holder.setText(R.id.tv_filter_level, "五级滤芯");
                break;
            case 6:
                holder.setText(R.id.tv_filter_level, "六级滤芯");
                break;
        }
    }

    /**
     * Any run status other than 0, 1 or 2 sets no status text.
     */
    private void setFilterStatus(ViewHolder holder, FilterRateBean.RecordResultBean recordResultBean) {
        switch (recordResultBean.getRunStatus()) {
            case 0:
                holder.setText(R.id.tv_status, "需要更换");
                break;
            case 1:
                holder.setText(R.id.tv_status, "正常运行");
                break;
            case 2:
                holder.setText(R.id.tv_status, "申请中");
                break;
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void setData(@Nullable Object data) {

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

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view the base class inflated, so the later
        // callbacks can reach them.
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @OnClick({R.id.tv_submit, R.id.tv_select, R.id.iv1, R.id.iv2, R.id.iv3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                doSubmit();
                break;
            case R.id.tv_select:
                // The presenter handles the permission request and calls back
                // onRequestPermissionSuccess when it is granted.
                mPresenter.selectImage();
                break;
            case R.id.iv1:
                // The index tells ImageActivity which thumbnail was tapped.
                gotoImageActivity(0);
                break;
            case R.id.iv2:
                gotoImageActivity(1);
                break;
            case R.id.iv3:
                gotoImageActivity(2);
                break;
        }
    }

    /**
     * Checks in order: at least one cartridge is checked; then, if a status-1 cartridge is
     * checked, a reason and at least one image are present. Submissions with only status-0
     * cartridges skip both of the last checks.
     */
    private void doSubmit() {
        boolean hasNormal = hasNormalFilterChecked();
        if (!hasFilterChecked()) {
            T.showLong(getActivity(), "请选择需要更换的滤芯");
        } else {
            if (hasNormal && UtilString.isNull(etReason.getText().toString())) {
                T.showLong(getActivity(), "请填写未到期申请换芯原因");
            } else {
                if (hasNormal && getSelectedImgCount() == 0) {
                    T.showLong(getActivity(), "请上传见证图片");
                } else {
                    mPresenter.applyChangeFilter(getApplyChangeFilterParams(), pathList);
                }
            }
        }
    }

    private boolean hasFilterChecked() {
        boolean result = false;
        for (FilterRateBean.RecordResultBean bean : mList) {
            if (bean.isChecked()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * ImageActivity receives the full path list; a removal comes back with RESULT_CODE and
     * remainingPathList.
     */
    private void gotoImageActivity(int index) {
        Intent intent = new Intent(getActivity(), ImageActivity.class);
        intent.putExtra("index", index);
        intent.putStringArrayListExtra("pathList", pathList);
        startActivityForResult(intent, REQUEST_CODE);
    }


    // 更新页面
    @Override
    public void updateFilterData(FilterRateBean filterRateBean) {
        // Must be stored before setCheckStatus, which iterates over this bean's records.
        mFilterRateBean = filterRateBean;
        setCheckStatus();
        // The records are appended only after their checked flags are set, so the first draw
        // already shows the preselection.
        mList.addAll(filterRateBean.getRecordResult());
        mAdapter.notifyDataSetChanged();
        FilterRateBean.OperatorInfoBean operatorInfoBean = filterRateBean.getOperatorInfo();
        tvUsername.setText(operatorInfoBean.getOperatorName() + " " + operatorInfoBean.getPhone());
        tvAddress.setText(operatorInfoBean.getProvinceName() + operatorInfoBean .getCityName()
        + operatorInfoBean .getRegionName() + operatorInfoBean.getAddress());
    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermission;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // For example, with one thumbnail filled the picker allows two more images.
        selectedImgCount = getSelectedImgCount();
        if (selectedImgCount < 3) {
            MultiImageSelector.create().count(3 - selectedImgCount).start(this, REQUEST_CODE);
        } else {
            showMessage("最多上传3张见证图片！");
        }
    }

    @Override
    public void onChangeFilterSuccess() {
        T.showLong(mActivity, "申请换芯成功");
        // Started from the host activity, so its result goes to the activity rather than to this
        // fragment's onActivityResult.
        mActivity.startActivityForResult(new Intent(mActivity, ChangeFilterCompleteActivity.class), REQUEST_CODE);
    }

    /**
     * 获取已选择图片数目
     */
    private int getSelectedImgCount() {
        // Counts thumbnails filled from iv1 onward; any other pattern, such as only iv2 set,
        // yields 0.
        int result = 0;
        if (iv1.getDrawable() == null && iv2.getDrawable() == null && iv3.getDrawable() == null) {
            result = 0;
        } else if (iv1.getDrawable() != null && iv2.getDrawable() == null && iv3.getDrawable() == null) {
            result = 1;
        } else if (iv1.getDrawable() != null && iv2.getDrawable() != null && iv3.getDrawable() == null) {
            result = 2;
        } else if (iv1.getDrawable() != null && iv2.getDrawable() != null && iv3.getDrawable() != null) {
            result = 3;
        }
        return result;
    }

    /**
     * 设置复选框选中状态
     */
    private void setCheckStatus() {
        // Cartridges that need replacing are checked up front, and because clicks never toggle
        // status 0, they stay checked.
        for (FilterRateBean.RecordResultBean bean : mFilterRateBean.getRecordResult()) {
            if (bean.getRunStatus() == 0) {         // 运行状态为：0需要更换，1正常运行，2申请中
                bean.setChecked(true);
            } else {
                bean.setChecked(false);
            }
        }
    }

    private Map<String, String> getApplyChangeFilterParams() {
        // TreeMap keeps the request keys in sorted order.
        Map<String, String> params = new TreeMap<>();
        // The shared token parameters go in first, so any later put with the same key replaces
        // them.
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("operatorName", SPUtils.get(getActivity(),
                "OPERATOR_NAME","").toString());
        params.put("dispenserNo", String.valueOf(mDispenserNo));
        // Falls back to 0 when no operator id is stored.
        params.put("operatorId", SPUtils.get(getActivity(),
                "OPERATOR_ID",0).toString());
        String levels = "";
        String applyTypes = "";

        // doSubmit calls this only after hasFilterChecked passed, so at least one entry is
        // appended and the trailing-comma trim never sees an empty string. For example, checked
        // level 1 with status 0 and level 3 with status 1 give "1,3" and "0,1".
        for (FilterRateBean.RecordResultBean bean : mList) {
            if (bean.isChecked()) {
                levels += bean.getLevel() + ",";
                applyTypes += bean.getRunStatus() + ",";
            }
        }
        // 滤芯级别
        levels = levels.substring(0, levels.length() - 1);
        // 申请类型
        applyTypes = applyTypes.substring(0, applyTypes.length() - 1);
        params.put("levels", levels);
        params.put("applyTypes", applyTypes);
        // A reason is sent only when a status-1 cartridge is checked, matching the check in
        // doSubmit.
        if (hasNormalFilterChecked()) { // 申请原因
            params.put("applyReason", etReason.getText().toString());
        }
        return params;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the picker adds images, and RESULT_CODE from ImageActivity replaces the
        // set with what remains.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setImageView(data);
            } else if (resultCode == RESULT_CODE) {
                resetImageView(data);
            }
        }
    }

    /**
     * New picks fill from the first empty thumbnail; for example, with iv1 filled, two picks go to
     * iv2 and iv3. The list is also trimmed to three.
     */
    private void setImageView(Intent data) {
        if (data != null) {
            llImg.setVisibility(View.VISIBLE);
            List<String> path = data.getStringArrayListExtra("select_result");
            if (path.size() > 3) {
                path = path.subList(0, 3);
            }
            // Appended before loading, so pathList order follows the thumbnail slots.
            pathList.addAll(path);
            switch (path.size()) {
                case 1:
                    if (iv1.getDrawable() == null) {
                        Glide.with(this).load(path.get(0)).into(iv1);
                    } else {
                        if (iv2.getDrawable() == null) {
                            Glide.with(this).load(path.get(0)).into(iv2);
                        } else {
                            if (iv3.getDrawable() == null) {
                                Glide.with(this).load(path.get(0)).into(iv3);
                            }
                        }
                    }
                    break;
                case 2:
                    if (iv1.getDrawable() == null) {
                        Glide.with(this).load(path.get(0)).into(iv1);
                        Glide.with(this).load(path.get(1)).into(iv2);
                    } else {
                        if (iv2.getDrawable() == null) {
                            Glide.with(this).load(path.get(0)).into(iv2);
                            Glide.with(this).load(path.get(1)).into(iv3);
                        }
                    }
                    break;
                case 3:
                    // Three picks can only come back when no thumbnail was filled, because the
                    // picker limit is 3 minus the existing count.
                    Glide.with(this).load(path.get(0)).into(iv1);
                    Glide.with(this).load(path.get(1)).into(iv2);
                    Glide.with(this).load(path.get(2)).into(iv3);
                    break;
            }
        }
    }

    /**
     * Repacks the remaining paths from iv1 onward, clears the unused slots, and hides the image
     * strip when nothing is left.
     */
    private void resetImageView(Intent data) {
        List<String> path = data.getStringArrayListExtra("remainingPathList");
        pathList.clear();
        pathList.addAll(path);
        switch (path.size()) {
            case 0:
                llImg.setVisibility(View.GONE);
                iv1.setImageDrawable(null);
                iv2.setImageDrawable(null);
                iv3.setImageDrawable(null);
                break;
            case 1:
                Glide.with(this).load(path.get(0)).into(iv1);
                iv2.setImageDrawable(null);
                iv3.setImageDrawable(null);
                break;
            case 2:
                Glide.with(this).load(path.get(0)).into(iv1);
                Glide.with(this).load(path.get(1)).into(iv2);
                iv3.setImageDrawable(null);
                break;
        }
    }
}
