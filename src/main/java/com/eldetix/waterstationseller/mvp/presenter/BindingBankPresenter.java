/*
 * Runs the bank-card binding screen: it verifies a card and then binds it, reporting each result
 * through the view. Both public calls show loading, wait one second and then start a request.
 * Results go to RrsSubscriber hooks for logout, success, failure and error. Logout uses the
 * activity that AppManager reports as current. A successful bind posts a sticky
 * BindCardEvent(true) and closes the screen. A successful check shows a message and tells the view
 * to go on. Bind parameters come from the view; check parameters come from the caller.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.event.BindCardEvent;
import com.eldetix.waterstationseller.mvp.contract.BindingBankContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class BindingBankPresenter extends BasePresenter<BindingBankContract.Model,
        BindingBankContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BindingBankPresenter(BindingBankContract.Model model, BindingBankContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Loading is shown before the one-second delay, so the indicator is visible for the whole
     * wait.
     */
    public void doBindBank() {
        mRootView.showLoading();
        addSubscribe(Flowable.empty().delay(1L,
                TimeUnit.SECONDS).doOnComplete(() -> addSubscribe(executeBindBank())).subscribe());
    }

    /**
     * configBindingParams is read only when this method runs, which is after the delay. Values the
     * view holds at that moment are the ones sent.
     */
    private DisposableSubscriber<BaseResultBean> executeBindBank() {
        return mModel.bindingBank(mRootView.configBindingParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsSubscriber<BaseResultBean>() {
                    @Override
                    protected void doLoginOut() {
                        // The logout context here is the current activity from AppManager, not the
                        // Application used for strings.
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    @Override
                    protected void doSuccess(BaseResultBean baseResult) {
                        // The success message and the sticky event come before killMyself, so both
                        // are issued while the view is still live. The event reaches subscribers
                        // that register later as well.
                        mRootView.showMessage(mApplication.getString(R.string.bind_card_success));
                        EventBus.getDefault().postSticky(new BindCardEvent(true));
                        mRootView.hideLoading();
                        mRootView.killMyself();
                    }

                    // A failure reply only hides loading here, and this presenter shows no message
                    // for it.
                    @Override
                    protected void doFailure(BaseResultBean baseResult) {
                        mRootView.hideLoading();
                    }

                    // Unlike the check request, a transport error on binding only clears loading
                    // and shows no text.
                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * The caller's map is captured by the lambda at call time and sent unchanged once the
     * one-second delay ends.
     */
    public void checkBankCard(Map<String, String> params) {
        mRootView.showLoading();
        addSubscribe(Flowable.empty().delay(1L,
                TimeUnit.SECONDS).doOnComplete(() -> addSubscribe(executeCheckBankCard(params))).subscribe());
    }

    private DisposableSubscriber<BaseResultBean> executeCheckBankCard(Map<String, String> params) {
        return mModel.checkBankCard(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RrsSubscriber<BaseResultBean>() {
                    @Override
                    protected void doLoginOut() {
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    // The view is told about success through doCheckBankCardSuccess before loading
                    // is hidden.
                    @Override
                    protected void doSuccess(BaseResultBean baseResult) {
                        mRootView.showMessage(mApplication.getString(R.string.check_card_success));
                        mRootView.doCheckBankCardSuccess();
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doFailure(BaseResultBean baseResult) {
                        mRootView.hideLoading();
                    }

                    // A transport error during the check shows the generic service string as well
                    // as clearing loading.
                    @Override
                    protected void doError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }
                });
    }
}
