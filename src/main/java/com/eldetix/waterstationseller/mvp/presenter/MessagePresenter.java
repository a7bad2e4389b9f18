/*
 * Loads a member's messages page by page and updates the status of a single message, passing
 * outcomes to the message view. Each request builds a key-sorted parameter map from common token
 * values plus member fields, and asks the model for a stream. The stream runs on the IO scheduler,
 * while callbacks are handled on the Android main thread. Subscriber callbacks turn outcomes into
 * view calls for network state, data updates, message status and refresh completion. References to
 * the error handler, application, image loader and app manager are held from injection until
 * onDestroy clears them.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.base.WithoutTokenSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.MsgBean;
import com.eldetix.waterstationseller.bean.MsgResult;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.MessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

/**
 * Scoped per activity. The model and view go to BasePresenter, which exposes them here as mModel
 * and mRootView.
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView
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
        // Base cleanup runs first. The four references are then cleared, so the presenter no
        // longer points at them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getMessageList(int pageIndex) {
        // subscribeOn moves the request to IO, and observeOn delivers every callback on the main
        // thread, where the view is touched. The stream is also tied to the view's lifecycle
        // through RxUtils.bindToLifecycle.
        mModel.getMessageList(generateGetMessageListParams(pageIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new SimpleDisposeSubscriber<MsgResult>(mAppManager.getCurrentActivity()) {
                    @Override
                    protected void doNoNet() {
                        super.doNoNet();
                        // No connection, so the view switches to its offline state.
                        mRootView.updateNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(MsgResult msgResult) {
                        super.doSuccess(msgResult);
                        mRootView.updateNetworkUI(true);
                        List<MsgBean> list = msgResult.getData();
                        // A null or empty page leaves the view's data untouched. For example, a
                        // page past the end with zero items skips updateData, though the network
                        // UI is still set online.
                        if (list != null && list.size() > 0)
                            mRootView.updateData(msgResult);
                    }

                    @Override
                    protected void doFailure(MsgResult msgResult) {
                        super.doFailure(msgResult);
                        // A server-side failure still means a response arrived, so the online
                        // state is shown.
                        mRootView.updateNetworkUI(true);
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        // Lets the view stop its refresh indicator once the request has ended.
                        mRootView.finishRefresh();
                    }
                });
    }

    private Map<String, String> generateGetMessageListParams(int pageIndex) {
        // TreeMap keeps keys in sorted order. Common token parameters go in first, then the member
        // id and the paging values.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        // Page size is fixed at 10, and the page index is sent as given. For example,
        // getMessageList(2) sends pageNo "2" with pageSize "10".
        params.put("pageSize", String.valueOf(10));
        params.put("pageNo", String.valueOf(pageIndex));
        return params;
    }

    private void handleError(int code, String msg) {
        mRootView.showMessage(msg);
        if (code == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    private void handleException(@NonNull Throwable e) {
        Timber.e(e);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    public void updateMessageStatus(int msgId) {
        // Unlike getMessageList, this request is not bound to the view's lifecycle. It uses
        // WithoutTokenSubscriber instead of SimpleDisposeSubscriber.
        mModel.updateMessageStatus(generateUpdateMsgStatusParams(msgId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new WithoutTokenSubscriber<BaseResultBean>(mAppManager.getCurrentActivity()){
                    @Override
                    protected void doNoNet() {
                        // super.doNoNet() is not called here, unlike the handler in
                        // getMessageList.
                        mRootView.updateNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(BaseResultBean baseResultBean) {
                        // The view updates the message status before the network state is set back
                        // to online.
                        mRootView.updateMsgStatus();
                        mRootView.updateNetworkUI(true);
                    }

                    @Override
                    public void doFailure(BaseResultBean baseResultBean) {
                        super.doFailure(baseResultBean);
                        mRootView.updateNetworkUI(true);
                    }
                });
    }

    private Map<String, String> generateUpdateMsgStatusParams(int id) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        // The member name is read straight from the sMemberName field. The message id is sent as
        // its decimal string, so 42 becomes "42".
        params.put("memberName", MemberConstant.sMemberName);
        params.put("id", String.valueOf(id));
        return params;
    }
}
