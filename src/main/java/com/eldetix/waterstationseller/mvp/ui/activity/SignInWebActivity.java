/*
 * Loads a mall web page after sign-in through the injected presenter. initData reads the launch
 * extras into mode flags. onResume then either asks the presenter to look up a URL by type (query
 * mode, first open only) or asks it to load the stored URL with sign-in. doExecuteLoadUrl, the
 * view-contract callback, clears isFirstOpen and loads the URL it is given, posting the extra
 * content when post mode is on.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.di.component.DaggerSignInWebComponent;
import com.eldetix.waterstationseller.di.module.MallModule;
import com.eldetix.waterstationseller.mvp.contract.MallContract;
import com.eldetix.waterstationseller.mvp.presenter.MallPresenter;

import common.AppComponent;

import javax.inject.Inject;

/**
 * @描述： 需要签名登录后加载的商城网页
 */

public class SignInWebActivity extends WebViewActivity implements MallContract.View {
    @Inject
    MallPresenter mMallPresenter;
    /**
     * Request body sent with the page in post mode; it is read from the KEY_CONTENT extra only
     * when KEY_IS_POST is true.
     */
    private String mPostData;
    private int mUrlType;
    /**
     * True only from initData in query mode until the first doExecuteLoadUrl, which limits the URL
     * lookup to the first resume.
     */
    boolean isFirstOpen;
    boolean isQuery;
    boolean isPost;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSignInWebComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mallModule(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After doExecuteLoadUrl clears isFirstOpen, every later resume takes the sign-in path
        // with mUrl, and so does every resume outside query mode.
        if (isQuery && isFirstOpen) {
            mMallPresenter.queryUrl(mUrlType, false);
        } else {
            loadBySingIn();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMallPresenter.onDestroy();
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Both mode flags default to false when the launching Intent lacks them.
        isQuery = bundle.getBoolean("KEY_IS_QUERY", false);
        isPost = bundle.getBoolean("KEY_IS_POST", false);
        mTitle = bundle.getString("KEY_TITLE");
        if (isQuery) {
            mUrlType = bundle.getInt("KEY_TYPE_URL");
            isFirstOpen = true;
        } else {
            isFirstOpen = false;
            mUrl = bundle.getString("KEY_URL", "");
        }
        if (isPost) {
            mPostData = bundle.getString("KEY_CONTENT");
        }
        mContext = this;
    }

    @Override
    protected void initView() {
        setTitle(mTitle);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void doExecuteLoadUrl(String url) {
        isFirstOpen = false;
        if (isPost) {
            // The body is encoded with the platform default charset before it is posted.
            executePostUrl(url, mPostData.getBytes());
        } else {
            executeLoadUrl(url);
        }
    }

    private void loadBySingIn() {
        mMallPresenter.loadUrlBySingIn(mUrl, false);

    }
}
