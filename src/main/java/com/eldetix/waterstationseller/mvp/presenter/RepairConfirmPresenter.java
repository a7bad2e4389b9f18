/*
 * Sends the confirmation that a repair service is finished, together with speed and attitude
 * ratings and a description, then opens the main screen. A single chain runs the model call on the
 * io scheduler and shows a progress dialog when subscribed. It passes on only results flagged as
 * successful, dismisses the dialog when the stream ends and is bound to the view's lifecycle.
 * Unsuccessful results are reported through handleError, and thrown errors go to handleException.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Intent;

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
import com.eldetix.waterstationseller.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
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
public class RepairConfirmPresenter extends BasePresenter<RepairConfirmContract.Model, RepairConfirmContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RepairConfirmPresenter(RepairConfirmContract.Model model, RepairConfirmContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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
     * 维修服务完工/完结
     * @param repairId
     * @param status
     * @param velocityRating
     * @param attitudeRating
     * @param desc
     */
    public void confirmComplete(int repairId, int status, int velocityRating, int attitudeRating, String desc) {
        // Lifecycle handling comes from RxUtils.bindToLifecycle in the chain, not from
        // addSubscribe.
        mModel.confirmComplete(generateParams(repairId, status, velocityRating, attitudeRating, desc))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Subscription subscription) throws Exception {
                        DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交数据，请稍后...");
                    }
                })
                .filter(new Predicate<BaseResultBean>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull BaseResultBean baseResultBean) throws Exception {
                        if (!baseResultBean.isSuccess()){
                            handleError(baseResultBean.getError(), baseResultBean.getMsg());
                        }
                        return baseResultBean.isSuccess();
                    }
                })
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogUtils.dismissProgressDialog();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseResultBean baseResultBean) throws Exception {
                        mRootView.showMessage("提交成功");
                        // Opens MainActivity from the current activity. This presenter does not
                        // end its own view.
                        mRootView.launchActivity(new Intent(mAppManager.getCurrentActivity(), MainActivity.class));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }


    private Map<String, String> generateParams(int repairId, int status, int velocityRating, int attitudeRating, String desc) {
        // Keys come out in sorted order, so adding the token parameters first does not affect
        // their position.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        // The operator name is read from preferences, with "" as the default.
        params.put("operatorName", SPUtils.get(UiUtils.getContext(), "OPERATOR_NAME", "").toString());
        params.put("repairId", String.valueOf(repairId));
        params.put("status", String.valueOf(status));
        // The two ratings are sent under the keys serviceSpeed and serviceAttitude.
        params.put("serviceSpeed", String.valueOf(velocityRating));
        params.put("serviceAttitude", String.valueOf(attitudeRating));
        params.put("description", desc);
        return params;
    }

    /**
     * The server message is shown for every error code, and logout follows only for 302. For
     * example, error 500 with message "x" just shows "x".
     */
    private void handleError(int error, String msg) {
        mRootView.showMessage(msg);
        // 302: login expired
        if (error == 302){
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * The full throwable is logged through Timber, while the user sees only the generic
     * err_service text.
     */
    private void handleException(@io.reactivex.annotations.NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
