/*
 * Requests an SMS verification code through the model, using parameters the caller has already
 * built, and maps the single reply onto the view. Success calls queryCodeSuccess; every other
 * outcome shows a message. The request runs off the main thread, reports back on it, and its
 * subscriber is handed to addSubscribe.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 获取短信验证码（注册、忘记密码、绑定手机号、补卡共用）
 */
@ActivityScope
public class CodePresenter extends BasePresenter<CodeContract.Model, CodeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CodePresenter(CodeContract.Model model, CodeContract.View rootView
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
     * 发送验证码，参数（含签名）由界面生成
     */
    public void queryCode(Map<String, String> params) {
        // The caller must supply the complete map; nothing is added or checked here.
        addSubscribe(executeQueryCode(params));
    }

    /**
     * Returns the subscriber so that queryCode only has to register it.
     */
    private DisposableSubscriber<BaseResultBean> executeQueryCode(Map<String, String> params) {
        return mModel.queryCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<BaseResultBean>() {
                    @Override
                    public void onNext(BaseResultBean baseResultBean) {
                        // A failed reply shows the server's message when it has one. When msg is
                        // null or empty, the generic service-error string is used instead, because
                        // TextUtils.isEmpty covers both cases.
                        if (baseResultBean.isSuccess()) {
                            mRootView.queryCodeSuccess();
                        } else if (TextUtils.isEmpty(baseResultBean.getMsg())) {
                            mRootView.showMessage(mApplication.getString(R.string.err_service));
                        } else {
                            mRootView.showMessage(baseResultBean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport and parsing errors always show the generic service-error text,
                        // because no server message is available here.
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }

                    // Nothing is needed on completion; the result is fully handled in onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
