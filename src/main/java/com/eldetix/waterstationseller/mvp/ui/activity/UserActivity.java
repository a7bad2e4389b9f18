/*
 * Shows a list of users that can be pulled down to refresh and loads more rows when scrolled to
 * the bottom. The presenter supplies the adapter through setAdapter during injection, starts a
 * load with requestUsers(true) for a refresh and requestUsers(false) for the next batch, and marks
 * the loading state through startLoadMore/endLoadMore and showLoading/hideLoading. The swipe
 * spinner and the isLoadingMore flag together keep two loads from starting at once.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.di.component.DaggerUserComponent;
import com.eldetix.waterstationseller.di.module.UserModule;
import com.eldetix.waterstationseller.mvp.contract.UserContract;
import com.eldetix.waterstationseller.mvp.presenter.UserPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * 用户列表（MVP 示例页）：下拉刷新，滑到底部加载更多。
 */
public class UserActivity extends RRSBackActivity<UserPresenter> implements UserContract.View {

    @BindView(R.id.srl_user)
    SwipeRefreshLayout mSrlUser;
    @BindView(R.id.rv_user)
    RecyclerView mRvUser;

    private DefaultAdapter mAdapter;
    private RxPermissions mRxPermissions;
    /**
     * Set and cleared only by the presenter's startLoadMore/endLoadMore calls; the scroll listener
     * reads it to avoid asking twice.
     */
    private boolean isLoadingMore;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Created before the component is built, so getRxPermissions already returns a usable
        // instance while the presenter is being injected.
        mRxPermissions = new RxPermissions(this);
        DaggerUserComponent.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.user_list);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvUser.setLayoutManager(layoutManager);
        // The presenter hands its adapter over while being injected, before the views exist.
        mRvUser.setAdapter(mAdapter);
        // The first load uses the same refresh request as a pull-down.
        mPresenter.requestUsers(true);
    }

    @Override
    protected void setListener() {
        mSrlUser.setOnRefreshListener(() -> mPresenter.requestUsers(true));
        mRvUser.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only downward scrolls count, and nothing starts while more rows or a refresh are
                // already loading. With 20 items, a last visible position of 19 meets 19 >= 19 and
                // asks for the next batch.
                if (dy > 0 && !isLoadingMore && !mSrlUser.isRefreshing()
                        && manager.findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                    mPresenter.requestUsers(false);
                }
            }
        });
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mAdapter = adapter;
        // During injection the views are not bound yet, so the adapter is only stored here and
        // attached later in initView.
        if (mRvUser != null) {
            mRvUser.setAdapter(adapter);
        }
    }

    @Override
    public void showLoading() {
        // Loading is shown with the refresh spinner, which also blocks load-more through the
        // isRefreshing check.
        mSrlUser.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSrlUser.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
