/*
 * Lets the user file a repair request for one dispenser, or shows that one is already pending.
 * newInstance puts the dispenser id, address and pending flag into the arguments, and onCreate
 * reads them back. initData then picks which of the two panels is visible, fills in the operator's
 * name and phone from SPUtils, and asks the presenter for the dispenser's known faults, which come
 * back through updateData into mList. Clicks go either to the presenter (call, submit) or to the
 * host activity through OnViewMaintenanceClickListener; a successful submit swaps the panels and
 * notifies the host.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.MyListView;
import com.eldetix.waterstationseller.bean.DefaultFaultBean;
import com.eldetix.waterstationseller.di.component.DaggerMaintainApplyComponent;
import com.eldetix.waterstationseller.di.module.MaintainApplyModule;
import com.eldetix.waterstationseller.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationseller.mvp.presenter.MaintainApplyPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MaintainManageActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

public class MaintainApplyFragment extends WEFragment<MaintainApplyPresenter> implements MaintainApplyContract.View {
    /**
     * Argument keys shared by newInstance and onCreate.
     */
    private static final String DISPENSER_ID_KEY = "DISPENSER_ID_KEY";
    private static final String ADDRESS_KEY = "ADDRESS_KEY";
    private static final String HAS_REPAIRING_KEY = "HAS_REPAIRING_KEY";

    @BindView(R.id.ll_not_apply)
    LinearLayout llNotApply;
    @BindView(R.id.tv_view_apply)
    TextView tvViewApply;
    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.ll_apply_success)
    LinearLayout llApplySuccess;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.et_fault)
    EditText etFault;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.lv_error)
    MyListView lvError;

    /**
     * Backing list of the fault adapter built in initData; updateData refills it in place.
     */
    private List<DefaultFaultBean.DataBean> mList = new ArrayList<>();
    private static final int CALL_REQUEST_CODE = 0x100;
    private OnViewMaintenanceClickListener onViewMaintenanceClickListener;
    /**
     * Created in initData and handed to the presenter through getRxPermission; it is null before
     * initData runs.
     */
    private RxPermissions mRxPermission;

    private int mDispenserId;
    private String mAddress;
    private CommonAdapter<DefaultFaultBean.DataBean> mAdapter;
    private boolean mHasRepairing;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @OnClick({R.id.tv_phone_number, R.id.tv_done, R.id.tv_view_apply, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_number:
                // The presenter handles the call; it can get the permission helper through
                // getRxPermission.
                mPresenter.doCall();
                break;
            case R.id.tv_done:
                launchActivity(new Intent(mActivity, MainActivity.class));
                break;
            case R.id.tv_view_apply:
                if (onViewMaintenanceClickListener != null) {
                    onViewMaintenanceClickListener.onViewButtonClick();
                }
                break;
            case R.id.tv_submit:
                // Sends the fault text as typed, together with the dispenser id taken from the
                // arguments.
                mPresenter.applyRepair(mDispenserId, etFault.getText().toString());
                break;
        }
    }

    @Override
    public void updateData(List<DefaultFaultBean.DataBean> data) {
        // The list is cleared and refilled rather than replaced, so the adapter, which was built
        // on mList, sees the new rows.
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHasRepairing(boolean hasRepairing) {
        // Only stores the flag; the panels follow it only when initData reads it, not on this
        // call.
        mHasRepairing = hasRepairing;
    }

    @Override
    public void onApplySuccess() {
        // Shows the same panels that initData shows when a repair is already pending.
        llNotApply.setVisibility(View.GONE);
        llApplySuccess.setVisibility(View.VISIBLE);
        if (onViewMaintenanceClickListener != null) {
            onViewMaintenanceClickListener.onApplyButtonClick();
        }
    }

    @Override
    public RxPermissions getRxPermission() {
        return mRxPermission;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host must be a MaintainManageActivity; any other activity leads to the
            // ClassCastException below.
            onViewMaintenanceClickListener = (MaintainManageActivity) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnViewMaintenanceClickListener interface");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, or with missing keys, the fields keep their defaults of 0, null
            // and false.
            mDispenserId = bundle.getInt(DISPENSER_ID_KEY);
            mAddress = bundle.getString(ADDRESS_KEY);
            mHasRepairing = bundle.getBoolean(HAS_REPAIRING_KEY, false);
        }
    }

    public static MaintainApplyFragment newInstance(int dispenserId, String address, boolean hasRepairing) {
        MaintainApplyFragment fragment = new MaintainApplyFragment();
        Bundle args = new Bundle();
        args.putInt(DISPENSER_ID_KEY, dispenserId);
        args.putString(ADDRESS_KEY, address);
        args.putBoolean(HAS_REPAIRING_KEY, hasRepairing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerMaintainApplyComponent
                .builder()
                .appComponent(appComponent)
                .maintainApplyModule(new MaintainApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintain_apply;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // RxPermissions is built on the host activity, which is available by this point.
        mRxPermission = new RxPermissions(mActivity);
        if (mHasRepairing) {
            llNotApply.setVisibility(View.GONE);
            llApplySuccess.setVisibility(View.VISIBLE);
        } else {
            llNotApply.setVisibility(View.VISIBLE);
            llApplySuccess.setVisibility(View.GONE);
        }
        // Joins the stored operator name and phone number with two spaces; a missing preference
        // gives an empty string.
        tvPerson.setText(SPUtils.get(getActivity(), "OPERATOR_NAME", "").toString() + "  " + SPUtils.get(getActivity(), "PHONE_NUMBER", "").toString());
        tvAddress.setText(mAddress);
        // Each row shows a fault's problem text above its solution text.
        mAdapter = new CommonAdapter<DefaultFaultBean.DataBean>(getActivity(), R.layout.listview_item_fault, mList) {
            @Override
            protected void convert(ViewHolder viewHolder, DefaultFaultBean.DataBean item, int position) {
                viewHolder.setText(R.id.tv_ask, item.getProblem());
                viewHolder.setText(R.id.tv_answer, item.getSolution());
            }
        };
        lvError.setAdapter(mAdapter);
        // The fault list arrives later through updateData.
        mPresenter.getStationDefaultErrorList(mDispenserId);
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

    /**
     * The host activity implements this: a new application reloads the waiting repair, "view
     * application" shows it.
     */
    public interface OnViewMaintenanceClickListener {
        void onApplyButtonClick();

        void onViewButtonClick();
    }
}
