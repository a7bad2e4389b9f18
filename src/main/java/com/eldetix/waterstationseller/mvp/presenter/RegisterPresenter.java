/*
 * Registers an operator account. registerOperator shows a loading indicator, waits 500 ms through
 * a delayed empty Flowable, then starts executeRegisterOperator. That method subscribes the model
 * call on an IO thread and observes it on the main thread. A successful reply caches the operator
 * info, calls the view's cacheRegisterInfo, shows a success message, navigates onward and finishes
 * the screen. An unsuccessful reply or a thrown error hides the loading indicator and shows a
 * message instead.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.mvp.contract.RegisterContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 注册员工信息
     */
    public void registerOperator(Map<String, String> params) {
        mRootView.showLoading();

        // Flowable.empty emits no item and completes. delay shifts that completion by 500 ms on
        // RxJava's default computation scheduler, so doOnComplete runs once, off the main thread,
        // and only then subscribes the real request. subscribe() starts the timer.
        addSubscribe(Flowable.empty().delay(500L, TimeUnit.MILLISECONDS)
                .doOnComplete(() -> addSubscribe(executeRegisterOperator(
                        params
                ))).subscribe());
    }

    /**
     * 注册员工信息
     */
    public DisposableSubscriber<OperatorLoginBean> executeRegisterOperator(Map<String, String> params) {

        // subscribeOn sends the request to an IO thread, and observeOn brings every callback below
        // back to the main thread for the view calls.
        return mModel.registerOperator(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<OperatorLoginBean>() {
                    @Override
                    public void onNext(OperatorLoginBean operatorLoginBean) {
                        // hideLoading runs first, whether the reply reports success or not.
                        mRootView.hideLoading();
                        if (operatorLoginBean.isSuccess()) {
                            Log.d("RegisterPresenter", operatorLoginBean.toString());
                            // Operator info is cached before navigation, and killMyself comes
                            // last, so the next screen is launched before this one finishes.
                            CommonUtils.cacheOperatorInfo(mApplication, operatorLoginBean);
                            mRootView.cacheRegisterInfo();
                            mRootView.showMessage(mApplication.getString(R.string.prompt_register_success));
                            mRootView.jumpJoinByOperator();
                            mRootView.killMyself();
                        } else {
                            // An unsuccessful reply shows the server's msg and leaves the screen
                            // open for another attempt.
                            mRootView.showMessage(operatorLoginBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        // Any error shows the same generic service-error string; the message from
                        // t is not shown.
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
