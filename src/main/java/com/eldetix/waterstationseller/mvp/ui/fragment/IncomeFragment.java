/*
 * Shows a paged, pull-to-refresh list of income details for one income type, and keeps the paging
 * state in step between the swipe layout, the adapter's load-more footer and the presenter. A
 * refresh (swipe, queryAgain or setIncomeType) resets the page to 1 and turns load-more off, while
 * a load-more turns the swipe off, so the other gesture cannot start while a request is pending.
 * The presenter answers through subscribeIncomeDetailUI, which replaces or appends rows and
 * advances the page, and then configIsLoadMore, which turns the disabled control back on and sets
 * the footer state. The isRefresh field carries the kind of the pending request into those
 * callbacks.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.bean.IncomeDetailWithDate;
import com.eldetix.waterstationseller.di.component.DaggerIncomeComponent;
import com.eldetix.waterstationseller.di.module.IncomeModule;
import com.eldetix.waterstationseller.mvp.contract.IncomeContract;
import com.eldetix.waterstationseller.mvp.presenter.IncomePresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.IncomeAdapter;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends RrsNetworkFragment<IncomePresenter> implements IncomeContract.View {
    /**
     * No arguments are stored; the income type arrives later through setIncomeType, which also
     * starts the first query.
     */
    public static IncomeFragment newInstance() {
        IncomeFragment fragment = new IncomeFragment();
        return fragment;
    }

    @BindView(R.id.rv_incomeDetail)
    RecyclerView mRvIncomeDetail;
    @BindView(R.id.srl_incomeDetail)
    SwipeRefreshLayout mSrlIncomeDetail;
    /**
     * Handed to the adapter in initData and afterwards only changed in place, each change followed
     * by a notify call on the adapter.
     */
    List<IncomeDetailWithDate> mListIncome;
    IncomeAdapter mIncomeAdapter;
    /**
     * Next page to request, starting at 1; it only advances after a non-empty page has been added.
     */
    int mPageCurrent;
    int mIncomeType;
    /**
     * Kind of the most recent request, set in queryIncomeDetail and read by both result callbacks.
     */
    boolean isRefresh;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder bind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the superclass has inflated the layout, so the annotated ids can be
        // found in rootView.
        bind = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets both view fields back to null, so nothing may touch them after this.
        bind.unbind();
    }

    @Override
    protected void queryAgain() {
        // Retrying always starts again from the first page.
        queryIncomeDetail(true);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerIncomeComponent
                .builder()
                .appComponent(appComponent)
                .incomeModule(new IncomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }

    @Override
    protected void initData() {
        // initView and setListener both use mIncomeAdapter, so it has to exist before they run.
        mPageCurrent = 1;
        mListIncome = new ArrayList<>();
        mIncomeAdapter = new IncomeAdapter(R.layout.item_income, mListIncome);
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvIncomeDetail.setLayoutManager(linearLayoutManager);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, mRvIncomeDetail, false);
        ExceptionView exceptionView = (ExceptionView) emptyView.findViewById(R.id.ev_empty);
        exceptionView.setException(R.string.exception_empty_income);
        // The adapter shows this view in place of rows whenever mListIncome is empty.
        mIncomeAdapter.setEmptyView(emptyView);
        mRvIncomeDetail.setAdapter(mIncomeAdapter);

        mSrlIncomeDetail.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
    }

    @Override
    protected void setListener() {
        mSrlIncomeDetail.setOnRefreshListener(() -> {
            queryIncomeDetail(true);
        });

        // Fires when the RecyclerView scrolls to the footer and asks for the page held in
        // mPageCurrent.
        mIncomeAdapter.setOnLoadMoreListener(() -> {
            queryIncomeDetail(false);
        }, mRvIncomeDetail);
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
     * Switching type starts over at page 1 and reloads at once, so mPresenter must already be
     * injected when this is called.
     */
    public void setIncomeType(int incomeType) {
        mIncomeType = incomeType;
        mPageCurrent = 1;
        queryIncomeDetail(true);
    }

    private void queryIncomeDetail(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            mPageCurrent = 1;
            // Load-more is turned off so that reaching the footer cannot request a later page
            // while page 1 is reloading; configIsLoadMore turns it back on.
            mIncomeAdapter.setEnableLoadMore(false);
        } else {
            // The swipe is turned off during a load-more so that a refresh cannot reset the page
            // in the middle; configIsLoadMore turns it back on.
            mSrlIncomeDetail.setEnabled(false);
        }
        mPresenter.queryIncomDetail(mIncomeType, mPageCurrent);
    }

    /**
     * Stops any running refresh spinner, then shows the list when isNetwork is true, or hides it
     * and lets the base fragment's exception view take its place.
     */
    @Override
    public void subscribeNetworkUI(boolean isNetwork) {
        if (mSrlIncomeDetail.isRefreshing()) {
            mSrlIncomeDetail.setRefreshing(false);
        }
        mSrlIncomeDetail.setVisibility(isNetwork ? View.VISIBLE : View.GONE);
        setExceptionViewVisibility(isNetwork);
    }

    @Override
    public void subscribeIncomeDetailUI(List<IncomeDetailWithDate> list) {
        Log.d("NoteListFragment", "list:" + list);
        // An empty or null answer to a refresh clears the old rows, so the empty view appears
        // instead of stale data.
        if (isRefresh && (list == null || list.isEmpty())) {
            mListIncome.clear();
            mIncomeAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                mListIncome.clear();
                mListIncome.addAll(list);
                mIncomeAdapter.notifyDataSetChanged();
            } else {
                // With 10 rows already shown and a new page of 10, the insert is reported as
                // positions 10 to 19, so existing rows are not rebound.
                int oldPos = mListIncome.size();
                mListIncome.addAll(list);
                mIncomeAdapter.notifyItemRangeInserted(oldPos, list.size());
            }
            // An empty page leaves the counter alone, so the next request asks for the same page
            // again.
            mPageCurrent++;
        }
        configIsLoadMore(false, list);
    }

    @Override
    public void configIsLoadMore(boolean isError, List<IncomeDetailWithDate> list) {
        // Turns back on whichever control queryIncomeDetail turned off for this request.
        if (isRefresh) {
            mSrlIncomeDetail.setRefreshing(false);
            mIncomeAdapter.setEnableLoadMore(true);
        } else {
            mSrlIncomeDetail.setEnabled(true);
        }
        // A page of 10 or more keeps the footer ready for another page; for example, a page of 7
        // rows, an empty page or null ends paging.
        if (isError) {
            mIncomeAdapter.loadMoreFail();
        } else if (list != null && list.size() >= 10) {
            // a full page means more may follow
            mIncomeAdapter.loadMoreComplete();
        } else {
            mIncomeAdapter.loadMoreEnd();
        }
    }
}
