/*
 * Hosts a WebView that opens the URL and title passed in the intent extras, exposes a JsObject
 * bridge to page scripts, and enables zoom, DOM storage, database and app cache. Links with the
 * same scheme, host and port as the start URL stay in the WebView, and other links are handed to
 * the system. After each same-origin page finishes loading, the operator profile held in
 * SharedPreferences is serialised to JSON and written into the page's localStorage. Payment events
 * received through EventBus are passed to the page's wxPayCallBack function, and the EventBus
 * registration made in onCreate is removed in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.JsObject;
import com.eldetix.waterstationseller.bean.LnThirdUserInfo;
import com.eldetix.waterstationseller.bean.UserInfoBean;
import com.eldetix.waterstationseller.event.EventPay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewLeNongActivity extends AppCompatActivity {

    @BindView(R.id.tv_back)
    IconFontTextView mTvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webview;

    private String url;
    private String title;
    /** Set while the reload after the storage script runs, so that its page-finished sets nothing again. */
    private boolean mStorageReloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        setListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        Bundle bundle = getIntent().getExtras();
        // Precondition: the launching intent carries extras, because getExtras returns null
        // otherwise and this line fails.
        url = bundle.getString("KEY_URL");
        title = bundle.getString("KEY_TITLE");
        Log.d("WebViewActivity", url);
        tvTitle.setText(title);
        // Settings and the client are applied before loadUrl so that the first page already uses
        // them.
        setWebView();
        webview.loadUrl(url);
    }

    private void setListener() {
        mTvBack.setOnClickListener(view -> { finish(); });
    }

    private void setWebView() {
        // Page scripts reach the bridge as window.JsObject; it only works because JavaScript is
        // enabled on the next line.
        webview.addJavascriptInterface(new JsObject(this), "JsObject");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setUseWideViewPort(true);

        //自适应屏幕
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        //缓存
        webview.getSettings().setDatabaseEnabled(true);
        // The database files go in an app-private directory named "database".
        String dir = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE)
                .getPath();
        webview.getSettings().setDatabasePath(dir);
        // 开启 DOM storage API 功能
        webview.getSettings().setDomStorageEnabled(true);
        // 1024*1024*8 caps the app cache at 8,388,608 bytes (8 MiB).
        webview.getSettings().setAppCacheMaxSize(1024*1024*8);
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);


        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 仅本站页面留在可调用 JsObject 的 WebView 中，其他链接交给系统打开
                if (isSameOriginAsStartUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // When no app can handle the link, the exception is caught and the link is
                        // ignored.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // 无可处理该链接的应用
                    }
                }
                // Returning true stops the WebView from loading the URL itself, so same-origin
                // links load only through the explicit loadUrl above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("123", "onPageFinished");
                // Before API 19, saveLocalStorage reloads the page, and that reload finishes here
                // too; the flag consumes that one finish so the save does not repeat in a loop.
                if (mStorageReloading) {
                    mStorageReloading = false;
                } else if (isSameOriginAsStartUrl(url)) {
                    saveLocalStorage();
                }
            }
        });
        webview.setOnKeyListener(new View.OnKeyListener(){
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event){
                boolean result= false;
                // Only a back key press with history is consumed; otherwise false lets the
                // activity handle back and close.
                if( event.getAction()== KeyEvent.ACTION_DOWN && keyCode==KeyEvent.KEYCODE_BACK && webview.canGoBack()){
                    webview.goBack();
                    result= true;
                }
                return result;
            }
        });

    }

    private boolean isSameOriginAsStartUrl(String pageUrl) {
        if (url == null || pageUrl == null) {
            return false;
        }
        Uri start = Uri.parse(url);
        Uri page = Uri.parse(pageUrl);
        String host = start.getHost();
        return host != null
                && host.equalsIgnoreCase(page.getHost())
                && start.getScheme() != null
                && start.getScheme().equalsIgnoreCase(page.getScheme())
                && start.getPort() == page.getPort();
    }

    private void saveLocalStorage(){
        String userInfo = getLnThirdUserInfo();
        // The JSON is placed inside a single-quoted JavaScript string literal.
        String js = "window.localStorage.setItem('LnThirdUserInfo','" + userInfo + "');";
        String jsUrl = "javascript:(function(){ var localStorage = window.localStorage; localStorage.setItem('LnThirdUserInfo','"+userInfo+"') })()";

        // API 19 and later run the script directly; older versions run it as a javascript: URL and
        // then reload the page.
        if (Build.VERSION.SDK_INT >= 19) {
            webview.evaluateJavascript(js , null);
        } else {
            mStorageReloading = true;
            webview.loadUrl(jsUrl);
            webview.reload();
        }
    }

    public String getLnThirdUserInfo(){
        String loginName = SPUtils.get(this, "MEMBER_NAME", "").toString();
        String name = SPUtils.get(this, "OPERATOR_NAME", "").toString();
        String mobile = SPUtils.get(this, "PHONE_NUMBER", "").toString();
        String idCardNum = SPUtils.get(this, "IDENTITY_CARD", "").toString();
        String soProvince = SPUtils.get(this, "CODE_PROVINCE", "").toString();
        String soCity = SPUtils.get(this, "CODE_CITY", "").toString();
        String soArea = SPUtils.get(this, "CODE_REGION", "").toString();
        String soAddr = SPUtils.get(this, "OPERATOR_ADDR", "").toString();
        // MEMBER_ID is read as an Integer with a default of 0 and sent as its decimal string.
        String xsid = String.valueOf(((Integer) SPUtils.get(this, "MEMBER_ID", 0)).intValue());

        UserInfoBean userInfoBean = new UserInfoBean(loginName,name,mobile,idCardNum,soProvince,soCity,soArea,soAddr,xsid);
        LnThirdUserInfo lnInfo = new LnThirdUserInfo(userInfoBean);
        String strLnInfo = GsonSingleton.getInstance().toJson(lnInfo);
        Log.d("WebViewLeNongActivity","lnInfo built");
        return strLnInfo;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayCallbackEvent(EventPay event) {
        // The event code is passed to the page function as a single-quoted string argument.
        webview.loadUrl("javascript:wxPayCallBack('"+event.getCode()+"')");
    }

}
