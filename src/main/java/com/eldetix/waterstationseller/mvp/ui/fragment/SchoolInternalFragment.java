/*
 * Shows one category of articles as a paged list with pull-to-refresh, load-more and an empty
 * view. The category comes from the fragment arguments; initData builds the adapter, and initView
 * and setListener wire it up. Every load goes through getData to the presenter, and the result
 * returns through updateData or finishRefresh. EventBus events re-sort the list or replace a
 * single row after an article changes, so the fragment registers in onCreate and unregisters in
 * onDestroy.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.eldetix.waterstationseller.bean.SelectSortBean;
import com.eldetix.waterstationseller.bean.TopicBean;
import com.eldetix.waterstationseller.bean.TopicResult;
import com.eldetix.waterstationseller.di.component.DaggerSchoolInternalComponent;
import com.eldetix.waterstationseller.di.module.SchoolInternalModule;
import com.eldetix.waterstationseller.event.ArticleEvent;
import com.eldetix.waterstationseller.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationseller.mvp.presenter.SchoolInternalPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationseller.mvp.ui.adapter.AdapterStationSchool;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolInternalFragment extends RrsNetworkFragment<SchoolInternalPresenter> implements SchoolInternalContract.View {
    /**
     * Category index read from the "KEY_CONTENT" argument and passed to every article request.
     */
    int mArticleType;
    List<String> mListTab;
    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    @BindView(R.id.srl_school)
    SwipeRefreshLayout srlSchool;

    private List<TopicBean> mListData;
    /**
     * 1-based page number of the next request; refresh resets it, and load-more increments it
     * before fetching.
     */
    int pageIndex;
    AdapterStationSchool mAdapter;
    /**
     * Sort key sent with each request; it starts as "id" and is changed by SelectSortBean events.
     */
    String mSortType;


    public SchoolInternalFragment() {
        // A fragment needs a public no-argument constructor; the category travels in the arguments
        // so it survives re-creation.
        pageIndex = 1;
    }

    public static SchoolInternalFragment newInstance(int typeSchool) {
        SchoolInternalFragment frm = new SchoolInternalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CONTENT", typeSchool);
        frm.setArguments(bundle);
        return frm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loads the first page once the host activity exists.
        getData();
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which getData uses.
        DaggerSchoolInternalComponent
                .builder()
                .appComponent(appComponent)
                .schoolInternalModule(new SchoolInternalModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_school_internal;
    }

    @Override
    protected void initView() {
        // This uses mAdapter, so initData has to have run first.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvSchool.setLayoutManager(manager);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, rvSchool, false);
        ExceptionView view = (ExceptionView) emptyView.findViewById(R.id.ev_empty);
        view.setException(R.string.exception_empty_school);
        mAdapter.setEmptyView(emptyView);
        rvSchool.setAdapter(mAdapter);

    }

    @Override
    protected void initData() {
        mListData = new ArrayList<>();
        mArticleType = getArguments().getInt("KEY_CONTENT");
        mSortType = "id";
        mListTab = new ArrayList<>();
        String schoolTabs[] = getResources().getStringArray(R.array.tab_school);
        mListTab.addAll(Arrays.asList(schoolTabs));
        mAdapter = new AdapterStationSchool(mActivity, R.layout.listview_item_station_school, mListData);
    }

    @Override
    protected void setListener() {

        srlSchool.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doRefresh();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                doLoadMore();
            }
        }, rvSchool);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's position goes to the detail screen along with the article id;
                // updateArticleDetail checks a returned position against the loaded rows.
                TopicBean topicBean = mAdapter.getItem(position);
                Intent intent = new Intent(mActivity, SchoolDetailActivity.class);
                intent.putExtra("ArticleId", topicBean.getId());
                intent.putExtra("position", position);
                launchActivity(intent);
            }
        });

    }

    private void doRefresh() {
        pageIndex = 1;
        // Clears the loaded rows before fetching page 1 again, so updateData's addData starts from
        // an empty list.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void doLoadMore() {
        pageIndex += 1;
        getData();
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
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void queryAgain() {
        doRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finishRefresh() {
        if (srlSchool.isRefreshing())
            srlSchool.setRefreshing(false);
    }

    @Override
    public void updateData(TopicResult topicResult) {
        // A total of 1 adds the single page and ends loading. Otherwise a page is added only while
        // pageIndex does not exceed the total. For example, with 3 pages, a request for page 4
        // ends loading without adding rows, and a total of 0 ends loading at page 1.
        if (topicResult.getTotalPage() == 1) {
            mAdapter.addData(topicResult.getData());
            mAdapter.loadMoreEnd();
        } else {
            if (pageIndex <= topicResult.getTotalPage()) {
                mAdapter.addData(topicResult.getData());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }

    private void getData() {

        // Uses the current category, sort key and page; the result returns through the View
        // contract.
        mPresenter.getArticleList(mArticleType, mSortType, pageIndex, getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateSortType(SelectSortBean sortBean) {
        mSortType = sortBean.getSort();
        // A new sort order reloads the list from page 1.
        doRefresh();
    }

    /**
     * The event is ignored unless pos indexes a loaded row that holds the same article.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateArticleDetail(ArticleEvent articleEvent) {
        // The sticky event is removed at once, so it is not delivered again when a subscriber
        // registers later.
        EventBus.getDefault().removeStickyEvent(articleEvent);
        int pos = articleEvent.getPosition();
        List<TopicBean> data = mAdapter.getData();
        if (pos < 0 || pos >= data.size()
                || data.get(pos).getId() != articleEvent.getTopicBean().getId()) {
            return;
        }
        // Replaces only that row, and redraws only that row.
        mAdapter.getData().set(pos, articleEvent.getTopicBean());
        mAdapter.notifyItemChanged(pos);
    }

    @Override
    public void subscribeNetworkUI(boolean isNetworkAvailable) {

        if (srlSchool.isRefreshing())
            srlSchool.setRefreshing(false);
        // Without a network the list is hidden, and the base class's exception view takes its
        // place.
        srlSchool.setVisibility(isNetworkAvailable ? View.VISIBLE : View.GONE);

        setExceptionViewVisibility(isNetworkAvailable);


    }
}
