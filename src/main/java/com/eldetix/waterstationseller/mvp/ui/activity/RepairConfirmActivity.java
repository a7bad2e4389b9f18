/*
 * Collects a customer's confirmation of a finished repair: an overall satisfied or unsatisfied
 * verdict, star ratings for service speed and attitude, and optional fault text. The repair id
 * comes from the launching intent, and the radio group listener records the verdict in status. A
 * submit click validates the inputs, asks for confirmation in a dialog, and only on its positive
 * button passes everything to the presenter's confirmComplete. The presenter is injected through a
 * Dagger component built with a module that holds this view.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.di.component.DaggerRepairConfirmComponent;
import com.eldetix.waterstationseller.di.module.RepairConfirmModule;
import com.eldetix.waterstationseller.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationseller.mvp.presenter.RepairConfirmPresenter;

import common.AppComponent;
import common.WEActivity;

public class RepairConfirmActivity extends WEActivity<RepairConfirmPresenter> implements RepairConfirmContract.View


{

    @BindView(R.id.rb_service_velocity)
    RatingBar rbServiceVelocity;
    @BindView(R.id.et_fault)
    EditText etFault;
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_satisfied)
    RadioButton rbSatisfied;
    @BindView(R.id.rb_unsatisfied)
    RadioButton rbUnsatisfied;
    @BindView(R.id.rg_repair)
    RadioGroup rgRepair;
    @BindView(R.id.activity_repair_confirm)
    LinearLayout activityRepairConfirm;
    @BindView(R.id.rb_service_attitude)
    RatingBar rbServiceAttitude;

    /**
     * Overall verdict: 0 until a radio button is picked, then 1 for satisfied or -1 for
     * unsatisfied; doSubmit treats 0 as not yet chosen.
     */
    private int status;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Repair record sent with the confirmation; 0 when the intent carries no "repairId" extra.
     */
    private int repairId;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerRepairConfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .repairConfirmModule(new RepairConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_confirm;
    }

    @Override
    protected void initData() {
        tvTitle.setText("维修确认");
        repairId = getIntent().getIntExtra("repairId",0);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        rgRepair.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // An id matching neither button, such as -1 from a cleared group, leaves status at
                // its previous value.
                switch (id) {
                    case R.id.rb_satisfied:
                        status = 1;
                        break;
                    case R.id.rb_unsatisfied:
                        status = -1;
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

    @OnClick({R.id.tv_submit, R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                doSubmit();
                break;
            case R.id.tv_back:
                killMyself();
                break;
            default:
                break;
        }
    }

    private void doSubmit() {
        // Checks run in order and stop at the first gap, so the user sees one prompt at a time:
        // overall verdict, then speed, then attitude.
        if(status == 0) {
            showMessage("请给出综合评价");
        } else if(rbServiceVelocity.getRating() == 0) {
            showMessage("请对服务速度做出评价");
        } else if(rbServiceAttitude.getRating() == 0) {
            showMessage("请对服务态度做出评价");
        } else {
            // The fault text is not validated, so an empty string is sent when nothing was typed.
            new DialogUtils(new DialogUtils.OnPositiveBtnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Ratings are read when the dialog button is pressed, not when validation ran.
                    // The float-to-int cast truncates, so a 3.5-star rating is sent as 3.
                    mPresenter.confirmComplete(repairId,status,(int) rbServiceVelocity.getRating(),(int) rbServiceAttitude.getRating(),etFault.getText().toString());
                }
            }).show(this,null,"请确保本次服务完成后再点击确认按钮",false,true,null);
        }
    }
}
