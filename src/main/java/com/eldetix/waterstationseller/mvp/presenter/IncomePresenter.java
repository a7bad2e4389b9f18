/*
 * Loads one page of income detail records for a fragment and reports the outcome to the view.
 * queryIncomDetail builds a sorted parameter map and sends it through the model on an IO thread.
 * The map holds the common token fields, the operator and member ids, the income type and the page
 * number. Results come back on the main thread. A success updates both the network state and the
 * list. No-network, failure and error outcomes call configIsLoadMore(true, null) instead.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.IncomeDetailWithDate;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.IncomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收益明细（全部 / 充值 / 取水 / 佣金）
 */
@FragmentScope
public class IncomePresenter extends BasePresenter<IncomeContract.Model, IncomeContract.View> {
    /**
     * Injected through the constructor and set to null in onDestroy; the query reads mAppManager,
     * so it must not start after the presenter is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IncomePresenter(IncomeContract.Model model, IncomeContract.View rootView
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
     * 查询收益明细
     *
     * @param incomeType 0：全部 1：充值 2：取水 3：佣金
     * @param pageNo     页码
     */
    public void queryIncomDetail(int incomeType, int pageNo) {
        // The subscriber is handed to the base presenter's addSubscribe. The activity it receives
        // is read once, when the query starts.
        addSubscribe(mModel.queryIncomeDetail(generateIncomeDetailParams(incomeType, pageNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<CustomResult<List<IncomeDetailWithDate>>>(mAppManager.getCurrentActivity()) {
                    @Override
                    protected void doNoNet() {
                        // Only the no-network case passes false to subscribeNetworkUI; the success
                        // and failure paths pass true.
                        mRootView.subscribeNetworkUI(false);
                        mRootView.configIsLoadMore(true, null);
                    }

                    @Override
                    protected void doSuccess(CustomResult<List<IncomeDetailWithDate>> result) {
                        mRootView.subscribeNetworkUI(true);
                        mRootView.subscribeIncomeDetailUI(result.getData());
                    }

                    @Override
                    protected void doFailure(CustomResult<List<IncomeDetailWithDate>> result) {
                        // A failed response still counts as a reachable network, so true is
                        // passed, but the list receives no data.
                        mRootView.subscribeNetworkUI(true);
                        mRootView.configIsLoadMore(true, null);
                    }

                    @Override
                    protected void doError(Throwable t) {
                        // An exception leaves the network indicator untouched and only resets
                        // load-more.
                        mRootView.configIsLoadMore(true, null);
                    }
                }));
    }

    /**
     * Example: incomeType 2 and pageNo 3 give type="2", pageNo="3" and pageSize="10", next to
     * operatorId, memberId and the common token fields. TreeMap keeps the keys sorted, whatever
     * order they are added in.
     */
    private Map<String, String> generateIncomeDetailParams(int incomeType, int pageNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));
        params.put("type", String.valueOf(incomeType));
        params.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 10 records per request.
        params.put("pageSize", String.valueOf(10));
        return params;
    }
}
