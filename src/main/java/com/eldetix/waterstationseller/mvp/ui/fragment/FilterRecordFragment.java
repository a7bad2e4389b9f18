/*
 * Shows the filter-change history for one dispenser number as a single list with no paging. The
 * dispenser number comes in through newInstance arguments and is read in onCreate. initView builds
 * the list and at once asks the presenter for the history. The presenter answers through
 * updateData, which either shows the empty view or replaces every row. Each row shows a level
 * label, a change count, the last reset date and the average change period.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.ChangeFilterRecordBean;
import com.eldetix.waterstationseller.di.component.DaggerFilterRecordComponent;
import com.eldetix.waterstationseller.di.module.FilterRecordModule;
import com.eldetix.waterstationseller.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationseller.mvp.presenter.FilterRecordPresenter;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterRecordFragment extends WEFragment<FilterRecordPresenter> implements FilterRecordContract.View {


    /**
     * Bundle key written by newInstance and read by onCreate.
     */
    private static final String PARAM_KEY = "PARAM_KEY";

    @BindView(R.id.rv_record)
    RecyclerView rvRecord;


    private List<ChangeFilterRecordBean.ApplListBean> mList;
    private BaseQuickAdapter<ChangeFilterRecordBean.ApplListBean, BaseViewHolder> mAdapter;

    private View mEmptyView;
    private String mDispenserNo;


    public FilterRecordFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            mDispenserNo = bundle.getString(PARAM_KEY);
        }
    }

    public static FilterRecordFragment newInstance(String dispenserNo) {
        FilterRecordFragment fragment = new FilterRecordFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, dispenserNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFilterRecordComponent
                .builder()
                .appComponent(appComponent)
                .filterRecordModule(new FilterRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_record;
    }

    @Override
    protected void initView() {

        initRecyclerView();
        // Sends the request right after the adapter exists, so it needs mPresenter to be injected
        // and mDispenserNo to be set before initView runs.
        mPresenter.getHistoryApplyRecord(mDispenserNo);


    }

    private void initRecyclerView() {
        mList = new ArrayList<>();
        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置分隔线
        rvRecord.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Inflated once and handed to the adapter by updateData when the history comes back empty.
        mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_empty, rvRecord, false);
        mAdapter = new BaseQuickAdapter<ChangeFilterRecordBean.ApplListBean, BaseViewHolder>(R.layout.recyclerview_record, mList) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, ChangeFilterRecordBean.ApplListBean applListBean) {
                setLevel(baseViewHolder, applListBean);

               // Numbers go through String.valueOf because an int passed to setText would be read
               // as a string resource id.
               baseViewHolder.setText(R.id.tv_count, String.valueOf(applListBean.getGrandTotalTimes()));
                baseViewHolder.setText(R.id.tv_date, applListBean.getLastResetAt());
                baseViewHolder.setText(R.id.tv_period, String.valueOf(applListBean.getAverageChangePeriod()));
            }
        };
        rvRecord.setAdapter(mAdapter);


    }

    /**
     * Turns levels 1 to 6 into their Chinese level labels; any other value sets no text, so
     * tv_level keeps whatever it already held.
     */
    private void setLevel(BaseViewHolder baseViewHolder, ChangeFilterRecordBean.ApplListBean applListBean) {
        switch (applListBean.getLevel()) {
            case 1:
                baseViewHolder.setText(R.id.tv_level, "一级");
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_level, "二级");
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_level, "三级");
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_level, "四级");
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_level, "五级");
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_level, "六级");
                break;
            default:
                break;
        }
    }


    @Override
    protected void initData() {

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void updateData(List<ChangeFilterRecordBean.ApplListBean> applList) {
        // An empty result installs the empty view and notifies the adapter.
        if (applList.size() == 0) {
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            // Fills mList, the list given to the adapter when it was built, with the whole new
            // result; the notify call then redraws every row.
            mList.clear();
            mList.addAll(applList);
            mAdapter.notifyDataSetChanged();
        }

    }
}
