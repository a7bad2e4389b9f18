/*
 * Hosts the mall web page in a WebView, showing an error view instead when there is no network and
 * retrying when that view is tapped. initData registers for EventBus and sets mUrl, initView
 * configures the WebView through setWebView, and onActivityCreated performs the first load through
 * doExecuteLoadUrl. After each page with the same scheme, host and port as mUrl finishes loading,
 * the signed-in member's details are written as JSON into the page's localStorage. A login event
 * rewrites that storage and reloads mUrl, and a WeChat pay result is passed to a function in the
 * page.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.NetUtils;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.bean.JsObject;
import com.eldetix.waterstationseller.bean.LnThirdUserInfo;
import com.eldetix.waterstationseller.bean.UserInfoBean;
import com.eldetix.waterstationseller.di.component.DaggerMallComponent;
import com.eldetix.waterstationseller.di.module.MallModule;
import com.eldetix.waterstationseller.event.LoginStatusEvent;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.MallContract;
import com.eldetix.waterstationseller.mvp.presenter.MallPresenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import common.AppComponent;
import common.WEFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallFragment extends WEFragment<MallPresenter> implements MallContract.View {

    @BindView(R.id.web_mall)
    WebView mWebMall;
    @BindView(R.id.exceptionView)
    ExceptionView mExceptionView;

    /**
     * Page loaded by doExecuteLoadUrl and the reference that isMallUrl compares every link
     * against; doExecuteLoadUrl(String) replaces it.
     */
    String mUrl;

    /**
     * Set only on the pre-KitKat path of saveLocalStorage, so the page finish caused by its reload
     * clears the flag instead of saving again, which would trigger another reload and so on
     * without end.
     */
    private boolean mStorageReloading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on initData having set mUrl and on the views already being bound.
        doExecuteLoadUrl();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static MallFragment newInstance() {
        MallFragment fragment = new MallFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMallComponent
                .builder()
                .appComponent(appComponent)
                .mallModule(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void initData() {
        // Registering can at once deliver a sticky LoginStatusEvent to updateLoginStatus, which
        // uses mWebMall, so the view must already be bound here.
        EventBus.getDefault().register(this);
        mUrl = "http://mall.example/pages/third-login.html";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        setWebView();
    }

    @Override
    protected void setListener() {
        // Tapping the error view repeats the connectivity check and, when connected, the load.
        mExceptionView.setOnClickListener(v -> {
            doExecuteLoadUrl();
        });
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
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    public void doExecuteLoadUrl() {
        // 刷新
        boolean isNet = NetUtils.isConnected(getActivity());
        // Connected: the web view shows and mUrl is loaded. Not connected: only the error view
        // shows and nothing is requested.
        mExceptionView.setVisibility(isNet ? View.GONE : View.VISIBLE);
        mWebMall.setVisibility(isNet ? View.VISIBLE : View.GONE);
        if (isNet) {
            mWebMall.loadUrl(mUrl);
        }
    }

    @Override
    public void doExecuteLoadUrl(String url) {
        // 修改Url
        mUrl = url;
        doExecuteLoadUrl();
    }

    /**
     * 设置webView ，并添加JavascriptInterface
     *
     * */
    private void setWebView() {
        // Page scripts can reach a JsObject bound to the activity under the global name JsObject.
        mWebMall.addJavascriptInterface(new JsObject(getActivity()), "JsObject");
        mWebMall.getSettings().setJavaScriptEnabled(true);// 支持js
        mWebMall.getSettings().setSupportZoom(true);// 支持屏幕缩放
        mWebMall.getSettings().setUseWideViewPort(true); // 设置此属性，可任意比例缩放
        mWebMall.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 单列布局
        mWebMall.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        mWebMall.getSettings().setDatabaseEnabled(true); // 设置支持数据库
        // Database files go into an app-private directory named database.
        String dir = getActivity().getDir("database", Context.MODE_PRIVATE).getPath();
        mWebMall.getSettings().setDatabasePath(dir); // 设置数据库路径
        mWebMall.getSettings().setDomStorageEnabled(true); // 设置支持 dom storage

        mWebMall.getSettings().setAllowFileAccess(true); // 设置可以访问文件
        mWebMall.getSettings().setAppCacheEnabled(true); // 设置可以支持缓存
        mWebMall.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Mall links stay in this view. Any other link is handed to another app through
                // ACTION_VIEW, and if no app can open it the tap is ignored.
                if (isMallUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // 无可处理该链接的应用
                    }
                }
                // Returning true for every URL means the WebView never navigates on its own; each
                // load goes through the branch above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Skips exactly one save after the reload started by the pre-KitKat path, then
                // resumes saving on later mall pages.
                if (mStorageReloading) {
                    mStorageReloading = false;
                } else if (isMallUrl(url)) {
                    saveLocalStorage();
                }
            }

        });
        mWebMall.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back is consumed only while the WebView has history; otherwise false
                        // leaves the key to the host screen.
                        if (mWebMall.canGoBack()) {
                            mWebMall.goBack();// 返回上一页面
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    /**
     * Scheme and host are compared ignoring case and the port must be equal. Uri.getPort gives -1
     * when no port is written, so a mall-host link that names port 8080 fails against an mUrl with
     * no port and is opened externally. A null scheme or host never matches.
     */
    private boolean isMallUrl(String url) {
        Uri target = Uri.parse(url);
        Uri mall = Uri.parse(mUrl);
        return target.getScheme() != null && target.getScheme().equalsIgnoreCase(mall.getScheme())
                && target.getHost() != null && target.getHost().equalsIgnoreCase(mall.getHost())
                && target.getPort() == mall.getPort();
    }

    private void saveLocalStorage() {
        // 转义后放入 JS 单引号字符串
        String userInfo = getLnThirdUserInfo().replace("\\", "\\\\").replace("'", "\\'");
        String js = "window.localStorage.setItem('LnThirdUserInfo','"+userInfo +"');";
        String jsUrl = "javascript:(" +
                "function(){" +
                "var localStorage = window.localStorage; localStorage.setItem('LnThirdUserInfo','"+userInfo+"') })()";
        // KitKat and later run the script in the current page. Older versions load a javascript:
        // URL and then reload, setting mStorageReloading first so onPageFinished does not save
        // again.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebMall.evaluateJavascript(js,null);
        }else{
            mStorageReloading = true;
            mWebMall.loadUrl(jsUrl);
            mWebMall.reload();
        }
    }

    /**
     * 生成登录信息的JSON
     *
     */
    public String getLnThirdUserInfo() {
        // Values are read from the static MemberConstant fields at call time; concatenating with
        // an empty string turns the member id into a string.
        UserInfoBean userInfoBean = new UserInfoBean(MemberConstant.sMemberName, MemberConstant.sOperatorName, MemberConstant.sMobile, MemberConstant.sIdentityCard,
                MemberConstant.sProvinceCode, MemberConstant.sCityCode, MemberConstant.sRegionCode,
                MemberConstant.sOperatorAddress,
                MemberConstant.sMemberId + "");
        return GsonSingleton.getInstance().toJson(new LnThirdUserInfo(userInfoBean));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayCallbackEvent(BaseResp baseResp) {
        // Passes the pay result code as a quoted string to the page's wxPayCallBack function, on
        // the main thread.
        mWebMall.loadUrl("javascript:wxPayCallBack('" + baseResp.errCode + "')");
    }

    /**
     * Sticky, so the most recent login status is delivered even if it was posted before this
     * fragment registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {
        // Only a logged-in status acts, and storage is written before mUrl is reloaded.
        if (event.isLogin()) {
            saveLocalStorage();
            mWebMall.loadUrl(mUrl);
        }
    }

}
