/*
 * Loads pages of articles for the SchoolInternal list screen. getArticleList builds a signed,
 * key-sorted parameter map with a fixed page size of 10 and runs the model request on an IO
 * thread. It delivers results on the main thread, bound to the view's lifecycle, through a
 * SimpleDisposeSubscriber. Its callbacks switch the view between its network and no-network UI,
 * pass non-empty pages to updateData, and always end the refresh indicator in doFinally. The error
 * helpers show server messages or a generic service-error text, and logout on code 302.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.TopicBean;
import com.eldetix.waterstationseller.bean.TopicResult;
import com.eldetix.waterstationseller.mvp.contract.SchoolInternalContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class SchoolInternalPresenter extends BasePresenter<SchoolInternalContract.Model, SchoolInternalContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public SchoolInternalPresenter(SchoolInternalContract.Model model,
                                   SchoolInternalContract.View rootView,
                                   RxErrorHandler handler,
                                   Application application,
                                   ImageLoader imageLoader,
                                   AppManager appManager) {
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
     * context is handed to SimpleDisposeSubscriber for its own handling. Lifecycle binding through
     * RxUtils ties the request to the view, and the subscription is not passed to addSubscribe.
     */
    public void getArticleList(int articleType, String sortedType, int pageIndex, Context context) {
        mModel.getArticleList(generateGetArticleList(articleType, sortedType, pageIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new SimpleDisposeSubscriber<TopicResult>(context) {
                    @Override
                    protected void doNoNet() {
                        // Each override calls super first so the base subscriber's behaviour runs
                        // before the view is updated.
                        super.doNoNet();
                        mRootView.subscribeNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(TopicResult topicResult) {
                        super.doSuccess(topicResult);
                        // The network UI is marked available on any success, even when the page
                        // turns out empty.
                        mRootView.subscribeNetworkUI(true);
                        List<TopicBean> topicBeanEntityList = topicResult.getData();
                        // A null or empty page leaves the view's current list untouched. Example:
                        // pageIndex 5 returning an empty data list sets network UI true, skips
                        // updateData, and finishRefresh still runs in doFinally.
                        if (topicBeanEntityList != null && topicBeanEntityList.size() > 0) {
                            mRootView.updateData(topicResult);
                        }
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        // Placed in doFinally so the pull-to-refresh indicator is stopped on the
                        // success path and on the no-network path alike.
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * pageSize is fixed at "10" and pageNo is pageIndex as given; for example, articleType 3, sort
     * "new", pageIndex 2 yields "type"="3", "pageNo"="2", "sort"="new". A null sortedType would be
     * stored as a null value.
     */
    private Map<String, String> generateGetArticleList(int articleType, String sortedType, int pageIndex) {
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonParams(param);
        param.put("type", String.valueOf(articleType));
        param.put("pageSize", String.valueOf(10));
        param.put("pageNo", String.valueOf(pageIndex));
        param.put("channel", "dispenser_manageApp_Android");
        param.put("sort", sortedType);
        // Computed after every other key is present, so it must remain the final entry written.
        param.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(param, "YOUR_SIGN_KEY")));
        return param;
    }

    /**
     * Shows the server message, and on error code 302 logs out from the activity AppManager
     * reports as current.
     */
    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        // 302: not logged in
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * Logs the throwable and shows the fixed err_service string rather than the exception's own
     * message.
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
