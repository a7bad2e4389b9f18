/*
 * Submits a claim for one advertising task, with delivery details, and drives the view's submit
 * button around the request. doEarMoneyTask builds the parameters from the TaskBean plus member
 * and operator data held in MemberConstant. It runs the model call on the io scheduler, binds it
 * to the view's lifecycle and reports success to the view. The button is disabled when the request
 * is subscribed and re-enabled in the subscriber's doFinally callback.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.TaskBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.InputDeliveryInformationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.reactivestreams.Subscription;

@ActivityScope
public class InputDeliveryInformationPresenter extends BasePresenter<InputDeliveryInformationContract.Model, InputDeliveryInformationContract.View> {
    /**
     * Injected collaborators. onDestroy clears all four after super.onDestroy(), and the
     * SimpleDisposeSubscriber receives mApplication when it is created.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InputDeliveryInformationPresenter(InputDeliveryInformationContract.Model model, InputDeliveryInformationContract.View rootView,
                                     RxErrorHandler handler, Application application,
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


    public void doEarMoneyTask(TaskBean taskbean) {
        // The subscription is not passed to addSubscribe. The chain is instead tied to the view
        // through RxUtils.bindToLifecycle.
        mModel.receiveAdvertising(generateSubmitEarMoneyTaskParma(taskbean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        // Disabling the button when the subscription starts blocks a second tap
                        // from sending a duplicate claim while this one is in flight.
                        mRootView.setBtnEnable(false);
                    }
                }).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribeWith(new SimpleDisposeSubscriber<BaseResultBean>(mApplication) {
                    @Override
                    protected void doSuccess(BaseResultBean baseResultBean) {
                        // super.doSuccess runs SimpleDisposeSubscriber's own success handling
                        // before the view is told the claim succeeded.
                        super.doSuccess(baseResultBean);
                        mRootView.onSuccess();
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        // Re-enables the button that doOnSubscribe disabled, after
                        // SimpleDisposeSubscriber's own doFinally handling.
                        mRootView.setBtnEnable(true);
                    }
                });
    }


    private Map<String, String> generateSubmitEarMoneyTaskParma(TaskBean bean) {
        Map<String, String> params = new HashMap<>();
        // The map is a HashMap, so parameter order is unspecified. The common and token parameters
        // are added first, and any later put with the same key overrides them.
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("memberId", MemberConstant.getMemberIdByString());
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        params.put("operatorName", MemberConstant.getOperatorName());
        params.put("advertiseId", bean.getAdvertiseId());
        params.put("advertiseName", bean.getAdvertiseName());
        // Exactly one unit is always claimed per call.
        params.put("claimNum", "1");
        // The operator's name doubles as the consignee, and the phone number comes from
        // MemberConstant.sMobile rather than from the task.
        params.put("consignee", MemberConstant.getOperatorName());
        params.put("mobile", MemberConstant.sMobile);
        params.put("provinceId", bean.getProvinceId());
        params.put("provinceName", bean.getProvinceName());
        params.put("cityId", bean.getCityId());
        params.put("cityName", bean.getCityName());
        params.put("regionId", bean.getRegionId());
        params.put("regionName", bean.getRegionName());
        params.put("address", bean.getAddress());
        // The task's numeric id is sent as backlogId, linking the claim to this task.
        params.put("backlogId", String.valueOf(bean.getId()));
        return params;
    }
}
