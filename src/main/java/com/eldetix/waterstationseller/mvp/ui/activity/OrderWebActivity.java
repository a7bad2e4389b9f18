/*
 * Loads an order page in the inherited web view. initView sets the title and asks MallPresenter to
 * prepare the URL; the presenter answers through doExecuteLoadUrl, which hands the address to the
 * superclass loader. The presenter is injected by a component built with a MallModule bound to
 * this activity.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.di.component.DaggerOrderWebComponent;
import com.eldetix.waterstationseller.di.module.MallModule;
import com.eldetix.waterstationseller.mvp.contract.MallContract;
import com.eldetix.waterstationseller.mvp.presenter.MallPresenter;

import common.AppComponent;

import javax.inject.Inject;

/**
 * 订单网页：extras "url"/KEY_URL 与 "title"/KEY_TITLE，地址经 MallPresenter 签名登录后加载。
 */
public class OrderWebActivity extends WebViewActivity implements MallContract.View {

    @Inject
    MallPresenter mMallPresenter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderWebComponent.builder()
                .appComponent(appComponent)
                .mallModule(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null if injection never ran, so the check avoids a NullPointerException
        // during teardown.
        if (mMallPresenter != null) {
            mMallPresenter.onDestroy();
        }
    }

    @Override
    protected void initView() {
        setTitle(mTitle);
        // Nothing loads here; the page waits for the presenter's doExecuteLoadUrl callback, so the
        // web view stays empty until the presenter calls back.
        mMallPresenter.loadUrlBySingIn(mUrl, false);
    }

    @Override
    public void doExecuteLoadUrl(String url) {
        // Presenter callback that forwards the prepared URL to the superclass loader unchanged.
        executeLoadUrl(url);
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
