/*
 * Loads one page of pending filter applications for a device and feeds the result to the view.
 * getApplyingList builds the request map with generateGetApplyingListParams, asks the model for a
 * stream, and handles the response on the main thread. Failed responses go to handleError and are
 * dropped, a zero total switches the view to its empty state, successful data goes to updateData,
 * and stream errors go to handleException. The refresh indicator is stopped once the stream
 * terminates, and both error helpers report through showMessage.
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
import com.eldetix.waterstationseller.bean.FilterApplyingBean;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class FilterApplyingPresenter extends BasePresenter<FilterApplyingContract.Model, FilterApplyingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FilterApplyingPresenter(FilterApplyingContract.Model model, FilterApplyingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the Application and AppManager references after the base class tears down; handleError
     * and handleException read these fields, so they must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getApplyingList(String deviceNo, int pageIndex){
        // The model call is subscribed on the io scheduler, while every operator after observeOn,
        // including all view calls, runs on the Android main thread.
        mModel.getApplyingList(generateGetApplyingListParams(deviceNo, pageIndex)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<FilterApplyingBean>() {
                    @Override
                    public boolean test(@NonNull FilterApplyingBean filterApplyingBean) throws Exception {
                        // A response with isSuccess false shows its message here and is filtered
                        // out, so updateData never receives it.
                        if(!filterApplyingBean.isSuccess()){
                            handleError(filterApplyingBean.getError(), filterApplyingBean.getMsg());
                        }
                        return filterApplyingBean.isSuccess();
                    }
                })
                .doOnNext(new Consumer<FilterApplyingBean>() {
                    @Override
                    public void accept(@NonNull FilterApplyingBean filterApplyingBean) throws Exception {
                        // A total of 0 only adds the empty-state call; the same bean still
                        // continues to updateData afterwards.
                        if(filterApplyingBean.getTotal() == 0){
                            mRootView.setEmptyView();
                        }
                    }
                })
                .doAfterTerminate(new Action() {
                    // Runs after onComplete or onError, so finishRefresh is called whether the
                    // page loaded, was filtered out as a failure, or errored.
                    @Override
                    public void run() throws Exception {
                        mRootView.finishRefresh();
                    }
                })
                .compose(RxUtils.<FilterApplyingBean>bindToLifecycle(mRootView))
                .subscribe(new Consumer<FilterApplyingBean>() {
                    @Override
                    public void accept(@NonNull FilterApplyingBean filterApplyingBean) throws Exception {
                        mRootView.updateData(filterApplyingBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * Adds the common token parameters from CommonUtils first, then the page fields, into a
     * TreeMap that keeps keys sorted; pageSize is fixed at 10. For deviceNo "A1" and pageIndex 3
     * the added entries are dispenserNo=A1, pageIndex=3 and pageSize=10, and because they are put
     * last they replace any common entry with the same key.
     */
    private Map<String,String> generateGetApplyingListParams(String deviceNo, int pageIndex){
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserNo", deviceNo);
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(10));
        return params;
    }

    /**
     * Always shows the server's message; error code 302 additionally logs out, using the activity
     * AppManager reports as current.
     */
    private void handleError(int error, String errorMessage){
        mRootView.showMessage(errorMessage);
        if(error == 302){
            //退出登录
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * Logs the full throwable with Timber but shows the user only the generic err_service string,
     * never the exception text.
     */
    private void handleException(@NonNull Throwable e){
        Timber.e(e);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

}
