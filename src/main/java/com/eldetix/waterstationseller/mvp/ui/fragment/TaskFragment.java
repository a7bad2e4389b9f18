/*
 * Shows a paged, pull-to-refresh list of tasks and opens a screen for a tapped task, chosen from
 * the task's type and fields. initData builds the adapter over mLists and asks the presenter for
 * page pageIndex. The presenter answers through updateData, finishRefresh and updateNetworkUI.
 * Pull-to-refresh resets pageIndex to 1 and empties the list before fetching, while the adapter's
 * load-more callback advances it, so pageIndex names the page most recently requested. updateData
 * appends the returned rows and tells the adapter whether more pages remain.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.bean.TaskBean;
import com.eldetix.waterstationseller.bean.TaskResultBean;
import com.eldetix.waterstationseller.di.component.DaggerTaskComponent;
import com.eldetix.waterstationseller.di.module.TaskModule;
import com.eldetix.waterstationseller.mvp.contract.TaskContract;
import com.eldetix.waterstationseller.mvp.presenter.TaskPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.AdvertisingActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.AdvertisingSignedActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationseller.mvp.ui.adapter.TaskAdapter;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends RrsNetworkFragment<TaskPresenter> implements TaskContract.View {
    @BindView(R.id.rv_task)
    RecyclerView rvTask;
    @BindView(R.id.srl_task)
    SwipeRefreshLayout srlTask;
    /**
     * Built in initRecyclerView over mLists, which is why the click handler can read the tapped
     * task from mLists by adapter position.
     */
    private TaskAdapter mTaskAdapter;
    private List<TaskBean> mLists;
    /**
     * Page number sent to the presenter, starting at 1. Refresh resets it to 1 and load-more
     * increments it.
     */
    private int pageIndex = 1;
    private View mEmptyView;
    /**
     * Fixed status argument passed with every task-list request.
     */
    private static final int STATUS = -1;

    public static TaskFragment newInstance() {
        TaskFragment fragment = new TaskFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this fragment as the TaskModule view and injects this
        // fragment, so mPresenter is set before getData uses it.
        DaggerTaskComponent.builder()
                .appComponent(appComponent)
                .taskModule(new TaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The adapter has to exist before the first request, because updateData appends the
        // presenter's reply to it.
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        mLists = new ArrayList<>();
        rvTask.setLayoutManager(new LinearLayoutManager(mActivity));
        mTaskAdapter = new TaskAdapter(R.layout.item_upcoming, mLists, mActivity);
        // Inflated against rvTask with attachToRoot false, so it gets the RecyclerView's layout
        // params without being added to it. The adapter shows it while the list has no rows.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, rvTask, false);
        ExceptionView exceptionView = (ExceptionView) mEmptyView.findViewById(R.id.ev_empty);
        exceptionView.setException(R.string.exception_empty_task);
        mTaskAdapter.setEmptyView(mEmptyView);
        rvTask.setAdapter(mTaskAdapter);
    }


    @Override
    protected void setListener() {
        //下拉刷新
        srlTask.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is reset and old rows are dropped first, so the page 1 reply replaces the
                // list instead of being appended to stale rows.
                pageIndex = 1;
                mTaskAdapter.getData().clear();
                mTaskAdapter.notifyDataSetChanged();
                getData();
            }
        });
        mTaskAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the next page. updateData decides whether that reply adds rows or only
                // ends loading.
                pageIndex++;
                getData();
            }
        }, rvTask);
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mLists is the list the adapter was built on, so position indexes the rows on
                // screen.
                TaskBean taskBean = mLists.get(position);
                // Tasks without a jump URL do nothing when tapped, whatever their type.
                if (!TextUtils.isEmpty(taskBean.getJumpUrl())) {
                    switch (taskBean.getType()) {
                        // Type 1 opens the URL in WebViewCommonActivity, but only when jumpType is
                        // 1. Other jump types do nothing.
                        case 1:
                            //type = 1 的情况又有限制，如jumpType = 0,不应该跳转
                            if (taskBean.getJumpType() == 1) {
                                //只对H5操作
                                Intent intent = new Intent(mActivity, WebViewCommonActivity.class);
                                intent.putExtra("url", taskBean.getJumpUrl());
                                intent.putExtra("title", "确认收货");
                                startActivity(intent);
                            }
                            break;
                        case 2:
                            // Type 2 picks a screen by advertiseStatus. "1" opens
                            // AdvertisingActivity with a title and the whole task bean. "3" opens
                            // AdvertisingSignedActivity with the bean only. Any other status does
                            // nothing.
                            if (TextUtils.equals(taskBean.getAdvertiseStatus(), "1")) {
                                Intent intent = new Intent(mActivity, AdvertisingActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("KEY_TITLE", "贴广告，赚大钱");
                                bundle.putParcelable("KEY_CONTENT", taskBean);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            } else if (TextUtils.equals(taskBean.getAdvertiseStatus(), "3")) {
                                Intent intent = new Intent(mActivity, AdvertisingSignedActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("KEY_CONTENT", taskBean);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view. rvTask and srlTask stay null until this
        // runs.
        ButterKnife.bind(this, view);
        return view;
    }


    //重新请求获取数据
    @Override
    protected void queryAgain() {
        // Retries the current pageIndex without clearing the rows already shown.
        getData();
    }

    @Override
    public void updateNetworkUI(boolean netWorkState) {
        // When the network state is false, the spinner is stopped and the list is hidden in favour
        // of the exception view. When it is true, the list is shown again.
        setExceptionViewVisibility(netWorkState);
        if (srlTask.isRefreshing()) {
            srlTask.setRefreshing(false);
        }
        srlTask.setVisibility(netWorkState ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishRefresh() {
        if (srlTask.isRefreshing()) {
            srlTask.setRefreshing(false);
        }
    }

    @Override
    public void updateData(TaskResultBean taskResultBean) {
        // Pages hold 10 rows and the count is rounded up. A total of 25 gives 25/10+1 = 3 pages,
        // and a total of 20 gives 2.
        int totalPage;
        if (taskResultBean.getTotal() % 10 == 0) {
            totalPage = taskResultBean.getTotal() / 10;
        } else {
            totalPage = taskResultBean.getTotal() / 10 + 1;
        }
        // With one page, rows are added and load-more ends at once. Otherwise rows are added while
        // pageIndex is within totalPage. With 3 pages, page 3 is added and load-more completes,
        // and a request for page 4 only ends load-more. A total of 0 gives 0 pages, so nothing is
        // added and load-more ends.
        if (totalPage == 1) {
            mTaskAdapter.addData(taskResultBean.getData());
            mTaskAdapter.loadMoreEnd();
        } else if (pageIndex <= totalPage) {
            mTaskAdapter.addData(taskResultBean.getData());
            mTaskAdapter.loadMoreComplete();
        } else {
            mTaskAdapter.loadMoreEnd();
        }
    }

    private void getData() {
        mPresenter.getTaskList(STATUS, pageIndex);
    }
}
