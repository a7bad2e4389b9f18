/*
 * Shows the member's messages as a paged list with pull-to-refresh and load-more, fetching each
 * page through the presenter with pageIndex. The presenter answers through updateData,
 * finishRefresh, setEmptyView, updateNetworkUI and updateMsgStatus. Tapping a message opens a
 * screen chosen by its type and, if the message is unread, asks the presenter to mark it read, and
 * the reply updates the row at the remembered position. setListener uses mAdapterMsg, so it
 * depends on initData having built the list first.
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

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.bean.MsgBean;
import com.eldetix.waterstationseller.bean.MsgResult;
import com.eldetix.waterstationseller.di.component.DaggerMessageComponent;
import com.eldetix.waterstationseller.di.module.MessageModule;
import com.eldetix.waterstationseller.mvp.contract.MessageContract;
import com.eldetix.waterstationseller.mvp.presenter.MessagePresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.NoteAttentionActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WalletActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationseller.mvp.ui.adapter.MsgAdapter;

import common.AppComponent;
import common.RrsNetworkFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends RrsNetworkFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.rv_msg)
    RecyclerView rvMsg;
    @BindView(R.id.srl_msg)
    SwipeRefreshLayout srlMsg;

    /**
     * 1-based page requested next. Refresh resets it to 1 and each load-more raises it by one
     * before the request.
     */
    private int pageIndex = 1;
    private MsgAdapter mAdapterMsg;
    private List<MsgBean> mListMsg;
    private View mEmptyView;
    /**
     * Index of the last tapped row, read by updateMsgStatus() when the presenter confirms the read
     * mark.
     */
    private int mPosition;

    public static MessageFragment newInstance() {
        MessageFragment fragment = new MessageFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initRecyclerView();
        getData();
    }

    private void initRecyclerView() {
        mListMsg = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvMsg.setLayoutManager(manager);
        // The empty view is inflated with rvMsg as its layout parent but not attached; the adapter
        // shows it when there are no rows.
        mEmptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, rvMsg, false);
        ExceptionView evEmpty = (ExceptionView) mEmptyView.findViewById(R.id.ev_empty);
        evEmpty.setException(R.string.exception_empty_message);
        mAdapterMsg = new MsgAdapter(R.layout.recyclerview_msg, mListMsg);
        mAdapterMsg.setEmptyView(mEmptyView);
        rvMsg.setAdapter(mAdapterMsg);
    }

    @Override
    protected void setListener() {
        // Refresh restarts at page 1 and clears the shown rows before the request, so the new
        // first page is not appended to old rows.
        srlMsg.setOnRefreshListener(() -> {
            pageIndex = 1;
            mAdapterMsg.getData().clear();
            mAdapterMsg.notifyDataSetChanged();
            getData();
        });
        mAdapterMsg.setOnLoadMoreListener(() -> {
            pageIndex ++;
            getData();
        }, rvMsg);
        mAdapterMsg.setOnItemClickListener((adapter, view, position) -> {
            mPosition = position;
            MsgBean bean = mListMsg.get(position);
            handleMsgClickEvent(bean);
            // Status 0 counts as unread, and only then is a read update sent; the screen for the
            // message opens on every tap.
            if (bean.getStatus() == 0){
                mPresenter.updateMessageStatus(bean.getId());
            }
        });
    }

    private void handleMsgClickEvent(MsgBean bean) {
        Intent intent;
        // Types other than 1, 2, 5, 10 and 11 open nothing.
        switch (bean.getType()){
            case 1: // 学堂文章
                intent = new Intent(mActivity, SchoolDetailActivity.class);
                intent.putExtra("ArticleId",bean.getArticleId());
                startActivity(intent);
                break;
            case 2: // 活动网页
                intent = new Intent(mActivity, WebViewCommonActivity.class);
                intent.putExtra("url",bean.getUrl());
                startActivity(intent);
                break;
            case 5: // 收入
                intent = new Intent(mActivity, IncomeActivity.class);
                startActivity(intent);
                break;
            case 10: // 我的动态
                intent = new Intent(mActivity, NoteAttentionActivity.class);
                Bundle bundleNote = new Bundle();
                bundleNote.putInt("KEY_TYPE_JUMP", 0);
                bundleNote.putString("KEY_TITLE", mActivity.getString(R.string.dynamics_mine));
                intent.putExtras(bundleNote);
                startActivity(intent);
                break;
            case 11: // 钱包
                intent = new Intent(mActivity, WalletActivity.class);
                startActivity(intent);
                break;
        }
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 当网络未连接点击屏幕进行调用
     */
    @Override
    protected void queryAgain() {
        // A retry after a network failure asks again for the current pageIndex and does not reset
        // it to page 1.
        getData();
    }

    /**
     * 更新网络连接状态
     * @param isNet
     */
    @Override
    public void updateNetworkUI(boolean isNet) {
        // When connected the list shows; in both cases any running refresh spinner stops.
        srlMsg.setVisibility(isNet ? View.VISIBLE : View.GONE);
        setExceptionViewVisibility(isNet);
        if (srlMsg.isRefreshing()) srlMsg.setRefreshing(false);
    }

    @Override
    public void finishRefresh() {
        if (srlMsg.isRefreshing()) srlMsg.setRefreshing(false);
    }

    @Override
    public void updateData(MsgResult msgResult) {
        // 总页数，每页10条
        int maxPage;
        // Page count is the total divided by 10, rounded up: a total of 25 gives 2 plus 1 for the
        // remainder, so 3 pages, while 20 gives 2.
        if ((msgResult.getTotal() % 10) == 0){
            maxPage = msgResult.getTotal() / 10;
        }else {
            maxPage = msgResult.getTotal() / 10 + 1;
        }
        // With one page the rows are added and load-more ends. Otherwise rows are added while
        // pageIndex is within the count, and load-more ends once it passes it. A total of 0 gives
        // 0 pages, so page 1 takes the else branch and only ends load-more.
        if (maxPage == 1){
            mAdapterMsg.addData(msgResult.getData());
            mAdapterMsg.loadMoreEnd();
        }else {
            if (pageIndex <= maxPage){
                mAdapterMsg.addData(msgResult.getData());
                mAdapterMsg.loadMoreComplete();
            }else {
                mAdapterMsg.loadMoreEnd();
            }
        }
    }

    @Override
    public void setEmptyView() {
        mAdapterMsg.setEmptyView(mEmptyView);
    }

    @Override
    public void updateMsgStatus() {
        // Relies on mPosition still holding the tapped row when the reply arrives; sets its status
        // to 1 and redraws only that row.
        MsgBean msgBean = mAdapterMsg.getItem(mPosition);
        msgBean.setStatus(1);
        mAdapterMsg.setData(mPosition, msgBean);
        mAdapterMsg.notifyItemChanged(mPosition);
    }

    public void updateMsgStatus(boolean delete) {
        // true empties the list so the empty view shows; false reloads from page 1 as a
        // pull-to-refresh does.
        if (delete){
            mListMsg.clear();
            mAdapterMsg.setNewData(mListMsg);
        }else {
            pageIndex = 1;
            mAdapterMsg.getData().clear();
            mAdapterMsg.notifyDataSetChanged();
            getData();
        }
    }


    private void getData() {
        // The result arrives later through updateData and the other view callbacks, not as a
        // return value.
        mPresenter.getMessageList(pageIndex);
    }
}
