/*
 * Submits a password reset and shows the outcome in the view. resetPassword shows the loading
 * indicator and registers the subscriber from executeResetPassword with addSubscribe. The request
 * map goes to the model exactly as the caller built it. A successful result closes the screen, the
 * server message is shown either way, and loading is hidden on completion or on error.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.mvp.contract.ForgetPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Loading is shown before the request starts; only the subscriber's onComplete or onError
     * hides it again.
     */
    public void resetPassword(Map<String, String> params){
        mRootView.showLoading();
        addSubscribe(executeResetPassword(params));
    }

    /**
     * Returns the live subscriber, which can be disposed; the request runs on io and every
     * callback runs on the main thread.
     */
    public DisposableSubscriber<BaseResultBean> executeResetPassword(Map<String, String> params){
        return mModel.resetPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultBean>() {
                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // killMyself is called before showMessage, so on success the message
                        // appears as the screen closes; on failure only the message appears and
                        // the screen stays open.
                        if(baseResultBean.isSuccess()){
                            mRootView.killMyself();
                        }
                        mRootView.showMessage(baseResultBean.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }
}
