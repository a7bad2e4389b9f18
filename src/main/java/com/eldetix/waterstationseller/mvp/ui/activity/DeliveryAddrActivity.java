/*
 * Lets the user edit a delivery address and returns it to the calling screen. onCreate binds the
 * views, reads a TaskBean from the launching intent, and shows the operator's name and phone from
 * SPUtils along with the task's current area and detail text. Tapping the area row opens
 * PcdActivity for a result, whose picked ids and names replace the saved fields. Save checks the
 * inputs, packs the address into a result Bundle and closes the screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.PcdBean;
import com.eldetix.waterstationseller.bean.TaskBean;
import com.zhy.autolayout.AutoLayoutActivity;

public class DeliveryAddrActivity extends AutoLayoutActivity {

    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_deliveryPerson)
    TextView tvDeliveryPerson;
    @BindView(R.id.tv_deliveryPhone)
    TextView tvDeliveryPhone;
    @BindView(R.id.tv_deliveryArea)
    TextView tvDeliveryArea;
    @BindView(R.id.edit_deliveryAreaDetail)
    EditText editDeliveryAreaDetail;
    @BindView(R.id.ll_deliveryArea)
    LinearLayout llDeliveryArea;
    @BindView(R.id.btn_save)
    Button btnSave;

    TaskBean mBean;
    Context mContext;
    /**
     * Only onActivityResult assigns these fields. Until a pick is made the names stay null and the
     * ids stay 0, and doSave sends them as empty names and zero ids.
     */
    private String provinceName, cityName, districtName, townName;//保存的地址名称
    private int provinceId, cityId, districtId, townId;//保存的地址id
    /**
     * Passed to startActivityForResult for PcdActivity and matched again in onActivityResult.
     */
    public static final int REQUEST_DELIVERY_ADDR_DETAIL = 1;//地址
    @BindView(R.id.activity_delivery_addr)
    LinearLayout activityDeliveryAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delivery_addr);

        ButterKnife.bind(this);

        // initView reads mBean and mContext, so initData must run first. Both need
        // ButterKnife.bind to have filled the view fields.
        initData();
        initView();
        setListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a missing intent leaves the earlier ids, names and area text as they
        // were.
        if (requestCode == REQUEST_DELIVERY_ADDR_DETAIL && resultCode == RESULT_OK && data != null) {
            // PcdActivity returns the picked area as a PcdBean under "KEY_CONTENT".
            PcdBean pcd = data.getParcelableExtra("KEY_CONTENT");
            provinceId = pcd.getProvinceId();
            provinceName = pcd.getProvinceName();
            cityId = pcd.getCityId();
            cityName = pcd.getCityName();
            districtId = pcd.getDistrictId();
            districtName = pcd.getDistrictName();
            townId = pcd.getTownId();
            townName = pcd.getTownName();
            // The names are joined with no separator: "A", "B", "C", "D" show as "ABCD", and a
            // null name is appended as the text "null".
            tvDeliveryArea.setText(provinceName + cityName + districtName + townName);
        }

    }

    private void initData() {
        mContext = this;
        // The launching intent must carry extras with a TaskBean under "KEY_CONTENT", because
        // initView reads it straight away.
        mBean = getIntent().getExtras().getParcelable("KEY_CONTENT");
    }

    private void initView() {
        tvTitle.setText("编辑收货地址");
        tvDeliveryPerson.setText(SPUtils.get(mContext, "OPERATOR_NAME", "").toString());
        tvDeliveryPhone.setText(SPUtils.get(mContext, "PHONE_NUMBER", "").toString());
        // This text starts from the task's own address, so doSave's area check passes even if no
        // new area is picked.
        tvDeliveryArea.setText(getAddress());
        editDeliveryAreaDetail.setText(mBean.getAddress());
    }

    private void setListener() {
        // The listener is added after initView has set the detail text, so that first setText does
        // not trigger it and the button keeps its layout state until the user edits.
        editDeliveryAreaDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Keeps save enabled only while the detail field holds text.
                if (TextUtils.isEmpty(editable)) {
                    btnSave.setEnabled(false);
                } else {
                    btnSave.setEnabled(true);
                }
            }
        });
    }

    @OnClick({R.id.tv_back, R.id.ll_deliveryArea, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            //选择收货地址
            case R.id.ll_deliveryArea:
                startActivityForResult(new Intent(this, PcdActivity.class), REQUEST_DELIVERY_ADDR_DETAIL);
                break;
            //保存
            case R.id.btn_save:
                // finish() runs whether or not doSave set a result. When a check fails, the toast
                // shows and the caller gets the activity's default result.
                doSave();
                finish();
                break;
            case R.id.tv_back:
                // Closes without setting a result.
                finish();
                break;
        }
    }

    private void doSave() {
        // Checks the displayed area text, not the stored names.
        if (TextUtils.isEmpty(tvDeliveryArea.getText().toString())) {
            Toast.makeText(this, R.string.delivery_area_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(editDeliveryAreaDetail.getText().toString())) {
            Toast.makeText(this, R.string.delivery_area_detail_empty, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            String areaDetail = editDeliveryAreaDetail.getText().toString();
            // Turns a null name, an empty name, or the literal text "NULL" or "null" into "". For
            // example, a provinceName of "null" is sent as "".
            if (TextUtils.isEmpty(provinceName) || TextUtils.equals("NULL", provinceName) || TextUtils.equals("null", provinceName)) {
                provinceName = "";
            }
            if (TextUtils.isEmpty(cityName) || TextUtils.equals("NULL", cityName) || TextUtils.equals("null", cityName)) {
                cityName = "";
            }
            if (TextUtils.isEmpty(districtName) || TextUtils.equals("NULL", districtName) || TextUtils.equals("null", districtName)) {
                districtName = "";
            }
            if (TextUtils.isEmpty(townName) || TextUtils.equals("NULL", townName) || TextUtils.equals("null", townName)) {
                townName = "";
            }
            // The caller reads these keys from the result extras: four id/name pairs plus
            // "areaDetail".
            bundle.putInt("provinceId", provinceId);
            bundle.putString("provinceName", provinceName);
            bundle.putInt("cityId", cityId);
            bundle.putString("cityName", cityName);
            bundle.putInt("districtId", districtId);
            bundle.putString("districtName", districtName);
            bundle.putInt("townId", townId);
            bundle.putString("townName", townName);
            bundle.putString("areaDetail", areaDetail);

            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
    }

    private String getAddress() {
        // Uses the task's region name in the district position. Names are joined without
        // separators, and any null name becomes the text "null".
        return mBean.getProvinceName() + mBean.getCityName() + mBean.getRegionName() + mBean.getTownName();//省市区街道
    }
}
