/*
 * Presenter for the card-made-successfully screen. It passes the injected model and view to
 * BasePresenter and keeps the error handler, application, image loader and app manager itself. Its
 * lifecycle is construction by injection followed by release in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.mvp.contract.MakeCardSuccessContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 制卡成功
 */
@ActivityScope
public class MakeCardSuccessPresenter extends BasePresenter<MakeCardSuccessContract.Model, MakeCardSuccessContract.View> {
    /**
     * Assigned once in the constructor and set back to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MakeCardSuccessPresenter(MakeCardSuccessContract.Model model, MakeCardSuccessContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, while these references are still set. Clearing them afterwards
     * keeps a destroyed presenter from holding the Application and AppManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
