/*
 * Runs the screen for a bank card that is already bound: it loads the card's details and can
 * unbind the card, and sends each outcome to the view. Both public calls wait one second and then
 * start a network request, and both disposables go through addSubscribe. The two requests share
 * the parameter map built by configParams. Success updates the view, or for an unbind posts
 * BindCardEvent(false) and closes the screen. Error code 302 logs out, other failures show the
 * server's message, and transport errors show the generic service error. onDestroy nulls the
 * injected helpers after the base class tears down.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.bean.BankCardInfoBean;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.event.BindCardEvent;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.AlreadyBindingContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class AlreadyBindingPresenter extends BasePresenter<AlreadyBindingContract.Model,
        AlreadyBindingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AlreadyBindingPresenter(AlreadyBindingContract.Model model, AlreadyBindingContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Flowable.empty() completes at once, and delay moves that completion one second later.
     * doOnComplete then starts the real query and registers its subscriber as well, so the request
     * begins only after the pause. Unlike the bind screen's calls, this one does not call
     * showLoading itself.
     */
    public void queryBankCardInfo() {
        addSubscribe(Flowable.empty().delay(1L,
                TimeUnit.SECONDS).doOnComplete(() -> addSubscribe(executeQueryBankCardInfo())).subscribe());
    }

    public void unbindBankCard() {
        addSubscribe(Flowable.empty().delay(1L,
                TimeUnit.SECONDS).doOnComplete(() -> addSubscribe(executeUnbindBankCard())).subscribe());
    }

    /**
     * The request runs on the io scheduler and every callback runs on the main thread, so the view
     * can be touched directly in onNext and onError.
     */
    private DisposableSubscriber<CustomResult<BankCardInfoBean>> executeQueryBankCardInfo() {
        return mModel.queryBankCardInfo(configParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSubscriber<CustomResult<BankCardInfoBean>>() {
                    @Override
                    public void onNext(CustomResult<BankCardInfoBean> result) {
                        // Each of the three branches hides loading on its own before acting, so
                        // every reply clears the indicator.
                        if (result.isSuccess()) {
                            mRootView.hideLoading();
                            BankCardInfoBean bankCardInfo = result.getData();
                            // A success reply with no data counts as a service error, and the
                            // screen closes because there is no card to show.
                            if (null == bankCardInfo) {
                                //api接口返回为空
                                mRootView.showMessage(mApplication.getString(R.string.err_service));
                                mRootView.killMyself();
                            } else {
                                mRootView.updateBankInfoDisplay(bankCardInfo);
                            }
                        } else if (result.getError() == 302) {
                            mRootView.hideLoading();
                            CommonUtils.logout(mApplication);
                        } else {
                            mRootView.hideLoading();
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    // A network or parsing failure shows the generic service string rather than
                    // any server text, and the screen stays open.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unbinds the card with the same token and operator parameters as the query, on the same
     * io-then-main-thread scheduling.
     */
    private DisposableSubscriber<BaseResultBean> executeUnbindBankCard() {
        return mModel.unbindBankCard(configParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSubscriber<BaseResultBean>() {
                    @Override
                    public void onNext(BaseResultBean result) {
                        // Loading is hidden once before the branch, so it covers success, the 302
                        // logout and the failure message alike.
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            // The event is sticky, so a subscriber that registers after this
                            // screen closes still receives the unbound (false) state.
                            EventBus.getDefault().postSticky(new BindCardEvent(false));
                            mRootView.showMessage(mApplication.getString(R.string.success_unbind));
                            mRootView.killMyself();
                        } else if (result.getError() == 302) {
                            CommonUtils.logout(mApplication);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A TreeMap keeps the keys sorted, so iteration runs, for example, operatorId before token
     * whatever the insertion order. The token and operatorId puts come after addCommonParams and
     * replace any entry of the same key that it added.
     */
    private Map<String, String> configParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        params.put("operatorId", MemberConstant.getOperatorIdByString());
        return params;
    }
}
