/*
 * Handles a filter-replacement application for a dispenser. It loads the filter's change
 * information, asks for camera permission, and submits the application with optional images.
 * applyChangeFilter compresses each non-empty image path on the io scheduler and saves it to a
 * file. On the main thread it wraps each file as a numbered multipart part, using the count field.
 * When every image is done, it hands the parts to doApplyChangeFilter, which sends either a
 * multipart request or a plain one. A progress dialog is opened before the image work and closed
 * when the submission ends or fails. Replies and errors are handled as elsewhere: a false success
 * flag shows the message (and code 302 logs out), and a thrown error is logged with a generic
 * message.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.utils.BitmapUtils;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.FilterRateBean;
import com.eldetix.waterstationseller.interceptors.ProgressRequestBody;
import com.eldetix.waterstationseller.mvp.contract.FilterApplyContract;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import timber.log.Timber;

/**
 * 滤芯更换申请
 */
@ActivityScope
public class FilterApplyPresenter extends BasePresenter<FilterApplyContract.Model, FilterApplyContract.View> {
    /**
     * Injected collaborators, cleared in onDestroy. mAppManager supplies the current activity for
     * the dialog and for logout. mApplication supplies the error string. mErrorHandler is passed
     * to the permission request.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public FilterApplyPresenter(FilterApplyContract.Model model, FilterApplyContract.View rootView,
                                RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取滤芯更换信息
     *
     * @param dispenserNo
     */
    public void getFilterRate(String dispenserNo) {
        // The reply is checked on the main thread. A failed reply is shown and dropped, so
        // updateFilterData receives only successful ones.
        mModel.getFilterRate(generateGetFilterParams(dispenserNo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<FilterRateBean>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull FilterRateBean filterRateBean) throws Exception {
                        if (!filterRateBean.isSuccess()) {
                            handleError(filterRateBean.getError(), filterRateBean.getMsg());
                        }
                        return filterRateBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//管理生命周期
                .subscribe(new Consumer<FilterRateBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull FilterRateBean filterRateBean) throws Exception {
                        mRootView.updateFilterData(filterRateBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * 生成获取滤芯更换信息参数
     *
     * @return
     */
    private Map<String, String> generateGetFilterParams(String dispenserNo) {
        Map<String, String> params = new TreeMap<>();

        //公共参数
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);

        //各个参数
        params.put("dispenserNo", String.valueOf(dispenserNo));
        // The stored OPERATOR_ID is read with 0 passed as the default, then converted to a string
        // for the request.
        params.put("operatorId", SPUtils.get(UiUtils.getContext(), "OPERATOR_ID", 0).toString());

        return params;
    }

    /**
     * 处理错误
     *
     * @param errorCode
     * @param msg
     */
    private void handleError(int errorCode, String msg) {
        mRootView.showMessage(msg);
        // Code 302 triggers logout from the current activity after the message is shown.
        if (errorCode == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * 处理异常
     *
     * @param throwable
     */
    final void handleException(@io.reactivex.annotations.NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(com.eldetix.waterstationseller.R.string.err_service));
    }

    /**
     * 选择图片
     */
    public void selectImage() {
        // Only the success path is handled here: once the camera permission is granted, the View
        // is told to go on with picking an image.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                mRootView.onRequestPermissionSuccess();
            }
        }, mRootView.getRxPermission(), mRootView, mErrorHandler);
    }

    // 上传文件的编号，用于生成表单字段名和文件名
    int count = 1;

    /**
     * 申请更换滤芯
     *
     * @param paramsMap
     * @param imagePaths
     */
    public void applyChangeFilter(Map<String, String> paramsMap, List<String> imagePaths) {
        // The list is local to this call. onNext fills it on the main thread and onComplete passes
        // it on, so two overlapping calls do not share parts. They do share count.
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Reset so that this submission numbers its parts from file1, even if an earlier call left
        // count higher.
        count = 1;
        Flowable.fromIterable(imagePaths)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        // The subscription signal passes back on the thread that called
                        // applyChangeFilter. The dialog therefore opens there, before image work
                        // starts on io.
                        DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(), "正在提交数据，请稍后...");
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        // Null or empty paths are skipped. If every path is skipped, no parts are
                        // built and onComplete submits the form without images.
                        return !TextUtils.isEmpty(s);
                    }
                })
                .flatMap(new Function<String, Flowable<File>>() {
                    @Override
                    public Flowable<File> apply(@NonNull String s) throws Exception {
                        Bitmap bitmap;
                        // Compression and saving run on the io scheduler because they come before
                        // observeOn. Each path yields a new file at the location saveBitmap
                        // returns.
                        bitmap = BitmapUtils.getimage(s);
                        File imgFile = new File(BitmapUtils.saveBitmap(bitmap));
                        return Flowable.just(imgFile);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // All files are requested at once, so there is no backpressure limit on
                        // how many compressed files are delivered.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(File file) {
                        // Each file is declared as image/png, which matches the ".png" file name
                        // given to the part.
                        final RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        ProgressRequestBody proBody = new ProgressRequestBody(requestBody,
                                new ProgressRequestBody.ProgressRequestListener() {
                                    @Override
                                    public void onProgress(final int progress) {
                                        // Progress updates are only logged. The View gets no
                                        // upload progress from this callback.
                                        Observable.just(progress)
                                                .subscribeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Integer>() {
                                                    @Override
                                                    public void accept(@NonNull Integer pro) throws Exception {
                                                        Log.i("123", "progress:" + pro);
                                                    }
                                                });
                                    }
                                });
                        // Field and file names come from count. The first file is "file1" /
                        // "file1.png", the next "file2". count is reset to 1 at the start of each
                        // call, so every submission numbers its files from file1.
                        final String keyFile = "file" + count;
                        final String nameFile = "file" + count + ".png";
                        Log.i("123", "keyFile:" + keyFile + " | nameFile:" + nameFile);
                        MultipartBody.Part part = MultipartBody.Part.createFormData(keyFile, nameFile, proBody);
                        // Parts are added in the order the files arrive, with count already used
                        // in this part's name.
                        parts.add(part);
                        count++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The dialog has to be closed here because an error stops the chain before
                        // doApplyChangeFilter, and nothing else would close it.
                        DialogUtils.dismissProgressDialog();
                        handleException(t);
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after every path has been handled. The dialog opened in
                        // doOnSubscribe stays up until doApplyChangeFilter's stream ends.
                        doApplyChangeFilter(parts, paramsMap);
                    }
                });
    }

    /**
     * 申请更换滤芯
     *
     * @param parts
     * @param paramsMap
     */
    final void doApplyChangeFilter(List<MultipartBody.Part> parts, Map<String, String> paramsMap) {
        Flowable<BaseResultBean> flowable;
        // Trace: two valid images give two parts and the multipart call. No valid images, or a
        // null list, give the call that sends only paramsMap.
        if (parts != null && parts.size() > 0) {
            flowable = mModel.applyChangeFilter(parts, paramsMap);
        } else {
            flowable = mModel.applyChangeFilter(paramsMap);
        }
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogUtils.dismissProgressDialog();
                    }
                })
                .doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {
                        DialogUtils.dismissProgressDialog();
                    }
                })
                .filter(new Predicate<BaseResultBean>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull BaseResultBean baseResultBean) throws Exception {
                        // A failed reply shows its message (with logout for code 302) and is
                        // dropped, so onChangeFilterSuccess is never called for it.
                        if (!baseResultBean.isSuccess()) {
                            handleError(baseResultBean.getError(), baseResultBean.getMsg());
                        }
                        return baseResultBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))//管理生命周期
                .subscribe(new Consumer<BaseResultBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseResultBean baseResultBean) throws Exception {
                        // Only replies whose success flag is true reach this point.
                        mRootView.onChangeFilterSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }
}
