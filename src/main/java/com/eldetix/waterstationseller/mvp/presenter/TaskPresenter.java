/*
 * Loads one page of tasks for a given status and hands the result to the task view. getTaskList
 * builds a key-sorted parameter map through generateGetTaskListParams and sends it through the
 * model. The request runs on the IO scheduler and its callbacks are delivered on the main thread,
 * where the subscriber sets the view's network state and passes on non-empty pages. The refresh
 * indicator is closed once the stream completes or errors. onDestroy clears the injected
 * collaborators, so getTaskList must not be called after it.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.WithoutTokenSubscriber;
import com.eldetix.waterstationseller.bean.TaskBean;
import com.eldetix.waterstationseller.bean.TaskResultBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.TaskContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TaskPresenter extends BasePresenter<TaskContract.Model, TaskContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Read in getTaskList to give the subscriber the activity that is current when the request
     * starts.
     */
    private AppManager mAppManager;

    @Inject
    public TaskPresenter(TaskContract.Model model, TaskContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps the model and view that the request code below reads as mModel and
        // mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then these references are dropped so the presenter no
        // longer holds the Application or the activity manager.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 从服务端请求任务数据并更新UI
     * @param status 任务状态
     * @param pageIndex 分页页码
     */
    public void getTaskList(int status, int pageIndex) {
        mModel.getTaskList(generateGetTaskListParams(status, pageIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.finishRefresh();
                    }
                })
                .subscribe(new WithoutTokenSubscriber<TaskResultBean>(mAppManager.getCurrentActivity()) {
                    @Override
                    protected void doNoNet() {
                        mRootView.updateNetworkUI(false);
                    }

                    @Override
                    protected void doSuccess(TaskResultBean taskResultBean) {
                        List<TaskBean> list = taskResultBean.getData();
                        mRootView.updateNetworkUI(true);
                        // A null or empty page still marks the network as working but skips
                        // updateData, so the view keeps what it already shows; a page of 3 tasks
                        // reaches the view, a page of 0 does not.
                        if (list != null && list.size() > 0) {
                            mRootView.updateData(taskResultBean);
                        }
                    }

                    @Override
                    public void doFailure(TaskResultBean taskResultBean) {
                        super.doFailure(taskResultBean);
                        // The base failure handling runs before the network state is set.
                        mRootView.updateNetworkUI(true);//虽然请求失败，但至少通了网，网络是正常的
                    }
                });
    }

    /**
     * 生成请求任务列表的参数
     */
    private Map<String, String> generateGetTaskListParams(int status, int pageIndex) {
        // TreeMap orders keys by String order, so the task keys come out as memberId, pageNo,
        // pageSize, status, mixed in with the common keys; a later put with an existing key
        // replaces the common value.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("status", String.valueOf(status));
        // The page size is fixed at 10 per request, and pageIndex is sent unchanged as pageNo with
        // no range check.
        params.put("pageSize", String.valueOf(10));
        params.put("pageNo", String.valueOf(pageIndex));
        return params;
    }

}
