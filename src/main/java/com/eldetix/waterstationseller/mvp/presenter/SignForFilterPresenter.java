/*
 * Drives a screen for signing for a delivered filter. It looks up delivery information by tracking
 * number, lets the user pick photos once camera and storage permissions are granted, and opens a
 * full-screen image viewer. It also submits a signing note with compressed photos. Submission is a
 * two-stage chain: doPostingNote shows loading and starts compressPhoto, which compresses each
 * existing file on an io thread into a multipart part, and only when that stream completes does
 * executePublishNote send all parts with the form fields from configPostingNoteParam. Results and
 * errors reach the screen only through mRootView, and error code 302 also logs the user out.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.luck.picture.lib.model.PictureConfig;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.BitmapUtils;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.ExpressBean;
import com.eldetix.waterstationseller.bean.ImageScanBean;
import com.eldetix.waterstationseller.interceptors.ProgressRequestBody;
import com.eldetix.waterstationseller.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationseller.mvp.ui.activity.ImageScanActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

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

import timber.log.Timber;

/**
 * One presenter per activity scope; the model and view passed to BasePresenter are reached below
 * as mModel and mRootView.
 */
@ActivityScope
public class SignForFilterPresenter extends BasePresenter<SignForFilterContract.Model, SignForFilterContract.View> {
    /**
     * Helpers injected once in the constructor and set to null in onDestroy, so they are only
     * usable between construction and destruction.
     */
    Application mApplication;
    private RxErrorHandler mErrorHandler;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The model and view go to BasePresenter; the other four arguments are kept in the fields
     * above.
     */
    @Inject
    public SignForFilterPresenter(SignForFilterContract.Model model, SignForFilterContract.View rootView,
                                  RxErrorHandler handler, Application application,
                                  ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base teardown runs first, then the presenter drops its references to the
        // application-level helpers so they are no longer reachable through it.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 获取快递信息
     *
     * @param expressNumber 快递单号
     */
    public void getExpressInfo(String expressNumber) {
        // The request runs on an io thread and results are handled on the main thread so the view
        // can be touched; bindToLifecycle ties the subscription to the view's lifecycle.
        mModel.getExpressInfo(generateParams(expressNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<ExpressBean>() {
                    @Override
                    public boolean test(@NonNull ExpressBean expressBean) throws Exception {
                        // A failed response is reported through handleError here and then filtered
                        // out, so showExpressInfo only ever receives data from successful
                        // responses.
                        if (!expressBean.isSuccess()) {
                            handleError(expressBean.getError(), expressBean.getMsg());
                        }
                        return expressBean.isSuccess();
                    }
                })
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<ExpressBean>() {
                    @Override
                    public void accept(@NonNull ExpressBean expressBean) throws Exception {
                        mRootView.showExpressInfo(expressBean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Transport or parsing exceptions land here rather than in handleError, so
                        // they never trigger the 302 logout path.
                        handleException(throwable);
                    }
                });

    }

    /**
     * 生成获取快递信息参数
     *
     * @param expressNumber 快递单号
     * @return Map
     */
    private Map<String, String> generateParams(String expressNumber) {
        // TreeMap keeps keys in sorted order, so the common token fields and expressSn iterate
        // alphabetically rather than in insertion order.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);
        params.put("expressSn", expressNumber);
        return params;
    }

    /**
     * 处理接口请求失败返回的错误，如token失效
     *
     * @param errorCode 错误码
     * @param msg       内容
     */
    private void handleError(int errorCode, String msg) {
        // The server's message is always shown, whatever the code.
        mRootView.showMessage(msg);

        // Only 302 triggers extra action; any other error code just shows the message above.
        switch (errorCode) {
            case 302:
                //token失效，跳转登录页面
                CommonUtils.logout(mAppManager.getCurrentActivity());
                break;
        }
    }

    /**
     * 处理网络请求异常的错误
     *
     * @param throwable 异常
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }

    /**
     * 查看图片
     *
     * @param selectPosition 图片位置
     * @param photoList      图片列表
     */
    public void jumpImageScan(int selectPosition, ArrayList<ImageScanBean> photoList) {
        // The start position and photo list travel in one Bundle under fixed keys, and the launch
        // goes through the view rather than starting the activity here.
        Intent intent = new Intent(mAppManager.getCurrentActivity(), ImageScanActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CURRENT_POSITION", selectPosition);
        bundle.putParcelableArrayList("KEY_CONTENT", photoList);
        intent.putExtras(bundle);
        mRootView.launchActivity(intent);
    }

    /**
     * 发送反馈
     *
     * @param filePathList 图片文件列表
     * @param regionCode   工单分区编码
     * @param content      内容
     * @param typeNote     工单类型
     * @param dispenserNo  水站号
     * @param level        客户分级
     */
    public void doPostingNote(List<String> filePathList,
                              String regionCode, String content, int typeNote, String dispenserNo, String level) {
        // The loading indicator shown here stays up until compression fails or the upload reaches
        // any of its four outcomes; addSubscribe ties the compression subscriber to the presenter.
        mRootView.showLoading();
        addSubscribe(compressPhoto(filePathList, regionCode, content, typeNote, dispenserNo, level));
    }

    /**
     * 压缩照片
     *
     * @param filePathList 图片文件列表
     * @param regionCode   工单分区编码
     * @param content      内容
     * @param typeNote     工单类型
     * @param dispenserNo  水站号
     * @param level        客户分级
     */
    private DisposableSubscriber<File> compressPhoto(List<String> filePathList, String regionCode,
                                                     String content, int typeNote, String dispenserNo, String level) {
        // Shared between the subscriber's onNext, which fills it, and doOnComplete, which hands it
        // to the upload; flatMap delivers items one at a time, so adds never overlap.
        final List<MultipartBody.Part> listPart = new ArrayList<MultipartBody.Part>();
        // subscribeWith returns the subscriber it is given, so the caller can add it to the
        // presenter's disposables.
        return Flowable.fromIterable(filePathList)
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String path) throws Exception {
                        // Null or empty paths and paths of missing files are dropped silently; if
                        // every path is dropped, the upload still runs with an empty part list.
                        if (TextUtils.isEmpty(path)) {
                            return false;
                        }

                        File imgFile = new File(path);
                        return imgFile.exists();
                    }
                })
                .flatMap(new Function<String, Flowable<File>>() {
                    @Override
                    public Flowable<File> apply(@NonNull String path) throws Exception {
                        // Each surviving file is compressed by BitmapUtils and written out again,
                        // and the upload uses the new file at the path saveBitmap returns, not the
                        // original.
                        Bitmap bitmapCompress = BitmapUtils.compressImage(path, 2, 100);
                        return Flowable.just(new File(BitmapUtils.saveBitmap(bitmapCompress)));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Completion reaches this step only after every onNext below has run, so
                        // listPart already holds all parts; the upload gets its own subscription
                        // because this stream is finishing.
                        addSubscribe(executePublishNote(listPart, regionCode, content, typeNote, dispenserNo, level));
                    }
                })
                .subscribeWith(new DisposableSubscriber<File>() {
                    @Override
                    public void onNext(File file) {
                        // Every file is declared image/png and wrapped in ProgressRequestBody so
                        // upload progress is reported while the body is written.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        ProgressRequestBody proBody = new ProgressRequestBody(requestBody, new ProgressRequestBody.ProgressRequestListener() {
                            @Override
                            public void onProgress(int progress) {
                                // 切到主线程输出上传进度
                                Flowable.just(progress).
                                        observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer pro) throws Exception {
                                        // Progress is only logged, after hopping to the main
                                        // thread.
                                        Log.i("PostingNotePresenter", "progress:" + pro);
                                    }
                                });
                            }
                        });
                        // Field names come from the part count before adding, so the first file
                        // becomes "file1" / "file1.png" and the second "file2" / "file2.png".
                        String keyFile = "file" + (listPart.size() + 1);
                        String nameFile = keyFile + ".png";
                        MultipartBody.Part part = MultipartBody.Part.createFormData(keyFile, nameFile,
                                proBody);
                        listPart.add(part);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error while filtering, compressing or building parts ends the stream
                        // before completion, so doOnComplete never runs and no upload is sent.
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("PostingNotePresenter", t.getMessage());
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }

                    // Left empty because the upload is started from doOnComplete upstream.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 执行发布工单请求
     *
     * @param listPart    图片文件列表
     * @param regionCode  工单分区编码
     * @param content     内容
     * @param typeNote    工单类型
     * @param dispenserNo 水站号
     * @param level       客户分级
     */
    private DisposableSubscriber<BaseResultBean> executePublishNote(List<MultipartBody.Part> listPart, String regionCode,
                                                                    String content, int typeNote, String dispenserNo, String level) {
        // Sends all collected parts with the form fields and delivers the outcome on the main
        // thread.
        return mModel.publishNote(listPart, configPostingNoteParam(content, regionCode, typeNote, dispenserNo, level))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<BaseResultBean>() {

                    @Override
                    protected void doLoginOut() {
                        // Each of the four outcomes hides loading; only doSuccess also closes the
                        // screen through killMyself.
                        mRootView.showMessage(mApplication.getString(R.string.prompt_login));
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doSuccess(BaseResultBean result) {
                        mRootView.showMessage("签收成功");
                        mRootView.hideLoading();
                        mRootView.killMyself();
                    }

                    @Override
                    protected void doFailure(BaseResultBean result) {
                        // A failed result shows the server's message, while doError shows the
                        // generic service error.
                        mRootView.showMessage(result.getMsg());
                        mRootView.hideLoading();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("PostingNotePresenter", t.getMessage());
                        }
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 配置发送反馈工单的参数
     *
     * @param content     内容
     * @param regionCode  工单分区编码
     * @param typeNote    工单类型
     * @param dispenserNo 水站号
     * @param level       客户分级
     * @return Map
     */
    private Map<String, String> configPostingNoteParam(String content, String regionCode,
                                                       int typeNote, String dispenserNo, String level) {
        // Missing stored values fall back to -1 and an empty string; the casts rely on SPUtils
        // returning the type of the default.
        int memberId = (Integer) SPUtils.get(mApplication, "MEMBER_ID", -1);
        int operatorId = (Integer) SPUtils.get(mApplication, "OPERATOR_ID", -1);
        String memberName = (String) SPUtils.get(mApplication, "MEMBER_NAME", "");
        String operatorName = (String) SPUtils.get(mApplication, "OPERATOR_NAME", "");
        Map<String, String> param = new TreeMap<>();
        CommonUtils.addCommonParams(param);
        // memberId and memberName are always sent, even at their fallback values, while operatorId
        // and operatorName below are added only when set.
        param.put("memberId", String.valueOf(memberId));
        param.put("memberName", memberName);
        param.put("content", content);
        param.put("type", String.valueOf(typeNote));
        param.put("dispenserNo", dispenserNo);
        param.put("level", level);

        // regionCode is left out entirely when null or empty.
        if (!TextUtils.isEmpty(regionCode)) {
            param.put("regionCode", regionCode);
        }

        if (operatorId != -1) {
            param.put("operatorId", String.valueOf(operatorId));
        }

        if (!TextUtils.isEmpty(operatorName)) {
            param.put("operatorName", operatorName);
        }

        return param;
    }

    //获取需要获取的权限
    private static final String[] permissionsDangerous = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 进行图片选择
     *
     * @param rxPermissions 用于权限许可
     */
    public void selectPhoto(RxPermissions rxPermissions, final int photoCount) {
        // All three permissions are requested together; RxPermissions emits a single true only
        // when all of them are granted.
        rxPermissions
                .request(permissionsDangerous)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isRanted) throws Exception {
                        if (isRanted) {
                            // The picker is opened on the current activity and limited to
                            // photoCount selections.
                            CommonUtils.doSelectPhoto(false, photoCount, mAppManager.getCurrentActivity(), new PictureConfig.OnSelectResultCallback() {
                                @Override
                                public void onSelectSuccess(List<LocalMedia> list) {
                                    //返回存放选择结果的集合
                                    if (list == null || list.size() <= 0) {
                                        // A null or empty selection leaves the view untouched.
                                        return;
                                    }

                                    final List<String> listPath = new ArrayList<>();

                                    // Paths are collected in the order the picker returned them;
                                    // doOnComplete runs after the last one is added, so the view
                                    // receives the full list once.
                                    Flowable.fromIterable(list)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnComplete(new Action() {
                                                @Override
                                                public void run() throws Exception {
                                                    //全部转移数据完成进行查看
                                                    mRootView.displaySelectedPhoto(listPath);
                                                }
                                            })
                                            .subscribe(new Consumer<LocalMedia>() {
                                                @Override
                                                public void accept(LocalMedia it) throws Exception {
                                                    listPath.add(it.getPath());
                                                }
                                            });
                                }
                            });
                        } else {
                            // Any denied permission lands here and only shows a prompt; the picker
                            // is not opened.
                            mRootView.showMessage(mApplication.getString(R.string.prompt_config_camera_storage_permission));
                        }
                    }
                });
    }
}
