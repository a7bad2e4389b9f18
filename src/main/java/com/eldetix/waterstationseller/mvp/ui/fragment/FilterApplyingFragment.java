/*
 * Shows a paged, pull-to-refresh list of filter applications for one dispenser number, and opens a
 * detail or sign-for screen when a link in a row is tapped. The dispenser number comes in through
 * newInstance arguments and is read back in onCreate. onResume, swipe refresh and load-more all go
 * through getData, which asks the presenter for the page held in pageIndex. The presenter answers
 * through updateData, finishRefresh and setEmptyView, which append rows and tell the adapter
 * whether more pages remain. A full reload always resets pageIndex to 1 and clears the adapter
 * before requesting, so pages are appended in order.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.FilterApplyingBean;
import com.eldetix.waterstationseller.di.component.DaggerFilterApplyingComponent;
import com.eldetix.waterstationseller.di.module.FilterApplyingModule;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationseller.mvp.presenter.FilterApplyingPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.SignForFilterActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ViewApplyActivity;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterApplyingFragment extends WEFragment<FilterApplyingPresenter> implements FilterApplyingContract.View {

    /**
     * Bundle key shared by newInstance, which writes the dispenser number, and onCreate, which
     * reads it back.
     */
    private static final String PARAM_KEY = "PARAM_KEY";
    @BindView(R.id.rv_applying)
    RecyclerView rvApplying;
    @BindView(R.id.srl_applying)
    SwipeRefreshLayout srlApplying;

    private FilterApplyingBean filterApplyingBean;
    private List<FilterApplyingBean.ApplyListBean> mList;
    private BaseQuickAdapter<FilterApplyingBean.ApplyListBean, BaseViewHolder> mAdapter;

    private String mDispenserNo;
    /**
     * Page requested next: reset to 1 on resume and on refresh, and raised by one on each
     * load-more.
     */
    private int pageIndex = 1;
    private View emptyView;

    public FilterApplyingFragment() {
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            // Bundle.getString returns null for a missing key, so a fragment created without
            // newInstance sends a null dispenser number to the presenter.
            mDispenserNo = bundle.getString(PARAM_KEY);
        }
    }

    public static FilterApplyingFragment newInstance(String dispenserNo) {
        FilterApplyingFragment fragment = new FilterApplyingFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, dispenserNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view, then injects mPresenter, which
        // getData needs.
        DaggerFilterApplyingComponent
                .builder()
                .appComponent(appComponent)
                .filterApplyingModule(new FilterApplyingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_applying;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initRecyclerView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming always reloads from page 1, so rows changed on a screen opened from this list
        // show fresh data on return.
        pageIndex = 1;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void initRecyclerView() {
        mList = new ArrayList<>();

        srlApplying.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });

        rvApplying.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated once here and reused by setEmptyView, so setEmptyView depends on this method
        // having run first.
        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.recyclerview_empty, rvApplying, false);
        rvApplying.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<FilterApplyingBean.ApplyListBean, BaseViewHolder>(R.layout.recyclerview_applying, mList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, FilterApplyingBean.ApplyListBean applyListBean) {
                baseViewHolder.setText(R.id.tv_order_number, applyListBean.getApplyNo());
                baseViewHolder.setText(R.id.tv_order_status, applyListBean.getStatusName());
                baseViewHolder.setText(R.id.tv_date, applyListBean.getApplyAt());
                baseViewHolder.setText(R.id.tv_level, applyListBean.getLevel());
                baseViewHolder.setText(R.id.tv_type, applyListBean.getApplyTypeName());
                // Only applyType 1 gets the highlighted type colour and the view-application link.
                // Other types hide the link and get the layout's original type colour back.
                TextView tvType = baseViewHolder.getView(R.id.tv_type);
                // On a holder's first bind its original colours are stored in a tag keyed by the
                // view's own id, before any tinting. Later binds of the recycled holder read that
                // tag back.
                if (tvType.getTag(R.id.tv_type) == null) {
                    tvType.setTag(R.id.tv_type, tvType.getTextColors());
                }
                if (applyListBean.getApplyType() == 1) {
                    baseViewHolder.setTextColor(R.id.tv_type, getResources().getColor(R.color.colorPrimaryDark));
                    baseViewHolder.setVisible(R.id.tv_view_apply, true);
                } else {
                    tvType.setTextColor((ColorStateList) tvType.getTag(R.id.tv_type));
                    baseViewHolder.setVisible(R.id.tv_view_apply, false);
                }
                // Statuses 5, 6 and 7 inclusive show the logistics link, for example 6 shows it
                // and 4 or 8 hide it.
                if (applyListBean.getStatus() >= 5 && applyListBean.getStatus() <= 7) {
                    baseViewHolder.setVisible(R.id.tv_view_logistics, true);
                } else {
                    baseViewHolder.setVisible(R.id.tv_view_logistics, false);
                }
                // Registering both links lets the child-click listener below receive taps on them,
                // even when a link is hidden.
                baseViewHolder.addOnClickListener(R.id.tv_view_apply);
                baseViewHolder.addOnClickListener(R.id.tv_view_logistics);
            }
        };
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.tv_view_apply://申请详情
                        Intent intent = new Intent(getActivity(), ViewApplyActivity.class);
                        intent.putExtra("applyId", mAdapter.getItem(position).getApplyId());
                        startActivity(intent);
                        break;
                    case R.id.tv_view_logistics://我已签收
                        Intent intent1 = new Intent(getActivity(), SignForFilterActivity.class);
                        intent1.putExtra("ExpressBean", mAdapter.getItem(position));
                        intent1.putExtra("DispenserNo", mDispenserNo);
                        startActivity(intent1);
                        break;
                }
                // Returns true for every child view, including ids not matched by the switch.
                return true;
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request, so updateData compares the page just asked for
                // against the total page count.
                pageIndex++;
                getData();
            }
        }, rvApplying);
        rvApplying.setAdapter(mAdapter);
    }

    private void getData() {

        // The only place requests are sent; the rows arrive later through updateData.
        mPresenter.getApplyingList(mDispenserNo, pageIndex);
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
        // Rejects a null message before showing it in a snackbar.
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
        // Binds rvApplying and srlApplying to the view returned by the base class; neither field
        // may be used before this runs.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void finishRefresh() {
        // Stops the spinner only when one is running, so a load-more response does not touch it.
        if (srlApplying.isRefreshing()) {
            srlApplying.setRefreshing(false);
        }
    }

    @Override
    public void updateData(FilterApplyingBean bean) {

        int totalPage;

        // Works out the page count as total divided by 10, rounded up: a total of 23 gives 23 / 10
        // + 1 = 3 pages, and a total of 20 gives exactly 2.
        if (bean.getTotal() % 10 == 0) {
            totalPage = bean.getTotal() / 10;
        } else {
            totalPage = bean.getTotal() / 10 + 1;
        }

        // A single page is appended and closed at once: a total of 7 gives 1 page, so its rows are
        // added and load-more ends. This branch adds rows whatever pageIndex is.
        if (totalPage == 1) {
            mAdapter.addData(bean.getApplyList());
            mAdapter.loadMoreEnd();
        } else if (pageIndex <= totalPage) {
            mAdapter.addData(bean.getApplyList());
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void setEmptyView() {
        // Installs the view inflated in initRecyclerView; the adapter shows it while it holds no
        // rows.
        mAdapter.setEmptyView(emptyView);
    }
}
