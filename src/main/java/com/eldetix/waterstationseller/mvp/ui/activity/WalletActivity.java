/*
 * Shows the operator's wallet balance and a paged list of wallet records, fetched ten at a time
 * from a remote API. initData sets up the paging state and adapter and starts the first query;
 * initView wires the list, refresh colours and empty view; setListener attaches pull-to-refresh,
 * load-more and empty-view taps. Every query goes through queryWalletDetail and
 * executeQueryWalletDetail, and every result ends in configIsLoadMore, which updates the adapter's
 * load-more state and re-enables whichever gesture was suspended. The shared fields mCurrentPage,
 * isRefresh and mTotalCount decide whether a page replaces or extends the list and whether more
 * pages remain.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.WalletDetailBean;
import com.eldetix.waterstationseller.bean.WalletDetailResult;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.WalletDetailAdapter;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import common.RrsNetworkNormalActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：钱包页面
 */

public class WalletActivity extends RrsNetworkNormalActivity {

    @BindView(R.id.tv_walletBalance)
    TextView mTvWalletBalance;//钱包金额

    @BindView(R.id.rv_wallet)
    RecyclerView mRvWallet;

    @BindView(R.id.srl_wallet)
    SwipeRefreshLayout mSrlWallet;//下拉刷新

    @BindView(R.id.activity_bank)
    LinearLayout mActivityBank;

    /**
     * 钱包明细的集合
     */
    List<WalletDetailBean> mLists;

    /**
     * 钱包明细Adapter
     */
    WalletDetailAdapter mAdapter;

    /**
     * 空白时页面
     */
    ExceptionView mExceptionView;

    /**
     * 加载下一页数据
     */
    int mCurrentPage;

    /**
     * 钱包余额
     */
    double mWalletBalance;

    /**
     * 是否刷新
     */
    boolean isRefresh;

    boolean isLoading;

    //总条数与当前已加载条数
    int mTotalCount, mCurrentCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.mine_wallet);
    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void initData() {
        // Paging starts at page 1 and only advances after a non-empty page arrives.
        mCurrentPage = 1;
        // -1 marks the balance as not yet loaded, so the first successful response shows it even
        // when isRefresh is false.
        mWalletBalance = -1;
        isRefresh = false;
        mLists = new ArrayList<>();
        // The adapter is created here with mLists as its data, so initView and setListener depend
        // on this method having run first.
        mAdapter = new WalletDetailAdapter(this, MemberConstant.sOperatorName, R.layout.item_wallet_detail, mLists);
        // The first load is the only path that opens the progress dialog; doFinally's hideLoading
        // closes it.
        queryWalletDetailFirst();
    }

    @Override
    protected void initView() {
        // Placeholder shown until the first response sets the real balance.
        mTvWalletBalance.setText(String.valueOf(0));//初始化

        mSrlWallet.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mRvWallet.setLayoutManager(manager);
        mRvWallet.setAdapter(mAdapter);

        //空白页设置
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with mRvWallet as parent only for layout params and not attached, because the
        // adapter places the empty view itself.
        View emptyView = inflater.inflate(R.layout.layout_empty, mRvWallet, false);
        mExceptionView = (ExceptionView) emptyView.findViewById(R.id.ev_empty);
        mExceptionView.setException(R.string.exception_empty_wallet);

        mAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        //下拉刷新
        mSrlWallet.setOnRefreshListener(() -> {
            // Refresh resets paging to page 1 and turns load-more off, so a scroll-triggered page
            // cannot append while the list is being replaced; configIsLoadMore turns it back on.
            isLoading = false;
            mCurrentCount = 0;
            mCurrentPage = 1;
            isRefresh = true;
            mAdapter.setEnableLoadMore(false);

            queryWalletDetail();
        });

        //上拉加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            isLoading = false;
            // Pull-to-refresh is disabled while a page is appended and re-enabled in
            // configIsLoadMore's non-refresh branch; isRefresh false makes the result append.
            mSrlWallet.setEnabled(false);
            isRefresh = false;

            queryWalletDetail();
        }, mRvWallet);

        //空白页持续点击
        RxView.clicks(mExceptionView)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(view -> {
                // throttleFirst lets one tap through per second, so repeated taps start one retry;
                // the reset matches pull-to-refresh.
                isLoading = false;
                mCurrentCount = 0;
                mCurrentPage = 1;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);

                queryWalletDetail();
            });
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

    @Override
    protected void queryAgain() {
        // Same reset as pull-to-refresh: reload from page 1 and replace the list.
        isLoading = false;
        mCurrentCount = 0;
        mCurrentPage = 1;
        isRefresh = true;
        mAdapter.setEnableLoadMore(false);

        queryWalletDetail();
    }

    /**
     * 首次加载
     */
    private void queryWalletDetailFirst() {
        isLoading = true;
        showLoading();
        queryWalletDetail();
    }

    public void queryWalletDetail() {
        // The empty Flowable completes after a 500 ms delay, and doOnComplete then starts the
        // request on the main thread and hands its subscriber to addSubscribe.
        Flowable.empty()
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete(() -> addSubscribe(executeQueryWalletDetail()))
            .subscribe();
    }

    public DisposableSubscriber<WalletDetailResult> executeQueryWalletDetail() {
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // handlers below may touch views.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
            .queryWalletRecord(configQueryWalletRecordParams())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SimpleDisposeSubscriber<WalletDetailResult>(this) {
                @Override
                protected void doNoNet() {
                    super.doNoNet();
                    // Without a network the list container is hidden and the exception view is
                    // updated instead of the list.
                    subscribeNetworkUI(false);
                }

                @Override
                protected void doSuccess(WalletDetailResult result) {
                    super.doSuccess(result);
                    handleWalletDetailResult(result);
                }

                @Override
                protected void doFailure(WalletDetailResult result) {
                    super.doFailure(result);
                    // Passing true makes configIsLoadMore report a failed page via loadMoreFail
                    // while records remain.
                    configIsLoadMore(true);
                }

                @Override
                protected void doError(Throwable t) {
                    super.doError(t);
                    configIsLoadMore(true);
                }

                @Override
                protected void doFinally() {
                    super.doFinally();
                    // Closes the progress dialog once the request ends, whatever the outcome.
                    hideLoading();
                }
            });
    }

    private void handleWalletDetailResult(WalletDetailResult result) {
        List<WalletDetailBean> list = result.getData();

        // On the first load the balance is -1 and gets set; a load-more response with isRefresh
        // false keeps the shown balance, while a refresh always replaces it.
        if (mWalletBalance == -1 || isRefresh) {
            mWalletBalance = result.getWalletBalance();
            mTvWalletBalance.setText(String.valueOf(mWalletBalance));
        }

        // The total is taken from every response, so configIsLoadMore compares against the latest
        // server count.
        mTotalCount = result.getTotal();

        // Only a non-empty page advances mCurrentPage, so an empty page is requested again next
        // time; for example, page 1 with 10 records moves to page 2.
        if (list != null && list.size() > 0) {
            if (isRefresh) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
            }
            mCurrentPage += 1;
        } else if (isRefresh) {
            mAdapter.setNewData(new ArrayList<>());
        }
        configIsLoadMore(false);
    }

    public void subscribeNetworkUI(boolean isNetwork) {
        setExceptionViewVisiable(isNetwork);
        if (mSrlWallet.isRefreshing()) {
            mSrlWallet.setRefreshing(false);
        }
        // true shows the refresh container with the list; false hides it.
        mSrlWallet.setVisibility(isNetwork ? View.VISIBLE : View.GONE);
    }

    private void configIsLoadMore(boolean isError) {
        // Progress is counted from the adapter's rows rather than pages: with a total of 23, 20
        // rows gives 23 > 20 and loadMoreComplete, and after the third page 23 rows ends
        // load-more.
        mCurrentCount = mAdapter.getData().size();

        if (mTotalCount > mCurrentCount) {
            if (isError) {
                mAdapter.loadMoreFail();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreEnd(false);
        }

        // A refresh stops the spinner and re-enables load-more that the refresh turned off; a
        // load-more re-enables the swipe gesture it disabled.
        if (isRefresh) {
            mSrlWallet.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
        } else {
            mSrlWallet.setEnabled(true);
        }
    }

    private Map<String, String> configQueryWalletRecordParams() {
        // With a fixed size of 10, page n covers records 10(n-1)+1 to 10n.
        final int PAGE_SIZE = 10;
        // TreeMap keeps the parameters ordered by key.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        params.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        params.put("pageNo", String.valueOf(mCurrentPage));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        return params;
    }
}
