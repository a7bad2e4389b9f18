/*
 * Shows the one repair of a dispenser that is waiting for confirmation, or a no-data panel when
 * there is none. initData and getData both ask the presenter for it by dispenser id. The presenter
 * answers through updateData, which stores the record in mBean, picks the visible panel and fills
 * the detail views. The confirm and reminder buttons act on the stored record: confirm opens
 * RepairConfirmActivity with its repair id, and reminder sends that id to the presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.utils.UtilString;
import com.eldetix.waterstationseller.bean.MaintainInfoBean;
import com.eldetix.waterstationseller.di.component.DaggerMaintainWaitConfirmComponent;
import com.eldetix.waterstationseller.di.module.MaintainWaitConfirmModule;
import com.eldetix.waterstationseller.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationseller.mvp.presenter.MaintainWaitConfirmPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.RepairConfirmActivity;

import common.AppComponent;
import common.WEFragment;

public class MaintainWaitConfirmFragment extends WEFragment<MaintainWaitConfirmPresenter> implements MaintainWaitConfirmContract.View {
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_fault)
    TextView tvFault;
    @BindView(R.id.tv_visit_date)
    TextView tvVisitDate;
    @BindView(R.id.ll_complete_date)
    LinearLayout llCompleteDate;
    @BindView(R.id.tv_complete_date)
    TextView tvCompleteDate;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_reminder)
    TextView tvReminder;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_has_data)
    LinearLayout llHasData;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Key shared by newInstance and onCreate for the dispenser id argument.
     */
    private static final String PARAM_KEY = "PARAM_KEY";
    private int mDispenserId;
    /**
     * Last record passed to updateData; the click handler reads its repair id.
     */
    private MaintainInfoBean.DataBean mBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the dispenser id stays 0.
        if (bundle != null) {
            mDispenserId = bundle.getInt(PARAM_KEY);

        }
    }

    /**
     * @return A new instance of fragment MaintainWaitConfirmFragment.
     */
    public static MaintainWaitConfirmFragment newInstance(int dispenserId) {
        MaintainWaitConfirmFragment fragment = new MaintainWaitConfirmFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_KEY, dispenserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // the presenter used by initData and getData.
        DaggerMaintainWaitConfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .maintainWaitConfirmModule(new MaintainWaitConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintain_wait_confirm;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Fetched again by getData once a new repair has been applied for.
        mPresenter.getWaitConfirm(mDispenserId);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void setData(Object data) {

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

    public void getData() {
        // Requests the pending record again for the same dispenser; it is public, so callers
        // outside the fragment can use it.
        mPresenter.getWaitConfirm(mDispenserId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds both the @BindView fields and the @OnClick handler to the returned root view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick({R.id.tv_confirm, R.id.tv_reminder})
    public void onClick(View view) {
        // Both buttons read mBean, which only updateData sets, so a tap relies on a record having
        // arrived first.
        switch (view.getId()) {
            case R.id.tv_confirm:
                Intent intent = new Intent(getActivity(), RepairConfirmActivity.class);
                intent.putExtra("repairId", mBean.getRepairId());
                startActivity(intent);
                break;
            case R.id.tv_reminder:
                mPresenter.repairReminder(mBean.getRepairId());
                break;
        }
    }

    @Override
    public void updateData(MaintainInfoBean.DataBean data) {
        mBean = data;
        // A repair id of 0 is read as no pending repair, so the detail panel is hidden and the
        // empty panel is shown.
        if (data.getRepairId() == 0) {
            llHasData.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            // Both panels are set on every reply so that a later reply can switch from one state
            // to the other.
            llNoData.setVisibility(View.GONE);
            llHasData.setVisibility(View.VISIBLE);
            updateView(data);
        }

    }

    private void updateView(MaintainInfoBean.DataBean data) {
        // The reminder button follows isRemind: 0 hides it, 1 shows it, and any other value leaves
        // it as it was.
        switch (data.getIsRemind()) {
            case 0:
                tvReminder.setVisibility(View.GONE);
                break;
            case 1:
                tvReminder.setVisibility(View.VISIBLE);
                break;
        }
        // Confirm is shown only for hpStatus 2, 3 or 5 and hidden for every other status.
        if (data.getHpStatus() == 2 || data.getHpStatus() == 3 || data.getHpStatus() == 5) {
            tvConfirm.setVisibility(View.VISIBLE);
        } else {
            tvConfirm.setVisibility(View.GONE);
        }
        tvOrderNumber.setText(data.getRepairNo());
        tvStatus.setText(data.getHpStatusDesc());
        tvDate.setText(data.getApplyAt());
        tvFault.setText(data.getDescription());
        tvVisitDate.setText(data.getReservationServiceAt());
        // The head image URL is read from preferences on each update; an empty value falls back to
        // the built-in head icon.
        final String url = SPUtils.get(getActivity(), "HEAD_IMAGE_URL", "").toString();
        if (UtilString.isNotNull(url)) {
            Glide.with(this).load(url).into(ivHead);
        } else {
            Glide.with(this).load(R.drawable.icon_homepage_head).into(ivHead);
        }

    }
}
