/*
 * Turns a page type code into a web address and asks the view to load it. queryUrl maps the type
 * to an address, choosing the production or development address from the build flag. It then
 * passes the address to loadUrlBySingIn, which calls the view only when the address is not empty.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.BuildConfig;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.MallContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 商城 / 需要签名登录后加载的网页
 */
@ActivityScope
public class MallPresenter extends BasePresenter<MallContract.Model, MallContract.View> {
    /**
     * Set in the constructor and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MallPresenter(MallContract.Model model, MallContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 按类型取网页地址并加载
     *
     * @param urlType TypeConstant.TYPE_URL_*
     */
    public void queryUrl(int urlType, boolean isShowLoading) {
        String url = null;
        // Only TYPE_URL_NSYH produces an address. Any other type leaves url null, the empty check
        // below then skips loading, and the user sees no message.
        switch (urlType) {
            case TypeConstant.TYPE_URL_NSYH:
                // IS_PRODUCT_ENVIRONMENT is fixed at build time, so a given build always resolves
                // the same one of the two addresses.
                url = BuildConfig.IS_PRODUCT_ENVIRONMENT ? UrlConstant.URL_NSYH_FORMAL : UrlConstant.URL_NSYH_DEVELOP;
                break;
            default:
                break;
        }
        loadUrlBySingIn(url, isShowLoading);
    }

    /**
     * 加载网页地址；没有地址时不加载（isShowLoading：两处调用都传 false，这里不用）
     */
    public void loadUrlBySingIn(String url, boolean isShowLoading) {
        // TextUtils.isEmpty is true for both null and "", so neither value reaches
        // doExecuteLoadUrl.
        if (!TextUtils.isEmpty(url)) {
            mRootView.doExecuteLoadUrl(url);
        }
    }
}
