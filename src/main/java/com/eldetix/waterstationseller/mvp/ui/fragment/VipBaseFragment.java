/*
 * Shared base for the member list screens. Each subclass supplies a starting page and a list type,
 * and the base fetches that list page by page through the presenter, filtered by a search string.
 * A String posted on the default EventBus replaces the search and reloads from page 1, as
 * pull-to-refresh and queryAgain also do, while the adapter's load-more advances the page. Replies
 * come back through updateData, which appends rows and ends or completes load-more based on the
 * reply's total page count. The bus registration lasts from onCreate to onDestroy.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.bean.VipBean;
import com.eldetix.waterstationseller.di.component.DaggerVipBaseComponent;
import com.eldetix.waterstationseller.di.module.VipBaseModule;
import com.eldetix.waterstationseller.mvp.contract.VipBaseContract;
import com.eldetix.waterstationseller.mvp.presenter.VipBasePresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.VipInfoActivity;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class VipBaseFragment extends RrsNetworkFragment<VipBasePresenter> implements VipBaseContract.View {
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.srl_vip)
    SwipeRefreshLayout srlVip;
    /**
     * Built in initAdapter over mList. Each row shows the member's alias, today's volume and
     * balance.
     */
    private BaseQuickAdapter<VipBean.QueryMemberListBean, BaseViewHolder> mAdapter;
    /**
     * Empty until a search event arrives, and sent with every request.
     */
    private String mSearchString = "";
    private List<VipBean.QueryMemberListBean> mList = new ArrayList<>();
    /**
     * Copied from getPageIndex in initData. Refresh, search and queryAgain reset it to 1, and
     * load-more increments it.
     */
    private int pageIndex;
    private int type;

    abstract protected int getPageIndex();

    abstract protected int getType();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests the first page once the host activity exists, since getData passes getActivity
        // to the presenter.
        getData();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerVipBaseComponent
                .builder()
                .appComponent(appComponent)
                .vipBaseModule(new VipBaseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy lets searchData receive events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_base;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initAdapter();
        // The subclass values fix the starting page and which list the presenter is asked for.
        pageIndex = getPageIndex();
        type = getType();
    }

    private void getData() {
        mPresenter.getVipList(pageIndex, type, mSearchString, getActivity());
    }

    private void initAdapter() {
        srlVip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //数据初始化、清除
                pageIndex = 1;
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                getData();
            }
        });
        rvVip.setLayoutManager(new LinearLayoutManager(mActivity));
        rvVip.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<VipBean.QueryMemberListBean, BaseViewHolder>(R.layout.recyclerview_vip, mList) {
            @Override
            protected void convert(BaseViewHolder helper, VipBean.QueryMemberListBean item) {
                helper.setText(R.id.tv_username, item.getAlias());
                // todayVolume is a numeric string divided by 1000 for display, so "2500" shows as
                // "2.5L" and "1000" shows as "1.0L".
                helper.setText(R.id.tv_today_water, Double.parseDouble(item.getTodayVolume()) / 1000 + "L");
                helper.setText(R.id.tv_remaining_balance, item.getBalance() + "元");
            }
        };
        // Shown by the adapter while the list has no rows, with the empty-card message.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, rvVip, false);
        ExceptionView exceptionView = (ExceptionView) emptyView.findViewById(R.id.ev_empty);
        exceptionView.setException(R.string.exception_empty_card);
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageIndex++;
                getData();
            }
        }, rvVip);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mActivity, VipInfoActivity.class);
                // Reads the card number from the adapter's data at the tapped position and passes
                // it as the CardNo extra.
                intent.putExtra("CardNo", mAdapter.getData().get(position).getCardNo());
                launchActivity(intent);
            }
        });
        rvVip.setAdapter(mAdapter);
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
    public void updateData(VipBean vipBean) {
        // Follows the same paging rule as the task list but uses the server's page count. With 3
        // pages, requests for pages 1 to 3 add rows and complete load-more, and a request for page
        // 4 only ends it. A single page adds its rows and ends load-more at once.
        if (vipBean.getTotalPage() == 1) {
            mAdapter.addData(vipBean.getQueryMemberList());
            mAdapter.loadMoreEnd();
        } else if (pageIndex <= vipBean.getTotalPage()) {
            mAdapter.addData(vipBean.getQueryMemberList());
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void finishRefresh() {
        if (srlVip.isRefreshing()) {
            srlVip.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for any String posted to the default bus, so every registered list
     * fragment reruns its query from page 1 with the new search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchData(String search) {
        mSearchString = search;
        pageIndex = 1;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    //重新请求获取数据
    @Override
    protected void queryAgain() {
        // Restarts from page 1 after clearing the rows already shown.
        pageIndex = 1;
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    @Override
    public void subscribeNetworkUI(boolean netWorkState) {
        //停止刷新
        if (srlVip.isRefreshing()) {
            srlVip.setRefreshing(false);
        }
        // When the network state is false, the list is hidden and the exception view shown. When
        // it is true, the reverse applies.
        srlVip.setVisibility(netWorkState ? View.VISIBLE : View.GONE);
        setExceptionViewVisibility(netWorkState);
    }
}
