/*
 * Drives the operator's personal screen: it loads ranking and operator-property data through the
 * injected model, uploads a new head image, and maps a rank number to a level icon. Each network
 * call is subscribed on an io() thread and observed on the Android main thread, so every mRootView
 * call inside the subscribers runs on the UI thread. Subscribers are handed to addSubscribe so the
 * base presenter holds them. Request identity comes from static MemberConstant fields read at call
 * time, and a successful head upload writes the new URL back into MemberConstant.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.OperatorHeadBean;
import com.eldetix.waterstationseller.bean.OperatorPropertyBean;
import com.eldetix.waterstationseller.bean.RankingResult;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.interceptors.ProgressRequestBody;
import com.eldetix.waterstationseller.mvp.contract.MineContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the injected references. After this,
     * executeUploadHead would throw NullPointerException on mAppManager.getCurrentActivity(), so
     * no upload may be started once the presenter is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryHomePageRanking(Map<String, String> map) {
        addSubscribe(executeQueryHomePageRanking(map));
    }

    public void queryOperatorProperty() {
        addSubscribe(executeQueryOperatorProperty());
    }


    /**
     * The caller builds the whole query map, and it reaches the model unchanged. A failure result
     * and a thrown error both end in queryOperatorRankingFailure, so the view gets the same
     * callback whether the server rejected the request or the call threw.
     */
    public DisposableSubscriber<RankingResult> executeQueryHomePageRanking(Map<String, String> map) {
        return mModel.queryHomePageRanking(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<RankingResult>() {
            @Override
            protected void onStart() {
                super.onStart();
                Log.e("HttpLoggingInterceptor", "executeQueryHomePageRanking");
            }

            @Override
            protected void doLoginOut() {

            }

            @Override
            protected void doSuccess(RankingResult result) {
                Log.d("RRS", "result:" + result);
                mRootView.updateView(result);
            }

            @Override
            protected void doFailure(RankingResult result) {
                Log.d("RRS", "result:" + result);
                mRootView.queryOperatorRankingFailure();
            }

            @Override
            protected void doError(Throwable t) {
                // The view is told before logging and even when t is null.
                mRootView.queryOperatorRankingFailure();
                if (t != null) {
                    // String.valueOf turns a null message into the text "null", so a throwable
                    // without a message still produces a log line.
                    Log.d("RRS", String.valueOf(t.getMessage()));
                }
            }
        });
    }


    /**
     * Parameters are built fresh on each call by getQueryOperatorProperty. Unlike the ranking
     * query, a failure or an error here is only logged; the view receives no callback and keeps
     * whatever it already shows.
     */
    public DisposableSubscriber<OperatorPropertyBean> executeQueryOperatorProperty() {
        return mModel.queryOperatorPropertyBean(getQueryOperatorProperty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<OperatorPropertyBean>() {
            @Override
            protected void doLoginOut() {

            }

            @Override
            protected void doSuccess(OperatorPropertyBean result) {
                Log.d("MineFragment", "result:" + result);
                mRootView.updateOperatorProperty(result);
            }

            @Override
            protected void doFailure(OperatorPropertyBean result) {
                Log.d("MineFragment", "result:" + result);
            }

            @Override
            protected void doError(Throwable t) {
                if (t != null) {
                    Log.d("RRS", String.valueOf(t.getMessage()));
                }
            }
        });
    }


    /**
     * A TreeMap keeps the keys in sorted order. The three identity keys are put after
     * addCommonParams, so if the common parameters already hold "token", "operatorId" or
     * "memberId", these values replace them. Ids are turned into text with String.valueOf; for
     * example, operator id 12 becomes "12".
     */
    private Map<String, String> getQueryOperatorProperty() {
        TreeMap<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", MemberConstant.sToken);
        params.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));

        // only the keys are logged so the token stays out of the log
        Log.d("MineFragment", "getQueryOperatorProperty - params:" + params.keySet());

        return params;
    }


    /**
     * Makes the view visible before it picks an image. Ranks 0 and 1 both show icon_level1, and 2
     * to 5 each show their own icon. Any other value, such as 7 or -1, falls to default and leaves
     * the view visible with whatever drawable it already had.
     */
    public void displayOperatorLevel(ImageView ivLevel, int operatorRank) {
        ivLevel.setVisibility(View.VISIBLE);
        switch (operatorRank) {
            case 0:
                ivLevel.setImageResource(R.drawable.icon_level1);
                break;
            case 1:
                ivLevel.setImageResource(R.drawable.icon_level1);
                break;
            case 2:
                ivLevel.setImageResource(R.drawable.icon_level2);
                break;
            case 3:
                ivLevel.setImageResource(R.drawable.icon_level3);
                break;
            case 4:
                ivLevel.setImageResource(R.drawable.icon_level4);
                break;
            case 5:
                ivLevel.setImageResource(R.drawable.icon_level5);
                break;
            default:
                break;
        }
    }


    /**
     * 上传头像接口
     */
    public void uploadHead(String pathImg) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one gets the
        // choose-a-photo message without touching the file system.
        if (TextUtils.isEmpty(pathImg)) {
            mRootView.showMessage("请选择照片！");
        } else {
            File file = new File(pathImg);
            // A non-empty path can still name a file that is gone; this check shows a message
            // instead of starting a request.
            if (!file.exists()) {
                mRootView.showMessage("当前照片不存在，请重新选择！");
            } else {
                // The loading state shown here is hidden in executeUploadHead's doFinally, so the
                // two calls must be changed together.
                mRootView.showLoading();
                // The media type is always image/png, whatever format the chosen file really has.
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // ProgressRequestBody reports progress through this lambda. Each value is moved to
                // the main thread with Flowable.just and is only logged.
                ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody,
                        progress -> {
                            Flowable.just(progress)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(pro -> {
                                        Log.i("MinePresenter", "progress:" + pro);
                                    });
                        });
                String keyFile = "file";
                String nameFile = "file.png";
                // The multipart part always uses field name "file" and file name "file.png", never
                // the original file name.
                MultipartBody.Part filePart = MultipartBody.Part.createFormData(keyFile, nameFile, progressRequestBody);
                addSubscribe(executeUploadHead(filePart));
            }
        }
    }


    /**
     * Reads the operator id at call time. A null result or an empty url shows the failure message.
     * Otherwise the URL is stored, the head is redisplayed and a success message is shown.
     */
    private DisposableSubscriber<OperatorHeadBean> executeUploadHead(MultipartBody.Part filePart) {
        int operatorId = MemberConstant.sOperatorId;
        return mModel.uploadHead(filePart, operatorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<OperatorHeadBean>(mAppManager.getCurrentActivity()) {
                    @Override
                    protected void doSuccess(OperatorHeadBean result) {
                        super.doSuccess(result);
                        if (result == null || TextUtils.isEmpty(result.getUrl())) {
                            mRootView.showMessage("头像上传失败!");
                        } else {
                            String headUrl = result.getUrl();
                            // The static field is set before displayHead, so other readers of
                            // MemberConstant see the new URL at once. updateHeadUrl is also given
                            // the Application context.
                            MemberConstant.sHeadUrl = headUrl;
                            MemberConstant.updateHeadUrl(mApplication, headUrl);
                            mRootView.displayHead(false, headUrl);
                            mRootView.showMessage("头像上传成功!");
                        }
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        mRootView.hideLoading();
                    }
                });
    }

}
