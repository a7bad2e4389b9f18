/*
 * Lists the repair records of one dispenser as a paged, pull-to-refresh list, and lets the user
 * confirm a repair or send a reminder from each row. The dispenser id arrives through the fragment
 * arguments. initData builds the list and requests page 1 through the presenter, which answers
 * through updateData, finishRefresh and setEmptyView. Scrolling to the end increments pageNo and
 * requests the next page, while a refresh resets pageNo to 1 and empties the adapter first, so
 * pageNo and the adapter's contents must move together. The row buttons either open
 * RepairConfirmActivity with the repair id or ask the presenter to send a reminder.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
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
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.utils.UtilString;
import com.eldetix.waterstationseller.bean.RepairRecordBean;
import com.eldetix.waterstationseller.di.component.DaggerMaintainRecordComponent;
import com.eldetix.waterstationseller.di.module.MaintainRecordModule;
import com.eldetix.waterstationseller.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationseller.mvp.presenter.MaintainRecordPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.RepairConfirmActivity;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;

public class MaintainRecordFragment extends WEFragment<MaintainRecordPresenter> implements MaintainRecordContract.View {
    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.srl_record)
    SwipeRefreshLayout srlRecord;
    /**
     * Argument key under which newInstance stores the dispenser id and onCreate reads it back.
     */
    private static final String PARAM_KEY = "PARAM_KEY";
    /**
     * Dispenser whose records are requested; stays 0 if the fragment was created without
     * arguments.
     */
    private int mDispenserId;
    /**
     * Page requested next, starting at 1; load-more increments it, refresh resets it, and
     * updateData compares it against the page count.
     */
    private int pageNo = 1;
    private BaseQuickAdapter<RepairRecordBean.DataBean,BaseViewHolder> mAdapter;
    private List<RepairRecordBean.DataBean> mList;
    private View mEmptyView;
    private RepairRecordBean bean;
    /**
     * Repair id of the row whose reminder button was last tapped.
     */
    private int repairId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the id that newInstance stored; with no arguments mDispenserId keeps its
        // default of 0.
        Bundle bundle = getArguments();
        if(bundle != null){
            mDispenserId = bundle.getInt(PARAM_KEY);

        }
    }

    /**
     * @param dispenserId 饮水机id
     * @return A new instance of fragment MaintainRecordFragment.
     */
    public static MaintainRecordFragment newInstance(int dispenserId) {
        MaintainRecordFragment fragment = new MaintainRecordFragment();
        // Passing the id through arguments rather than a constructor lets the framework restore it
        // when it recreates the fragment.
        Bundle args = new Bundle();
        args.putInt(PARAM_KEY, dispenserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // inject(this) supplies the injected members, including the presenter that getData calls.
        DaggerMaintainRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .maintainRecordModule(new MaintainRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintain_record;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // The adapter must exist before getData, since the presenter's reply is handed to mAdapter
        // in updateData.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        srlRecord.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts over with page 1 and an empty adapter that is redrawn at once,
                // then makes a fresh request whose result updateData appends.
                pageNo = 1;
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // The head image URL is read from preferences once here and reused by every row; an empty
        // value falls back to the built-in head icon.
        String headUrl = SPUtils.get(getActivity(), "HEAD_IMAGE_URL", "").toString();
        mList = new ArrayList<>();
        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecord.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // Inflated with rvRecord as parent only for layout params; setEmptyView attaches it later.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.recyclerview_empty, rvRecord, false);

        mAdapter = new BaseQuickAdapter<RepairRecordBean.DataBean, BaseViewHolder>(R.layout.recyclerview_maintain,mList) {
        @Override
        protected void convert(BaseViewHolder baseViewHolder, RepairRecordBean.DataBean dataBean) {
            baseViewHolder.setText(R.id.tv_order_number, dataBean.getRepairNo());
            baseViewHolder.setText(R.id.tv_status, dataBean.getHpStatusDesc());

            ImageView imageView = baseViewHolder.getView(R.id.iv_head);
            if (UtilString.isNotNull(headUrl)) {
                Glide.with(MaintainRecordFragment.this).load(headUrl).into(imageView);
            } else {
                Glide.with(MaintainRecordFragment.this).load(R.drawable.icon_homepage_head).into(imageView);
            }
            baseViewHolder.setText(R.id.tv_date, dataBean.getApplyAt());
            baseViewHolder.setText(R.id.tv_fault, dataBean.getDescription());
            baseViewHolder.setText(R.id.tv_visit_date,dataBean.getReservationServiceAt());
            // Status 3 is the only case that shows the completion date. Both branches set every
            // visibility because rows are recycled and would otherwise keep another record's
            // state.
            if (dataBean.getStatus()==3){
                baseViewHolder.setVisible(R.id.ll_complete_date,true);
                baseViewHolder.setText(R.id.tv_complete_date,dataBean.getComplatedAt());
                baseViewHolder.setVisible(R.id.tv_confirm,false);
                baseViewHolder.setVisible(R.id.tv_reminder,false);
            }else{
                baseViewHolder.setVisible(R.id.ll_complete_date,false);
                baseViewHolder.setVisible(R.id.tv_confirm,true);
                // Only 0 and 1 are handled; any other value leaves the reminder's visibility as it
                // was.
                switch (dataBean.getIsRemind()){
                    case 0:
                        baseViewHolder.setVisible(R.id.tv_reminder,false);
                        break;
                    case 1:
                        baseViewHolder.setVisible(R.id.tv_reminder,true);
                        break;
                }
            }

            // Registering these children is what routes their taps to the OnItemChildClickListener
            // set below.
            baseViewHolder.addOnClickListener(R.id.tv_reminder);
            baseViewHolder.addOnClickListener(R.id.tv_confirm);
        }
    };
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap reads the row's item by adapter position. Confirm opens
                // RepairConfirmActivity with the id under the key repairId, and reminder hands the
                // id to the presenter.
                switch (view.getId()){
                    case R.id.tv_confirm:
                        Intent intent = new Intent(getActivity(), RepairConfirmActivity.class);
                        intent.putExtra("repairId",mAdapter.getItem(position).getRepairId());
                        startActivity(intent);
                        break;
                    case R.id.tv_reminder:
                        repairId = mAdapter.getItem(position).getRepairId();
                        mPresenter.repairReminder(repairId);
                        break;

                }
                return true;
            }
        });
        // Runs when the list scrolls to its end; pageNo is incremented before the request so
        // updateData can tell whether it has run past the last page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                getData();
            }
        }, rvRecord);
        rvRecord.setAdapter(mAdapter);
    }

    private void getData() {
        // Every request goes through here, using the current mDispenserId and pageNo.
        mPresenter.getRepairRecordList(mDispenserId,pageNo);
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
        // Null is rejected before anything is shown.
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
        // Binds the @BindView fields to the root view the superclass returns.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void finishRefresh() {
        // Stops the spinner only if a refresh is running, so replies to load-more requests leave
        // it untouched.
        if (srlRecord.isRefreshing()){
            srlRecord.setRefreshing(false);
        }
    }

    @Override
    public void setEmptyView() {
        // The adapter shows this view in place of rows when it has no data.
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    public void updateData(RepairRecordBean repairRecordBean) {
        int totalPage;
        // The page count is the ceiling of total over a page size of 10: total 25 gives 25/10+1 =
        // 3, total 20 gives 2, and total 0 gives 0.
        if (repairRecordBean.getTotal()%10 == 0){
            totalPage = repairRecordBean.getTotal()/10;
        }else {
            totalPage = repairRecordBean.getTotal()/10+1;
        }
        // With a single page the data is added and load-more ends at once.
        if (totalPage==1){
            mAdapter.addData(repairRecordBean.getData());
            mAdapter.loadMoreEnd();
        }else {
            // Pages up to the last are appended and load-more stays enabled. A request past the
            // end, such as pageNo 4 of 3, adds nothing and ends load-more. A total of 0 also ends
            // here without adding data, since totalPage 0 is below pageNo 1.
            if (pageNo<=totalPage){
                mAdapter.addData(repairRecordBean.getData());
                mAdapter.loadMoreComplete();
            }else{
                mAdapter.loadMoreEnd();
            }
        }

    }


}
