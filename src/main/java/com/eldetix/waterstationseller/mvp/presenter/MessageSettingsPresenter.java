/*
 * Changes the read state of all of a member's messages in one batch request and reports the chosen
 * status back to the view. A call shows a loading indicator, waits about one second, and then
 * subscribes to the model's batch update. The update is built from common token values, member
 * name, member id and the status. Results arrive on the main thread: success passes the same
 * status to the view, and completion hides the loading indicator.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.MessageSettingsContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Scoped per activity, with the model and view handed to BasePresenter as mModel and mRootView.
 */
@ActivityScope
public class MessageSettingsPresenter extends BasePresenter<MessageSettingsContract.Model, MessageSettingsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessageSettingsPresenter(MessageSettingsContract.Model model, MessageSettingsContract.View rootView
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
        // Base cleanup happens before the injected references are set to null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 更新全部消息状态为read/unread
     */
    public void updateMessageStatus(int status) {
        mRootView.showLoading();
        // Flowable.empty() emits no items, so delay shifts only its completion by one second.
        // doOnComplete then starts the request on the delay's computation scheduler and registers
        // the returned subscriber through addSubscribe.
        Flowable.empty().delay(1, TimeUnit.SECONDS).doOnComplete(() ->
                addSubscribe(executeUpdateMessageStatus(status))
        ).subscribe();
    }

    private DisposableSubscriber<BaseResultBean> executeUpdateMessageStatus(int status) {
        // subscribeOn moves the request to IO whatever thread calls this. The subscriber is
        // created with the Application rather than the current activity.
        return mModel.updateMessageStatusBatch(configParams(status))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<BaseResultBean>(mApplication){
                    @Override
                    protected void doSuccess(BaseResultBean baseResultBean) {
                        super.doSuccess(baseResultBean);
                        // Echoes the requested status to the view; for example, a request with
                        // status 1 leads to updateMessageStatus(1) on success.
                        mRootView.updateMessageStatus(status);
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        // Pairs with the showLoading call in updateMessageStatus.
                        mRootView.hideLoading();
                    }
                });
    }

    private Map<String, String> configParams(int status) {
        // Keys stay sorted in the TreeMap. Common token parameters are added before the member
        // name and id, which come from MemberConstant accessors.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberName", MemberConstant.getMemberName());
        params.put("memberId", MemberConstant.getMemberIdByString());
        // The status goes out unchanged, e.g. 1 becomes "1".
        params.put("status", String.valueOf(status));
        return params;
    }

}
