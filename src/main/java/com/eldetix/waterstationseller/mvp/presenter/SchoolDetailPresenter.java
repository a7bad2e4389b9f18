/*
 * Loads one article's detail and sends an operation on that article, such as a like, for the
 * SchoolDetail screen. Each public method builds a TreeMap of request parameters, calls the model
 * on an IO thread and switches to the main thread. A filter drops any response whose success flag
 * is false, after showing its message and logging out on error code 302. Successful responses go
 * to the view, and stream errors are logged and shown as a generic service error. Both
 * subscriptions are handed to addSubscribe from BasePresenter.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.TopicDetailBean;
import com.eldetix.waterstationseller.mvp.contract.SchoolDetailContract;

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
public class SchoolDetailPresenter extends BasePresenter<SchoolDetailContract.Model, SchoolDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SchoolDetailPresenter(SchoolDetailContract.Model model, SchoolDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * Flow: request, then filter on isSuccess, then view.updateData. A failed response never
     * reaches updateData; the view only gets the server message from handleError.
     */
    public void getArticleById(int articleId) {
        addSubscribe(mModel.getArticleById(generateGetArticleById(articleId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<TopicDetailBean>() {
                    @Override
                    public boolean test(@NonNull TopicDetailBean topicDetailBean) throws Exception {
                        // The filter has a side effect: reporting the error happens here, before
                        // the item is dropped, so the subscriber's success branch sees only good
                        // responses.
                        if (!topicDetailBean.isSuccess()) {
                            handleError(topicDetailBean.getError(), topicDetailBean.getMsg());
                        }
                        return topicDetailBean.isSuccess();
                    }
                })
                .subscribe(new Consumer<TopicDetailBean>() {
                    @Override
                    public void accept(@NonNull TopicDetailBean topicDetailBean) throws Exception {
                        mRootView.updateData(topicDetailBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // This branch handles thrown errors, such as network or parsing failures,
                        // not server responses flagged unsuccessful.
                        handleException(throwable);
                    }
                }));
    }

    /**
     * type is forwarded as its decimal string with no range check. On success the view is told to
     * refresh its like state; the response body itself is not passed on.
     */
    public void operateArticle(int articleId, int type) {
        addSubscribe(mModel.operateArticle(generateOperateArticle(articleId, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<BaseResultBean>() {
                    @Override
                    public boolean test(@NonNull BaseResultBean baseResultBean) throws Exception {
                        // Same filter pattern as getArticleById: show the message, log out on 302,
                        // then drop the item.
                        if (!baseResultBean.isSuccess()) {
                            handleError(baseResultBean.getError(), baseResultBean.getMsg());
                        }
                        return baseResultBean.isSuccess();
                    }
                })
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(@NonNull BaseResultBean baseResultBean) throws Exception {
                        //通知界面更新
                        mRootView.updateLikeData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                }));
    }

    /**
     * Uses the token-carrying common parameters and adds no sign entry, unlike
     * generateGetArticleById. Example: articleId 12, type 1 gives "articleId"="12" and "type"="1",
     * plus the stored member fields.
     */
    private Map<String, String> generateOperateArticle(int articleId, int type) {
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), param);
        // Falls back to 0 when no member id is stored, which is sent as "0"; memberName falls back
        // to the empty string.
        param.put("memberId", String.valueOf(SPUtils.get(UiUtils.getContext(), "MEMBER_ID", 0)));
        param.put("memberName", SPUtils.get(UiUtils.getContext(), "MEMBER_NAME", "").toString());
        param.put("articleId", String.valueOf(articleId));
        param.put("type", String.valueOf(type));
        return param;
    }

    /**
     * The common parameters here come without a token. TreeMap iterates keys in ascending order,
     * so anything built from its entries sees the same order whatever the insertion order.
     */
    private Map<String, String> generateGetArticleById(int articleId) {
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonParams(param);
        param.put("articleId", String.valueOf(articleId));
        param.put("channel", "dispenser_manageApp_Android");
        param.put("memberId", String.valueOf(SPUtils.get(UiUtils.getContext(), "MEMBER_ID", 0)));
        // The signature is computed from the map as filled at this moment, so it must stay the
        // last put; a key added after it would not be covered by the sign value.
        param.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(param, "YOUR_SIGN_KEY")));
        return param;
    }

    /**
     * The server message is always shown. Error code 302 additionally logs out using the activity
     * AppManager reports as current.
     */
    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        // 302: not logged in
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * The full throwable goes only to the log; the user sees the fixed err_service string, never
     * the exception text.
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }
}
