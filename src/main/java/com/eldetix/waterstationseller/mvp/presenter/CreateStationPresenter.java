/*
 * Submits a new station to the backend and reports the outcome to the view. createStation builds a
 * sorted parameter map through generateCreateStationParams, runs the model's request on the io
 * scheduler and handles the results on the main thread, with a progress dialog shown for the whole
 * request. Responses marked unsuccessful go to handleError and stop there; successful ones reach
 * the view's onSuccess; thrown errors go to handleException. The injected helpers live in fields
 * that onDestroy clears.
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
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.PcdBean;
import com.eldetix.waterstationseller.mvp.contract.CreateStationContract;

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

import org.reactivestreams.Subscription;

import timber.log.Timber;

@ActivityScope
public class CreateStationPresenter extends BasePresenter<CreateStationContract.Model, CreateStationContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CreateStationPresenter(CreateStationContract.Model model
            , CreateStationContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the helper references after the base cleanup; the dialog step and handleError read
     * mAppManager, so they must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void createStation(String alias, PcdBean pcdBean, String address) {
        mModel.createStation(generateCreateStationParams(alias, pcdBean, address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交数据，请稍后...");
                    }
                })
                .filter(new Predicate<BaseResultBean>() {
                    @Override
                    public boolean test(@NonNull BaseResultBean baseResultBean) throws Exception {
                        if (!baseResultBean.isSuccess()) {
                            handleError(baseResultBean.getError(), baseResultBean.getMsg());
                        }
                        return baseResultBean.isSuccess();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogUtils.dismissProgressDialog();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(@NonNull BaseResultBean baseResultBean) throws Exception {
                        mRootView.onSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * Puts the request fields into a TreeMap, so keys iterate in sorted order. CommonUtils adds
     * its shared fields first, and any request field with the same key replaces one of them. When
     * SPUtils has no stored value, the phone falls back to "" and the member id falls back to 0,
     * which is sent as "0".
     */
    private Map<String, String> generateCreateStationParams(String alias, PcdBean pcdBean, String address) {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("mobile", SPUtils.get(UiUtils.getContext(), "PHONE_NUMBER", "").toString());
        params.put("memberId", SPUtils.get(UiUtils.getContext(), "MEMBER_ID", 0).toString());
        params.put("alias", alias);
        params.put("provinceId", String.valueOf(pcdBean.getProvinceId()));
        params.put("provinceName", pcdBean.getProvinceName());
        params.put("cityId", String.valueOf(pcdBean.getCityId()));
        params.put("cityName", pcdBean.getCityName());
        // The bean's district id and name are sent under the region keys.
        params.put("regionId", String.valueOf(pcdBean.getDistrictId()));
        params.put("regionName", pcdBean.getDistrictName());
        params.put("townId", String.valueOf(pcdBean.getTownId()));
        params.put("townName", pcdBean.getTownName());
        params.put("address", address);
        return params;
    }

    /**
     * Every server failure shows its message; an error code of 302 also calls CommonUtils.logout
     * with the current activity.
     */
    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * Logs the throwable and shows the generic err_service string instead of the throwable's own
     * message.
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

}
