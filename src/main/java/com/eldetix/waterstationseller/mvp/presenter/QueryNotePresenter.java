/*
 * Loads one page of posts for a list screen. Each public queryNoteList overload maps the list type
 * to a request path and builds a sorted, signed parameter map with a page size of 10, then passes
 * both to executeQueryNoteList. That method disposes any query still held in mQueryDisposable. It
 * then subscribes the model call on an IO thread and observes it on the main thread. Its start,
 * no-network, success, failure, error and finally hooks drive the view's loading flag, network
 * state, load-more setting and note list. The overloads differ only in the extra key they send:
 * none, regionCode, or memberId together with token-bearing common params.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.CustomTotalResult;
import com.eldetix.waterstationseller.bean.NoteBean;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.QueryNoteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QueryNotePresenter extends BasePresenter<QueryNoteContract.Model, QueryNoteContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds the latest list query so the next call can dispose it; it is reassigned on each query
     * and not cleared when one finishes.
     */
    private SimpleDisposeSubscriber<CustomTotalResult<NoteBean>> mQueryDisposable;

    @Inject
    public QueryNotePresenter(QueryNoteContract.Model model, QueryNoteContract.View rootView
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
     * 查询帖子列表
     *
     * @param requestType 0：最新列表 1：最热列表 2：门店附近帖子列表 3：我的发帖列表 4：我的回复列表
     * @param pageNo      页码
     */
    public void queryNoteList(int requestType, int pageNo) {
        // The path comes from requestType alone, whichever overload is used; this variant sends
        // only the common params and paging keys.
        addSubscribe(executeQueryNoteList(
                getQueryNoteUrl(requestType),
                configQueryNoteParams(pageNo)
        ));
    }

    /**
     * 查询帖子列表
     *
     * @param requestType 0：最新列表 1：最热列表 2：门店附近帖子列表 3：我的发帖列表 4：我的回复列表
     * @param pageNo      页码
     * @param codeRegion  区域码
     */
    public void queryNoteList(int requestType, int pageNo, String codeRegion) {
        // codeRegion is sent under the key "regionCode", ahead of the paging keys.
        addSubscribe(executeQueryNoteList(
                getQueryNoteUrl(requestType),
                configQueryNoteParams(codeRegion, pageNo)
        ));
    }

    /**
     * 查询帖子列表
     *
     * @param requestType 0：最新列表 1：最热列表 2：门店附近帖子列表 3：我的发帖列表 4：我的回复列表
     * @param pageNo      页码
     * @param memberId    会员id
     */
    public void queryNoteList(int requestType, int pageNo, int memberId) {
        // This variant builds its params with addCommonWithTokenParams instead of addCommonParams
        // and adds a memberId key.
        addSubscribe(executeQueryNoteList(
                getQueryNoteUrl(requestType),
                configQueryNoteParams(memberId, pageNo)
        ));
    }

    /**
     * 加载帖子列表数据
     */
    private SimpleDisposeSubscriber<CustomTotalResult<NoteBean>> executeQueryNoteList(String url, Map<String, String> params) {

        // A new query cancels the one still pending, so a late load-more reply is never taken
        // for the refresh that followed it.
        if (mQueryDisposable != null) {
            mQueryDisposable.dispose();
        }
        // The assignment both stores the new subscriber in the field and returns it, so the caller
        // can pass it to addSubscribe while the field tracks it for the next dispose.
        return mQueryDisposable = mModel.queryNoteList(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<CustomTotalResult<NoteBean>>(mApplication) {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // The loading flag is raised before any reply arrives and lowered again in
                        // doFinally.
                        mRootView.setLoading(true);
                    }

                    @Override
                    protected void doNoNet() {
                        super.doNoNet();
                        // Without a network only the network UI is switched off; the list and
                        // load-more state are left untouched.
                        mRootView.updateNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(CustomTotalResult<NoteBean> result) {
                        super.doSuccess(result);
                        // Success and failure both mark the network as reachable, since each
                        // carries a result object from the model.
                        mRootView.updateNetworkUI(true);
                        Log.d("QueryNotePresenter", "result:" + result.getList());
                        List<NoteBean> postInfoList = result.getList();
                        int totalNum = result.getTotal();
                        // A null or empty page is delivered too: a refresh then empties the list.
                        mRootView.updateNoteList(postInfoList, totalNum);
                    }

                    @Override
                    protected void doFailure(CustomTotalResult<NoteBean> result) {
                        super.doFailure(result);
                        mRootView.updateNetworkUI(true);
                        mRootView.showMessage(result.getMsg());
                        // Failure shows the result's msg text, re-enables load-more and drops the
                        // loading flag straight away.
                        mRootView.configIsLoadMore(true);
                        mRootView.setLoading(false);
                    }

                    @Override
                    protected void doError(Throwable t) {
                        super.doError(t);
                        // Unlike doFailure, this hook changes neither the network UI nor shows a
                        // message here; it only re-enables load-more.
                        mRootView.configIsLoadMore(true);
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        mRootView.setLoading(false);
                    }
                });
    }

    /**
     * 获取帖子列表请求地址
     */
    private String getQueryNoteUrl(int typeRequest) {
        // url starts as null, so a requestType that matches none of the five constants returns
        // null unchanged.
        String url = null;
        switch (typeRequest) {
            case TypeConstant.TYPE_NOTE_NEW:
                url = "withOutToken/queryNewestListBy";
                break;
            case TypeConstant.TYPE_NOTE_HOT:
                url = "withOutToken/queryHottestListBy";
                break;
            case TypeConstant.TYPE_NOTE_LOCAL:
                url = "withOutToken/queryLocationListBy";
                break;
            case TypeConstant.TYPE_NOTE_MINE:
                url = "app/waterPostMessages/queryMyPublistListBy";
                break;
            case TypeConstant.TYPE_NOTE_COMMENT:
                url = "app/waterPostMessages/queryMyReplyListBy";
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * 查询帖子列表
     */
    private Map<String, String> configQueryNoteParams(int pageNo) {
        // TreeMap keeps its keys in ascending order, so generateSignParam iterates them sorted,
        // with channel before pageNo and pageSize, and the common keys in their own sorted places.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 10; for pageNo 3 the map holds pageNo "3" and pageSize "10".
        params.put("pageSize", String.valueOf(10));
        params.put("channel", "dispenser_manageApp_Android");
        // The sign is computed before it is put into the map, so it covers every other entry but
        // not itself; any key added after this line would be sent unsigned.
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_APP_SECRET")));
        return params;
    }


    /**
     * 查询帖子列表
     */
    private Map<String, String> configQueryNoteParams(String regionCode, int pageNo) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("regionCode", regionCode);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        params.put("channel", "dispenser_manageApp_Android");
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_APP_SECRET")));
        return params;
    }

    /**
     * 查询帖子列表
     */
    private Map<String, String> configQueryNoteParams(int memberId, int pageNo) {
        Map<String, String> params = new TreeMap<>();
        // The token-bearing common params take the Application as an extra argument, unlike
        // addCommonParams.
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", String.valueOf(memberId));
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(10));
        params.put("channel", "dispenser_manageApp_Android");
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "YOUR_APP_SECRET")));
        return params;
    }

}
