/*
 * Shows the operator's review status by sending a token check with the common and token
 * parameters, then chooses what to display. If the reply carries an operator, that operator is
 * written back into the cached login JSON in SharedPreferences and into MemberConstant before the
 * view is updated. A reply without an operator, a failure reply, or a transport error all fall
 * back to localStatus(), which rebuilds a status bean from the cached login and the MemberConstant
 * fields. cachedLogin() reads that cache for both paths, and CommonUtils handles logout for a
 * logged-out reply.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.CheckStatusBean;
import com.eldetix.waterstationseller.bean.OperatorBean;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.CheckStatusContract;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 申请入驻审核状态：向服务器校验登录（UrlConstant.CHECK_TOKEN），应答带回运营商当前的审核状态和审核意见；
 * 以服务器为准更新缓存的登录信息。没有应答时显示本地缓存的状态。（CheckStatusModel 没有接口。）
 */
@ActivityScope
public class CheckStatusPresenter extends BasePresenter<CheckStatusContract.Model, CheckStatusContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    interface CheckTokenService {
        @GET
        Flowable<CheckStatusBean> checkToken(@Url String url, @QueryMap Map<String, String> params);
    }

    @Inject
    public CheckStatusPresenter(CheckStatusContract.Model model, CheckStatusContract.View rootView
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

    public void queryCheckContent() {
        // A TreeMap keeps the parameters in key order. CommonUtils fills in the shared fields and
        // the token before the request is built.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        // The network call runs on the io scheduler and every callback runs on the main thread, so
        // the callbacks below can touch the view directly.
        addSubscribe(CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(CheckTokenService.class)
                .checkToken(UrlConstant.CHECK_TOKEN, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<CheckStatusBean>() {
                    @Override
                    protected void doLoginOut() {
                        // Logs out from whichever activity AppManager reports as current.
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    @Override
                    protected void doSuccess(CheckStatusBean bean) {
                        // A reply without an operator has nothing to save, so the cached status is
                        // shown instead of an empty record.
                        if (bean.getOperator() == null) {
                            mRootView.updateStatus(localStatus());
                        } else {
                            // Saving comes before the view update, so MemberConstant already holds
                            // the new status when the view reacts to it.
                            keepOperator(bean.getOperator());
                            mRootView.updateStatus(bean);
                        }
                    }

                    @Override
                    protected void doFailure(CheckStatusBean bean) {
                        // Failure replies and errors, handled next, both show the cached status,
                        // so the screen receives an updateStatus call on every outcome.
                        mRootView.updateStatus(localStatus());
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.updateStatus(localStatus());
                    }
                }));
    }

    /**
     * 缓存的登录信息中的运营商，状态和审核意见以 MemberConstant 为准
     */
    private CheckStatusBean localStatus() {
        // operatorBean stays null when nothing is cached or the cached login has no operator. In
        // that case a blank OperatorBean is used, so the setters below never run on null.
        OperatorBean operatorBean = null;
        OperatorLoginBean operatorLoginBean = cachedLogin();
        if (operatorLoginBean != null) {
            operatorBean = operatorLoginBean.getOperator();
        }
        if (operatorBean == null) {
            operatorBean = new OperatorBean();
        }
        // Status and review opinion always come from MemberConstant, even when the cached operator
        // carries its own values.
        operatorBean.setStatus(MemberConstant.sOperatorStatus);
        operatorBean.setAuditOpinion(MemberConstant.sAuditOpinion);

        // Built as a successful bean with an empty message and a zero code, so the view handles it
        // the same way as a real reply.
        CheckStatusBean bean = new CheckStatusBean(true, "", 0);
        bean.setOperator(operatorBean);
        return bean;
    }

    /**
     * The server's operator record replaces the one in the cached login, and MemberConstant is
     * filled again from it, so an approval opens the operator pages at once.
     */
    private void keepOperator(OperatorBean operator) {
        // With no cached login there is nothing to merge into, so the server record is not saved
        // and MemberConstant is left unchanged.
        OperatorLoginBean operatorLoginBean = cachedLogin();
        if (operatorLoginBean == null) {
            return;
        }
        operatorLoginBean.setOperator(operator);
        // A nonzero status marks the login as an operator. For example, status 1 sets isOperator
        // to 1, while status 0 leaves the cached flag as it was.
        if (operator.getStatus() != 0) {
            operatorLoginBean.setIsOperator(1);
        }
        // The whole login object is serialized back under the same file and key that cachedLogin
        // reads, and MemberConstant is then refilled from it.
        SPUtils.put(mApplication, MemberConstant.FILE_MEMBER, MemberConstant.KEY_MEMBER,
                GsonSingleton.getInstance().toJson(operatorLoginBean, OperatorLoginBean.class));
        MemberConstant.initMember(operatorLoginBean);
    }

    private OperatorLoginBean cachedLogin() {
        // A missing entry comes back as the supplied default. An empty string returns null instead
        // of being parsed, while malformed JSON would make Gson throw.
        String memberCache = SPUtils.get(mApplication, MemberConstant.FILE_MEMBER, MemberConstant.KEY_MEMBER, "").toString();
        if (TextUtils.isEmpty(memberCache)) {
            return null;
        }
        return GsonSingleton.getInstance().fromJson(memberCache, OperatorLoginBean.class);
    }
}
