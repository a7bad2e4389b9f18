/*
 * Signs in through a third-party platform using UMShareAPI and turns the returned profile into a
 * LoginThirdBean for the view. doThirdLogin asks the SDK for the chosen platform's user info. Its
 * listener shows loading at start; on error or cancel it hides loading and shows a message. On
 * completion it passes the result map to handleLoginResult, which copies the name, icon URL and
 * openid and reports success to the view. The view is reached only through these callbacks.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.bean.LoginThirdBean;
import com.eldetix.waterstationseller.mvp.contract.UMengContract;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 第三方登录的Presenter层
 */
@ActivityScope
public class UMengPresenter extends BasePresenter<UMengContract.Model, UMengContract.View> {

    /**
     * Held until onDestroy; mApplication supplies the context that doThirdLogin hands to
     * UMShareAPI.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UMengPresenter(UMengContract.Model model, UMengContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // After this mApplication is null, so doThirdLogin must not be called on a destroyed
        // presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void doThirdLogin(AppCompatActivity activity, SHARE_MEDIA platform) {
        // The SDK is obtained with the application context, while the activity, which the SDK
        // needs to start the platform's flow, is passed separately to getPlatformInfo.
        UMShareAPI.get(mApplication.getApplicationContext()).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d("UMengPresenter", "onStart");
                mRootView.showLoading();
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // only the keys are logged, the values may hold access tokens
                Log.d("UMengPresenter", "map:" + (map != null ? map.keySet() : null));
                // The map's values go only into the bean, never into the log.
                handleLoginResult(map);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The full toString goes to the log, but the user sees only getMessage.
                Log.d("UMengPresenter", "onError：" + throwable.toString());
                mRootView.hideLoading();
                mRootView.showMessage(throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d("UMengPresenter", "onCancel");
                mRootView.hideLoading();
                // Cancelling is reported to the user with a fixed message instead of being treated
                // as an error.
                mRootView.showMessage("取消登录！");
            }
        });
    }

    /**
     * 处理登录的返回结果，获取第三方登录相关信息
     */
    private void handleLoginResult(Map<String, String> map) {
        LoginThirdBean loginReq = new LoginThirdBean();
        // A key missing from the map leaves that field null; for example, a result without iconurl
        // still yields a bean with a name and an openid.
        loginReq.setName(map.get("name"));
        loginReq.setIconurl(map.get("iconurl"));
        loginReq.setOpenid(map.get("openid"));
        mRootView.doThirdLoginSuccess(loginReq);
    }
}
