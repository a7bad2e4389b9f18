/*
 * Shows one day's income records as a paged, swipe-to-refresh list, under a header that shows the
 * date and income passed in the launching intent. initData builds the date string and the adapter,
 * and initView binds the header, the list and an empty view. On first open, onResume shows a
 * loading dialog and queries after a one-second delay. Each query posts the date and current page
 * number. handleListResult replaces or appends rows, and configIsLoadMore settles the load-more
 * footer and the refresh controls. The listeners and the response callbacks share mCurrentPage,
 * isRefresh and isFistOpen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.CustomTotalResult;
import com.eldetix.waterstationseller.bean.IncomeDayBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.IncomeDayAdapter;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import common.RRSBackNormalActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * description : 按天获取收益明细
 */
public class IncomeDayActivity extends RRSBackNormalActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Next page to request: 1 at start and after a refresh, and raised only when a non-empty page
     * arrives.
     */
    public int mCurrentPage;
    /**
     * Total row count from the latest successful response, compared with the adapter's row count
     * to decide whether more pages exist.
     */
    public int mTotalCount;
    public int mCurrentCount;
    /**
     * True when the running query came from swipe-to-refresh, so its rows replace the list instead
     * of being appended, and the refresh spinner is stopped afterwards.
     */
    boolean isRefresh;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_income)
    TextView mTvIncome;

    List<IncomeDayBean> mLists;
    IncomeDayAdapter mAdapter;
    /**
     * Stays true until the first successful response; it gates the delayed first load in onResume
     * and the hiding of the loading dialog.
     */
    boolean isFistOpen;
    private String mDate;
    private String mIncome;
    /**
     * Pending one-second delay, kept so onPause can cancel it before it fires.
     */
    private Disposable mDelayDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFistOpen) {
            showLoading();
            // Flowable.empty() emits nothing and completes after the delay, so doOnComplete calls
            // queryData once. The delay uses RxJava's computation scheduler, so queryData is
            // entered off the main thread, while the request still delivers results on the main
            // thread. Since isFistOpen stays true until a success, every resume before then
            // schedules another delayed query.
            mDelayDisposable = Flowable.empty().delay(1, TimeUnit.SECONDS).doOnComplete(new Action() {
                @Override
                public void run() throws Exception {
                    queryData();
                }
            }).subscribe();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving within the delay cancels the pending query; the next onResume schedules it again
        // while isFistOpen is still true.
        if (mDelayDisposable != null) {
            mDelayDisposable.dispose();
            mDelayDisposable = null;
        }
    }

    @Override
    protected void initData() {
        mCurrentPage = 1;
        isRefresh = false;
        isFistOpen = true;

        // Absent extras become 0. Month and day are not zero-padded, so a single-digit month or
        // day stays one character in the date sent to the server.
        int year = getIntent().getIntExtra("year", 0);
        int month = getIntent().getIntExtra("month", 0);
        int day = getIntent().getIntExtra("day", 0);
        mIncome = getIntent().getStringExtra("income");
        mDate = year + "-" + month + "-" + day;

        mAdapter = new IncomeDayAdapter(R.layout.item_income_day, mLists);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_day;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.income_detail);
    }

    @Override
    protected void initView() {
        mTvIncome.setText(mIncome + "元");
        mTvDate.setText(mDate);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated against the RecyclerView only for layout parameters and not attached to it; the
        // adapter shows this view while it has no rows.
        View emptyView = inflater.inflate(R.layout.recyclerview_empty, mRecyclerView, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        emptyView.setLayoutParams(params);
        mAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 and turns load-more off so both cannot run at once;
                // configIsLoadMore turns it back on after the response.
                mCurrentCount = 0;
                mCurrentPage = 1;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
                queryData();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more turns swipe-refresh off until configIsLoadMore re-enables it.
                // mCurrentPage is left as is, so the next page is requested.
                mSwipeRefreshLayout.setEnabled(false);
                isRefresh = false;
                queryData();
            }
        }, mRecyclerView);
    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void showLoading() {
        DialogUtils.showProgressDialog(this, "加载中，请稍后...");
    }

    @Override
    protected void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    final void queryData() {
        addSubscribe(executeQueryData());
    }


    /**
     * On success, the response hides the first-load dialog and goes to handleListResult. Error
     * code 302 logs the user out and unsubscribes; any other failure shows the server message.
     * onError marks loading as failed, and onComplete updates the footer again with the current
     * counts.
     */
    private DisposableSubscriber<CustomTotalResult<IncomeDayBean>> executeQueryData() {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryIncomeDayDetail(getDayIncomeDetailParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<CustomTotalResult<IncomeDayBean>>() {
                    @Override
                    public void onNext(CustomTotalResult<IncomeDayBean> result) {
                        if (result.isSuccess()) {
                            if (isFistOpen) {
                                isFistOpen = false;
                                hideLoading();
                            }
                            handleListResult(result);
                        } else {
                            if (result.getError() == 302) {
                                CommonUtils.logout(mContext);
                                unSubscribe();
                            } else {
                                showMessage(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passing true makes the footer show a failed load, rather than a
                        // completed one, while more rows are expected. isFistOpen stays true here,
                        // so the next resume retries the first load.
                        configIsLoadMore(true);
                        if (isFistOpen) {
                            hideLoading();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext and repeats the footer and refresh-control update with
                        // the same counts.
                        configIsLoadMore(false);
                        if (isFistOpen) {
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * Example with a total of 25: the first page adds 10 rows and sets the page to 2. Since 25 >
     * 10, the load is marked complete. After the third page the adapter holds 25 rows, so
     * loadMoreEnd is called. An empty page during load-more leaves the rows and the page
     * unchanged. An empty page on refresh replaces the list with it.
     */
    public void handleListResult(CustomTotalResult<IncomeDayBean> result) {
        List<IncomeDayBean> list = result.getList();
        Log.d("IncomeDayActivity", "list:" + list);
        mTotalCount = result.getTotal();
        if (list != null && list.size() > 0) {
            if (isRefresh)
                mAdapter.setNewData(list);
            else
                mAdapter.addData(list);
            mCurrentPage++;
        } else if (isRefresh)
            mAdapter.setNewData(list);
        configIsLoadMore(false);
    }

    public void configIsLoadMore(boolean isError) {
        // The count comes from the adapter rather than from the response, so it covers every page
        // loaded so far.
        mCurrentCount = mAdapter.getData().size();
        if (mTotalCount > mCurrentCount) {
            if (isError)
                mAdapter.loadMoreFail();
            else
                mAdapter.loadMoreComplete();
        } else
            mAdapter.loadMoreEnd(false);

        // After a refresh, this stops the spinner and re-enables load-more, which the refresh
        // listener turned off; after a load-more, it re-enables swipe-refresh.
        if (isRefresh) {
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
        } else
            mSwipeRefreshLayout.setEnabled(true);
    }

    private Map<String, String> getDayIncomeDetailParams() {
        // TreeMap keeps the keys in sorted order. The token falls back to an empty string and the
        // operator id to 0 when nothing is stored, and the page size is fixed at 10.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", SPUtils.get(this, "TOKEN_KEY", "").toString());
        params.put("operatorId", SPUtils.get(this, "OPERATOR_ID", 0).toString());
        params.put("date", mDate);
        params.put("pageNo", String.valueOf(mCurrentPage));
        params.put("pageSize", String.valueOf(10));
        return params;
    }
}
