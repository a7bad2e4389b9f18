/*
 * Shows a paged list of rebate details with pull-to-refresh and load-more. queryRebate sets the
 * shared isRefresh flag, blocks the opposite gesture, and starts a request whose parameters carry
 * the current page number with a page size of 10. The subscriber callbacks then either replace or
 * append rows, advance mPageCurrent, and call configIsLoadMore to end the refresh or load-more
 * state and re-enable the blocked gesture. isRefresh is read by the callbacks after the request
 * returns, so it tells them which kind of load the reply belongs to.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.RebateDetailBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.RebateDetailAdapter;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import common.RrsNetworkNormalActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 描述：返利明细界面
 */

public class RebateActivity extends RrsNetworkNormalActivity {

    @BindView(R.id.srl_rebate)   SwipeRefreshLayout mSrlRebate;
    @BindView(R.id.rv_rebate)    RecyclerView mRvRebate;

    /**
     * Set by each queryRebate call and read by the response callbacks; a second call before a
     * reply arrives would change how that reply is applied.
     */
    boolean                             isRefresh;//刷新加载否
    /**
     * The next page to request. It starts at 1, is reset to 1 on refresh, and grows only after a
     * non-empty page arrives.
     */
    int                                 mPageCurrent;//当前加载的页数
    RebateDetailAdapter mAdapter;
    /**
     * Backing list shared with the adapter; it is changed in place and then the adapter is
     * notified.
     */
    List<RebateDetailBean>                       mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen always reloads page 1.
        queryRebate(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebate;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.rebate_detail);
    }

    @Override
    protected void initBackIcFont() {
    }

    @Override
    protected void initData() {
        mPageCurrent = 1;
        mList = new ArrayList<>();
        // The adapter is created here because initView and setListener both use it.
        mAdapter = new RebateDetailAdapter(R.layout.item_rebate_detail,mList);

    }

    @Override
    protected void initView() {
        mSrlRebate.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRvRebate.setLayoutManager(manager);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty,mRvRebate,false);
        ((ExceptionView)emptyView.findViewById(R.id.ev_empty)).setException(R.string.exception_empty_income);
        mAdapter.setEmptyView(emptyView);
        mRvRebate.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        // A swipe reloads from the first page, and reaching the list end requests the next page.
        // The adapter needs the RecyclerView to detect when the end is reached.
        mSrlRebate.setOnRefreshListener(() -> queryRebate(true));
        mAdapter.setOnLoadMoreListener(()->queryRebate(false),mRvRebate);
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
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void queryAgain() {
        queryRebate(true);
    }

    /** 请求获取返利明细 */
    private void queryRebate(boolean isRefresh){
        // During a refresh load-more is disabled, and during load-more the swipe is disabled, so
        // only one kind of load runs at a time; configIsLoadMore re-enables whichever was blocked.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            mPageCurrent = 1;
            mAdapter.setEnableLoadMore(false);
        } else
            mSrlRebate.setEnabled(false);
        addSubscribe(executeQueryRebate());
    }


    private DisposableSubscriber<CustomResult<List<RebateDetailBean>>> executeQueryRebate(){
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryIncomeRebate(configQueryRebateParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<CustomResult<List<RebateDetailBean>>>(this){

                    @Override
                    protected void doNoNet() {
                        super.doNoNet();
                        // With no network the list is hidden; passing isError true marks the
                        // load-more as failed so it can be retried.
                        subscribeNetworkUI(false);
                        configIsLoadMore(true,null);
                    }

                    @Override
                    protected void doSuccess(CustomResult<List<RebateDetailBean>> result) {
                        super.doSuccess(result);
                        // A successful reply that carries rows goes through subscribeRebateUI,
                        // which both applies the rows and sets the load-more state.
                        subscribeNetworkUI(true);
                        List<RebateDetailBean> list = result.getData();
                        if (list != null && list.size() > 0) {
                            // A successful reply with a null or empty list clears the rows on a
                            // refresh and goes to configIsLoadMore with isError false, which
                            // marks the end of the data.
                            subscribeRebateUI(list);
                        }else {
                            if (isRefresh) {
                                mList.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            configIsLoadMore(false,null);
                        }
                    }

                    @Override
                    protected void doFailure(CustomResult<List<RebateDetailBean>> result) {
                        super.doFailure(result);
                        // Server-side failures and thrown errors keep the list visible but mark
                        // the load-more as failed, so the same page can be retried; mPageCurrent
                        // was not advanced.
                        subscribeNetworkUI(true);
                        configIsLoadMore(true,null);
                    }

                    @Override
                    protected void doError(Throwable t) {
                        super.doError(t);
                        subscribeNetworkUI(true);
                        configIsLoadMore(true,null);
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        // Closes the progress dialog after any outcome.
                        hideLoading();
                    }
                });
    }

    private Map<String, String> configQueryRebateParams() {
        // A TreeMap keeps keys sorted, so parameters are passed in a fixed alphabetical order
        // together with the common token parameters.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("operatorId"       , String.valueOf(MemberConstant.sOperatorId));
        params.put("memberId"   , String.valueOf(MemberConstant.sMemberId));
        params.put("pageNo"     , String.valueOf(mPageCurrent));//页码
        // Must stay equal to the 10 in configIsLoadMore, which treats a full page as meaning more
        // data may follow.
        params.put("pageSize"   , String.valueOf(10));//页码大小
        return params;
    }

    /** 显示返利明细 */
    public void subscribeRebateUI(List<RebateDetailBean> list) {

        Log.d("NoteListFragment", "list:" + list);

        if (list != null && list.size() > 0) {
            // A refresh replaces every row; a load-more appends and notifies only the inserted
            // range. For example, with 10 rows present and 4 arriving, items 10 to 13 are inserted
            // and mPageCurrent goes from 2 to 3.
            if (isRefresh) {
                mList.clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else {
                int oldPos = mList.size();
                mList.addAll(list);
                mAdapter.notifyItemRangeInserted(oldPos, list.size());
            }
            mPageCurrent++;
        }
        // Called with isError false, so a page of 10 or more rows calls loadMoreComplete, and a
        // shorter page calls loadMoreEnd, which stops further load-more requests.
        configIsLoadMore(false, list);
    }

    public void configIsLoadMore(boolean isError,List<RebateDetailBean> list){
        // Undoes what queryRebate blocked: after a refresh it stops the spinner and re-enables
        // load-more, and after a load-more it re-enables the swipe.
        if (isRefresh) {
            mSrlRebate.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
        } else
            mSrlRebate.setEnabled(true);
        if (isError) {
            mAdapter.loadMoreFail();
        }else if (list != null && list.size() >= 10)
            mAdapter.loadMoreComplete();
        else
            mAdapter.loadMoreEnd();
    }


    /** 设置网络连接后界面 */
    public void subscribeNetworkUI(boolean isNetwork) {
        // Stops any refresh spinner, then hides the list when there is no network, and passes the
        // same flag to the base class's exception view.
        if (mSrlRebate.isRefreshing()){
            mSrlRebate.setRefreshing(false);
        }
        mSrlRebate.setVisibility(!isNetwork?View.GONE:View.VISIBLE);
        setExceptionViewVisiable(isNetwork);
    }


}
