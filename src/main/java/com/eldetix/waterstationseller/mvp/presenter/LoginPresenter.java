/*
 * Drives three sign-in paths for the login screen and turns their results into view calls.
 * loginOperator shows loading and sends the credentials. checkOpenId asks whether a third-party id
 * is known, then either logs the user in or sends them to bind a phone number. doThirdLogin waits
 * about one second before sending the third-party login request. Each request runs on an IO
 * thread, reports on the main thread and is handed to addSubscribe. Every successful login goes
 * through cacheOperatorInfo, which persists the operator as JSON and refreshes the in-memory
 * member state before the view is told to move on.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.LoginContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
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
        // Releases the application-wide references after the base class teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loginOperator(Map<String, String> params) {
        // Loading is shown here and hidden by the subscriber's onError or onComplete, not by
        // handleOperatorInfo.
        mRootView.showLoading();
        addSubscribe(getLoginDisposable(params));
    }

    public void checkOpenId(Map<String, String> params) {
        // Unlike loginOperator, this does not show loading itself; handleCheckOpenId and the error
        // path still call hideLoading.
        addSubscribe(executeCheckOpenId(params));
    }

    /**
     * 第三方登录（执行第三方登录）
     */
    public void doThirdLogin(Map<String, String> params) {
        // Uses the same delayed start as the join flow: the empty Flowable's completion is held
        // back 1000 ms, and only then, on the main thread, is the third-party login subscribed.
        addSubscribe(Flowable.empty()
                .delay(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    addSubscribe(executeThirdLogin(params));
                })
                .subscribe());
    }

    /**
     * 账号和密码登录
     */
    private DisposableSubscriber<OperatorLoginBean> getLoginDisposable(Map<String, String> params) {
        // Uses a plain DisposableSubscriber, so success is judged by handleOperatorInfo from the
        // bean's own flag rather than by RrsSubscriber's split into success, failure and logout
        // callbacks.
        return mModel.loginOperator(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<OperatorLoginBean>() {
                    @Override
                    public void onNext(OperatorLoginBean operatorLoginBean) {
                        handleOperatorInfo(operatorLoginBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Logs only when there is a non-empty message; the user sees the generic
                        // service error either way.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("LoginPresenter", t.getMessage());
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // hideLoading runs on completion, even after a successful login has
                        // already called handleJump.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 检查是否存在OpenId，检查是否需要绑定手机号
     */
    private DisposableSubscriber<OperatorLoginBean> executeCheckOpenId(Map<String, String> params) {
        return mModel.checkOpenId(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<OperatorLoginBean>() {
                    @Override
                    public void onNext(OperatorLoginBean operatorLoginBean) {
                        Log.d("LoginPresenter", "CheckOpenId：" + operatorLoginBean.toString());
                        handleCheckOpenId(operatorLoginBean);
                    }

                    // An error here shows the generic service error and hides the loading
                    // indicator.
                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("LoginPresenter", t.getMessage());
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 第三方登录（执行第三方登录）
     */
    private DisposableSubscriber<OperatorLoginBean> executeThirdLogin(Map<String, String> params) {
        // The return type fits because RrsSubscriber is itself a DisposableSubscriber; here the
        // result is split into logout, success, failure and error callbacks.
        return mModel.loginThirdOperator(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<OperatorLoginBean>(){
                    @Override
                    protected void doLoginOut() {
                        // Loading is hidden before logout leaves the screen.
                        mRootView.hideLoading();
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    @Override
                    protected void doSuccess(OperatorLoginBean operatorLoginBean) {
                        Log.d("LoginPresenter", "executeThirdLogin：" + operatorLoginBean.toString());
                        // Caching happens first, so member state is already set by the time
                        // handleJump runs.
                        cacheOperatorInfo(operatorLoginBean);
                        mRootView.showMessage(mApplication.getString(R.string.login_success));
                        mRootView.hideLoading();
                        mRootView.handleJump();
                    }

                    @Override
                    protected void doFailure(OperatorLoginBean operatorLoginBean) {
                        // Shows the server's message as given; unlike handleOperatorInfo, this
                        // path does not replace an empty message with err_service.
                        mRootView.showMessage(operatorLoginBean.getMsg());
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("LoginPresenter", t.getMessage());
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 处理操作员登录返回的结果
     */
    private void handleOperatorInfo(OperatorLoginBean operatorLoginBean) {
        // Example: a bean with isSuccess false and msg "" shows err_service, while a bean with a
        // non-empty msg shows that text as given.
        if (operatorLoginBean.isSuccess()) {
            cacheOperatorInfo(operatorLoginBean);
            mRootView.handleJump();
        } else if (TextUtils.isEmpty(operatorLoginBean.getMsg())) {
            mRootView.showMessage(mApplication.getString(R.string.err_service));
        } else {
            mRootView.showMessage(operatorLoginBean.getMsg());
        }
    }

    public void cacheLoginInfo(EditText etUsername, EditText etPassword) {
        // Delegates to the model; no values are read from the fields here.
        mModel.cacheLoginInfo(etUsername, etPassword);
    }

    /**
     * 处理CheckOpenId方法返回结果
     */
    private void handleCheckOpenId(OperatorLoginBean operatorLoginBean) {
        // Only the value 1 counts as registered; any other value, such as 0, leads to the
        // phone-binding screen when the call succeeds.
        boolean isRegister = operatorLoginBean.getIsRegeist() == 1;
        boolean isSuccess = operatorLoginBean.isSuccess();
        Log.d("LoginPresenter", "handleCheckOpenId - isRegister:" + isRegister);
        // Loading is hidden before branching, so every outcome, including both jumps, leaves no
        // loading indicator up.
        mRootView.hideLoading();
        // isRegister is consulted only when the call succeeded; on failure the message fallback
        // matches handleOperatorInfo.
        if (isSuccess) {
            if (isRegister) {
                cacheOperatorInfo(operatorLoginBean);
                mRootView.handleJump();
            } else {
                //跳转到绑定手机号界面
                Log.d("LoginPresenter", "handleCheckOpenId - 跳转到绑定手机号界面");
                mRootView.jumpBindingMobile();
            }
        } else {
            if (TextUtils.isEmpty(operatorLoginBean.getMsg())) {
                mRootView.showMessage(mApplication.getString(R.string.err_service));
            } else {
                mRootView.showMessage(operatorLoginBean.getMsg());
            }
        }

    }

    /**
     * 缓存操作员信息
     */
    private void cacheOperatorInfo(OperatorLoginBean operatorLoginBean) {
        // The whole bean is serialized with the shared Gson instance and stored under file
        // FILE_MEMBER, key KEY_MEMBER; the same bean is then loaded into MemberConstant and passed
        // to CommonUtils for its own caching.
        String operatorInfo = GsonSingleton.getInstance().toJson(operatorLoginBean, OperatorLoginBean.class);
        SPUtils.put(mApplication, "FILE_MEMBER", "KEY_MEMBER", operatorInfo);
        MemberConstant.initMember(operatorLoginBean);
        CommonUtils.cacheOperatorInfo(mApplication, operatorLoginBean);
    }
}
