/*
 * Fetches the filter-change history for one device and passes its list to the view.
 * getHistoryApplyRecord builds parameters with getParams, subscribes on the io scheduler and
 * handles the response on the main thread. Unsuccessful responses are shown by handleError and
 * dropped, successful ones send getApplList to updateData, and stream errors go to
 * handleException. The request carries no paging fields, and this presenter makes no empty-state
 * or refresh-finish call on the view.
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
import com.eldetix.waterstationseller.bean.ChangeFilterRecordBean;
import com.eldetix.waterstationseller.mvp.contract.FilterRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import timber.log.Timber;

@ActivityScope
public class FilterRecordPresenter extends BasePresenter<FilterRecordContract.Model, FilterRecordContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FilterRecordPresenter(FilterRecordContract.Model model, FilterRecordContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the Application and AppManager references after the base teardown; handleError and
     * handleException depend on them, so they must not run afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getHistoryApplyRecord(String deviceNo){
        // Network work runs on io; the filter, the subscriber and all view calls run on the main
        // thread after observeOn.
        mModel.getHistoryApplyRecord(getParams(deviceNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<ChangeFilterRecordBean>() {
                    @Override
                    public boolean test(@NonNull ChangeFilterRecordBean changeFilterRecordBean) throws Exception {
                        // A failed response shows its message and is dropped here, so updateData
                        // only ever sees successful beans.
                        if(!changeFilterRecordBean.isSuccess()){
                            handleError(changeFilterRecordBean.getError(), changeFilterRecordBean.getMsg());
                        }
                        return changeFilterRecordBean.isSuccess();
                    }
                })
                .compose(RxUtils.<ChangeFilterRecordBean>bindToLifecycle(mRootView))
                .subscribe(new Consumer<ChangeFilterRecordBean>() {
                    @Override
                    public void accept(@NonNull ChangeFilterRecordBean changeFilterRecordBean) throws Exception {
                        // Whatever getApplList returns is handed to the view unchanged; there is
                        // no separate handling for an empty list.
                        mRootView.updateData(changeFilterRecordBean.getApplList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * Puts the common token parameters into a sorted TreeMap and then adds dispenserNo, which
     * replaces any common entry of the same key. For deviceNo "B7" the only added entry is
     * dispenserNo=B7.
     */
    private Map<String,String> getParams(String deviceNo){
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("dispenserNo", deviceNo);
        return params;
    }

    /**
     * The server message is always shown; error code 302 also triggers logout from the activity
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
     * Logs the throwable with Timber and shows the generic err_service text rather than the
     * exception message.
     */
    private void handleException(@NonNull Throwable e){
        Timber.e(e);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

}
