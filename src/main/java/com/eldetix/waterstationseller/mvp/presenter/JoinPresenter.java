/*
 * Submits a join request and reacts to its outcome on the UI. doJoin waits about one second, then
 * starts executeJoin on the main thread. executeJoin runs the model's joinOperator on an IO thread
 * and routes the result back to the main thread through an RrsSubscriber. On success it marks the
 * member as an operator, opens CheckStatusActivity and closes the current screen; on failure or
 * error it hides loading and shows a message. Both subscriptions are handed to addSubscribe.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.JoinContract;
import com.eldetix.waterstationseller.mvp.ui.activity.CheckStatusActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class JoinPresenter extends BasePresenter<JoinContract.Model,JoinContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public JoinPresenter(JoinContract.Model model, JoinContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the references to the application-wide objects after the base class has done its
        // own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
    public void doJoin(Map<String, String> params) {
        // Flowable.empty emits no items, and delay pushes its completion signal back by 1000 ms,
        // so doOnComplete is the only hook that fires; observeOn makes the follow-up request start
        // from the main thread.
        addSubscribe(Flowable.empty()
                .delay(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    addSubscribe(executeJoin(params));
                })
                .subscribe());
    }
    /**
     * Returns the subscriber so the caller can register it for disposal; the request itself starts
     * as soon as subscribeWith is called.
     */
    public RrsSubscriber<BaseResultBean> executeJoin(Map<String,String> params) {
        return mModel.joinOperator(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<BaseResultBean>(){
                    @Override
                    protected void doLoginOut() {
                        // A logged-out outcome passes the current foreground activity, taken from
                        // AppManager, to CommonUtils.logout.
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }
                    @Override
                    protected void doSuccess(BaseResultBean baseResult) {
                        mRootView.showMessage(mApplication.getString(R.string.join_success));
                        mRootView.hideLoading();
                        // Global member state changes here rather than in the model, so it changes
                        // only after a successful server result; the status value 2 is stored as
                        // given.
                        MemberConstant.setIsOperator(true);
                        MemberConstant.setOperatorStatus(2);
                        Intent intent = new Intent(mApplication.getApplicationContext(), CheckStatusActivity.class);
                        mRootView.launchActivity(intent);
                        mRootView.killMyself();
                    }

                    @Override
                    protected void doFailure(BaseResultBean baseResult) {
                        mRootView.hideLoading();
                        // Shows the server's own message, while doError uses the fixed err_service
                        // text instead.
                        mRootView.showMessage(baseResult.getMsg());
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }
                });
    }
}
