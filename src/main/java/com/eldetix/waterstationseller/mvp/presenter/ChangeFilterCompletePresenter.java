/*
 * Backs the screen shown after a filter-change request is complete. Its one action dials customer
 * service once the call-phone permission is granted, using the activity that AppManager reports as
 * current and the RxPermissions object from the view. The other members only store and release
 * injected helpers.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.PhoneUtils;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.mvp.contract.ChangeFilterCompleteContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 换芯申请完成
 */
@ActivityScope
public class ChangeFilterCompletePresenter extends BasePresenter<ChangeFilterCompleteContract.Model, ChangeFilterCompleteContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeFilterCompletePresenter(ChangeFilterCompleteContract.Model model, ChangeFilterCompleteContract.View rootView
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
        // The fields are cleared after the base teardown, so doCall must not run after onDestroy;
        // both of its callbacks read mAppManager or mApplication.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 拨打客服电话
     */
    public void doCall() {
        // The first lambda runs when permission is granted and dials a number fixed in the code.
        // The second runs when permission is denied and shows a prompt string loaded through the
        // Application context.
        RxPermissionUtil.callPhone(() -> PhoneUtils.call(mAppManager.getCurrentActivity(), "4000000000"),
                () -> mRootView.showMessage(mApplication.getString(R.string.prompt_config_call_permission)),
                mRootView.getRxPermission());
    }
}
