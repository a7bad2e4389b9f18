/*
 * Shows one address in a WebView. initData reads the address and title from the launch extras, and
 * initView puts the title in the bar and loads the address. The WebView's clients keep link
 * navigation inside the view and show the page's own title when none was given. The activity is
 * registered on the default EventBus from onCreate to onDestroy, so a payment result event can be
 * passed into the page's script. The hardware back key steps back through the page history before
 * it falls through to the base class.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.mvp.Presenter;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.event.EventPay;
import com.eldetix.waterstationseller.js.JsObject;

import common.AppComponent;
import common.WEActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 网页：加载 "url"（或 KEY_URL）并以 "title"（或 KEY_TITLE）为标题，网页可经 js.JsObject（"JsObject"）
 * 分享和微信支付。子类可换布局（需含 tv_back、tv_title、web_view）、换取地址的方式，或经
 * executeLoadUrl/executePostUrl 自行加载。
 */
public class WebViewActivity extends WEActivity<Presenter> {

    @BindView(R.id.tv_back)
    IconFontTextView mTvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Both stay null when the launch carries no extras; a null mTitle lets the page's title take
     * the bar.
     */
    protected String mUrl;
    protected String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mTvBack, mTvTitle and mWebView; configWebView reads mWebView, so binding must come
        // first.
        ButterKnife.bind(this);
        // Set up here rather than in initView, which subclasses replace.
        configWebView();
        // Registration is what makes wxPayCallbackEvent receive events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the WebView is destroyed below, so no payment event reaches a
        // destroyed view.
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.stopLoading();
            // Stopped and destroyed before the base teardown runs.
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // No presenter.
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The lower-case key wins and the upper-case key is only the fallback. For example,
            // extras {KEY_URL: a} give a, while {url: b, KEY_URL: a} give b.
            mUrl = bundle.getString("url", bundle.getString("KEY_URL"));
            mTitle = bundle.getString("title", bundle.getString("KEY_TITLE"));
        }
    }

    @Override
    protected void initView() {
        setTitle(mTitle);
        // A null or empty address loads nothing, leaving a blank page.
        executeLoadUrl(mUrl);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void setTitle(CharSequence title) {
        // Also writes the bar's text view, which stays untouched while it is null because the
        // views are not bound yet.
        super.setTitle(title);
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    @OnClick(R.id.tv_back)
    public void onBackClick() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, back goes one page back and consumes the key. Only on the
        // first page does the key reach the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void configWebView() {
        WebSettings settings = mWebView.getSettings();
        // JavaScript must be on for the page to call JsObject and for wxPayCallBack to run.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // File access is off, so pages cannot read local files through file addresses.
        settings.setAllowFileAccess(false);
        // Pages reach this bridge under the global name JsObject.
        mWebView.addJavascriptInterface(new JsObject(this), "JsObject");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same view; returning true stops the system from
                // handling it elsewhere.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title only stands in when the caller gave none.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    mTvTitle.setText(title);
                }
            }
        });
    }

    /**
     * Loads nothing for an empty address.
     */
    protected void executeLoadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    protected void executePostUrl(String url, byte[] postData) {
        // Empty addresses are ignored here too; the post body is sent as given.
        if (!TextUtils.isEmpty(url)) {
            mWebView.postUrl(url, postData);
        }
    }

    /**
     * Result of a WeChat payment started from the page (WXPayEntryActivity posts it).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayCallbackEvent(EventPay event) {
        // Runs on the main thread, as WebView calls must. The code is placed inside single quotes,
        // so the page's wxPayCallBack receives it as a string.
        mWebView.loadUrl("javascript:wxPayCallBack('" + event.getCode() + "')");
    }
}
