/*
 * Presenter behind the member list screen. getVipList turns the page, type and search text into a
 * sorted parameter map and asks the model for one page of members on an IO thread. It reports back
 * to the view on the main thread through three callbacks: subscribeNetworkUI for offline or
 * reachable, updateData for a non-empty page, and finishRefresh in the closing hook. The
 * application and app manager are kept for the message lookup and logout in the error helpers. All
 * collaborators are dropped in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.VipBean;
import com.eldetix.waterstationseller.mvp.contract.VipBaseContract;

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
 * ================================================
 * Description: 会员基础
 * <p>
 * 会员管理 的 列表、Fragment 对应的 Presenter
 * ================================================
 */

@ActivityScope
public class VipBasePresenter extends BasePresenter<VipBaseContract.Model, VipBaseContract.View> {

    /**
     * Set once by the constructor and cleared in onDestroy, so code that reads them after
     * destruction sees null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public VipBasePresenter(VipBaseContract.Model model, VipBaseContract.View rootView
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
        // handleError dereferences mAppManager and handleException dereferences mApplication, so
        // neither may run after these references are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取会员列表
     *
     * @param pageIndex    页数
     * @param type         类型
     * @param searchString 卡号或名字搜索
     * @param context      上下文
     */
    public void getVipList(int pageIndex, int type, String searchString, Context context) {
        // The parameter map is built on the calling thread before subscription. The request then
        // runs on Schedulers.io(), and every callback below runs on the main thread, so the view
        // can be touched directly. The lifecycle transformer ties the subscription to mRootView.
        mModel.getVipList(generateGetVipListParams(pageIndex, type, searchString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new SimpleDisposeSubscriber<VipBean>(context) {

                    @Override
                    protected void doNoNet() {
                        super.doNoNet();

                        // Offline path: the view is told the network is unavailable, and no data
                        // update is attempted.
                        mRootView.subscribeNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(VipBean vipBean) {
                        super.doSuccess(vipBean);

                        // Reported before the empty check, so an empty page still marks the
                        // network as reachable.
                        mRootView.subscribeNetworkUI(true);

                        List<VipBean.QueryMemberListBean> beanList = vipBean.getQueryMemberList();

                        // A null or empty member list skips updateData entirely, so whatever rows
                        // the view already shows stay as they are.
                        if (beanList != null && beanList.size() > 0) {
                            mRootView.updateData(vipBean);
                        }
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        // Placed in the base subscriber's finishing hook rather than in doSuccess,
                        // so stopping the refresh does not depend on the page containing data.
                        mRootView.finishRefresh();
                    }
                });
    }

    /**
     * 会员列表的参数
     */
    private Map<String, String> generateGetVipListParams(int pageIndex, int type, String mSearchStr) {
        // TreeMap keeps keys in ascending natural order. The five keys added here therefore come
        // out as cardNoOrAlias, operatorId, pageIndex, pageSize, type, interleaved alphabetically
        // with the common token parameters.
        Map<String, String> stringMap = new TreeMap<>();

        // 添加公用的参数(附带token)
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), stringMap);

        // The operator id is read from shared preferences under OPERATOR_ID, with 0 as the
        // default, and sent as its string form.
        stringMap.put("operatorId", SPUtils.get(UiUtils.getContext(), "OPERATOR_ID", 0).toString());
        stringMap.put("cardNoOrAlias", mSearchStr);
        stringMap.put("type", String.valueOf(type));
        stringMap.put("pageIndex", String.valueOf(pageIndex));
        // Page size is fixed at 10 rows per request. Only pageIndex changes between calls for the
        // same type and search text.
        stringMap.put("pageSize", String.valueOf(10));

        return stringMap;
    }

    private void handleError(int errorCode, String msg) {
        // The server message is always shown. Error code 302 additionally logs out through
        // whichever activity the app manager reports as current.
        mRootView.showMessage(msg);

        if (errorCode == 302) {
            // 跳转到登录页
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    private void handleException(@NonNull Throwable t) {
        // The full throwable goes to the log, while the user sees only the generic err_service
        // string.
        Timber.e(t);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
