/*
 * Presenter for the RrsUrl screen, extending BasePresenter with its model and view. The error
 * handler, application, image loader and app manager arrive through injection and are released in
 * onDestroy. getQueryRrsUrl hands a parameter map to the model's queryRrsUrl stream, runs it on an
 * IO thread and delivers callbacks on the Android main thread.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.mvp.contract.RrsUrlContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RrsUrlPresenter extends BasePresenter<RrsUrlContract.Model, RrsUrlContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The model and view go to BasePresenter, which exposes them as mModel and mRootView; the
     * other four dependencies are kept only in this class's fields.
     */
    @Inject
    public RrsUrlPresenter(RrsUrlContract.Model model, RrsUrlContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are cleared so a destroyed screen's
        // presenter no longer pins the Application or the AppManager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryRrsUrl() {
    }

    /**
     * The params map is passed to the model unchanged. subscribeWith returns the same subscriber
     * it subscribes, so the caller gets a Disposable handle to cancel the request.
     */
    private DisposableSubscriber<CustomResult> getQueryRrsUrl(Map<String, String> params) {
        return mModel.queryRrsUrl(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<CustomResult>() {
                    @Override
                    public void onNext(CustomResult customResult) {
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
