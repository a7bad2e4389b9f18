/*
 * Runs the note-posting screen. It asks for camera and storage permission, lets the user pick
 * photos, and compresses the chosen images on an IO thread. Each compressed image is wrapped as a
 * numbered multipart PNG part, and the parts are sent through the model with the note text,
 * region, type and member fields. Both posting paths show loading first; the shared result
 * subscriber hides it and reports success to the view. A separate method opens the image viewer at
 * a chosen position.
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
import com.jess.arms.widget.imageloader.ImageLoader;
import com.luck.picture.lib.model.PictureConfig;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.BitmapUtils;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.ImageScanBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.interceptors.ProgressRequestBody;
import com.eldetix.waterstationseller.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationseller.mvp.ui.activity.ImageScanActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class PostingNotePresenter extends BasePresenter<PostingNoteContract.Model, PostingNoteContract.View>{

    /**
     * Dependencies received at construction and dropped in onDestroy; mAppManager supplies the
     * current activity for photo picking and for navigation.
     */
    private RxErrorHandler mErrorHandler;
    Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Dependency injection supplies all six arguments; the model and view go to the base
     * presenter, which exposes them as mModel and mRootView.
     */
    @Inject
    public PostingNotePresenter(PostingNoteContract.Model model
            , PostingNoteContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references after the base teardown, so the presenter stops holding the
     * application, loader and manager once the screen is gone.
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
     * 发帖动作
     */
    public void doPostingNote(List<String> listPhotoPath, String regionCode, String content, int type) {
        // Loading shown here is hidden again only in the upload subscriber's doFinally or in the
        // compression onError.
        mRootView.showLoading();
        addSubscribe(compressPhoto(listPhotoPath, regionCode, content, type));
    }

    /**
     * 发帖动作 - 无图片
     */
    public void doPostingNote(String regionCode, String content, int type) {
        mRootView.showLoading();
        // The empty Flowable's completion is held back by the 500 ms delay, which runs on RxJava's
        // computation scheduler, and only then does doOnComplete start the upload. So the request
        // begins half a second after loading is shown.
        Flowable.empty()
                .delay(500, TimeUnit.MILLISECONDS)
                .doOnComplete(() -> addSubscribe(executePublishNote(regionCode, content, type)))
                .subscribe();
    }

    /**
     * 图片压缩
     */
    private DisposableSubscriber<File> compressPhoto(List<String> listPath, String regionCode, String content, int type) {
        // 上传的单图文件列表，其中每个文件代表一张图片
        final List<MultipartBody.Part> listPart = new ArrayList<>();

        // Paths are streamed on the IO scheduler, and entries that are empty or point to no
        // existing file are dropped before compression. For example, three paths with one missing
        // file yield two parts.
        return Flowable.fromIterable(listPath)
                .subscribeOn(Schedulers.io())
                .filter(path -> {
                    if (TextUtils.isEmpty(path))
                        return false;

                    File imgFile = new File(path);
                    return imgFile.exists();
                })
                //压缩
                .flatMap(new Function<String, Flowable<File>>() {
                    @Override
                    public Flowable<File> apply(@NonNull String path) throws Exception {
                        // 压缩图片
                        Bitmap bm = BitmapUtils.compressImage(path, 2, 500);
                        // 转换成文件
                        File file =  new File(BitmapUtils.saveBitmap(bm));
                        return Flowable.just(file);
                    }
                })
                .doOnComplete(() -> {
                    //图片压缩完毕，进行上传图片
                    addSubscribe(executePublishNote(listPart, regionCode, content, type));
                })
                .subscribeWith(new DisposableSubscriber<File>() {

                    // Each compressed file becomes a PNG request body, wrapped so that upload
                    // progress is logged on the main thread.
                    @Override
                    public void onNext(File file) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);

                        // 包装完整的请求体
                        ProgressRequestBody proBody = new ProgressRequestBody(requestBody, progress -> Flowable
                                .just(progress)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(pro -> Log.i("PostingNotePresenter", "progress:" + pro)));

                        // Parts are numbered by arrival order because size() grows by one per
                        // onNext. The first part gets key file1 and name file1.png, the second
                        // file2 and file2.png.
                        String keyFile = "file" + (listPart.size() + 1);
                        String nameFile = keyFile + ".png";

                        // 创建MultipartBody.Part
                        MultipartBody.Part part = MultipartBody.Part.createFormData(keyFile, nameFile, proBody);
                        listPart.add(part);
                    }

                    // A compression or file error ends the stream without reaching doOnComplete,
                    // so nothing is posted; the user sees the generic service error and loading is
                    // hidden.
                    @Override
                    public void onError(Throwable t) {
                        if ((t != null) && (!TextUtils.isEmpty(t.getMessage()))) {
                            Log.d("PostingNotePresenter", t.getMessage());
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
     * Sends the image parts together with the form fields; the request runs on IO and its result
     * comes back on the main thread to the shared subscriber.
     */
    private DisposableSubscriber<BaseResultBean> executePublishNote(List<MultipartBody.Part> listPart, String regionCode, String content, int type) {
        return mModel
                .publishNote(listPart, configPostingNoteParam(content, regionCode, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getPostingNoteSubscriber());
    }

    /**
     * Same flow as the overload above but with no image parts, used for posts without photos.
     */
    private DisposableSubscriber<BaseResultBean> executePublishNote(String regionCode, String content, int type) {
        return mModel
                .publishNote(configPostingNoteParam(content, regionCode, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(getPostingNoteSubscriber());
    }

    /**
     * Shared result handling: on success the view is told the note was published, and doFinally
     * hides the loading shown by doPostingNote, each after the base class's own handling.
     */
    private SimpleDisposeSubscriber<BaseResultBean> getPostingNoteSubscriber() {
        return new SimpleDisposeSubscriber<BaseResultBean>(mApplication) {
            @Override
            protected void doSuccess(BaseResultBean basicResultBean) {
                super.doSuccess(basicResultBean);

                mRootView.publishNoteSuccess();
            }

            @Override
            protected void doFinally() {
                super.doFinally();
                mRootView.hideLoading();
            }
        };
    }

    /**
     * Builds the form fields from the global member state. A TreeMap keeps the keys in sorted
     * order, and the common token fields from CommonUtils go in first.
     */
    private Map<String, String> configPostingNoteParam(String content, String regionCode, int type) {

        final int memberId = MemberConstant.sMemberId;
        final int operatorId = MemberConstant.sOperatorId;
        final String memberName = MemberConstant.sMemberName;
        final String operatorName = MemberConstant.sOperatorName;

        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("memberId", String.valueOf(memberId));
        params.put("memberName", memberName);

        // Optional fields are left out rather than sent empty: content and regionCode only when
        // non-empty, operatorId only when not -1, and operatorName only when non-empty. memberId,
        // memberName and type are always added.
        if (!TextUtils.isEmpty(content)) {
            params.put("content", content);
        }

        params.put("type", String.valueOf(type));

        if (!TextUtils.isEmpty(regionCode)) {
            params.put("regionCode", regionCode);

            Log.d("PostingNotePresenter", "configPostingNoteParam - regionCode: " + regionCode);
        }

        if (operatorId != -1) {
            params.put("operatorId", String.valueOf(operatorId));
        }
        if (!TextUtils.isEmpty(operatorName)) {
            params.put("operatorName", operatorName);
        }

        return params;
    }


    /**
     * Requests camera and both storage permissions together. The callback receives true only when
     * all three are granted; otherwise a prompt asks the user to allow camera and storage access.
     */
    public void selectPhoto(RxPermissions rxPermissions, int maxSelNum) {
        //权限管理
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(isRanted -> {

                    if (isRanted) {
                        //执行选取图片动作
                        CommonUtils.doSelectPhoto(false, maxSelNum, mAppManager.getCurrentActivity(), new PictureConfig.OnSelectResultCallback() {
                            @Override
                            public void onSelectSuccess(List<LocalMedia> list) {

                                // A null or empty selection is ignored and leaves the view
                                // unchanged. Otherwise each item's path is collected in order, and
                                // the full list goes to the view once iteration completes.
                                if (list != null && list.size() > 0) {
                                    final List<String> listPath = new ArrayList<>();

                                    Flowable.fromIterable(list)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnComplete(() -> {
                                                mRootView.displaySelectedPhoto(listPath);
                                            })
                                            .subscribe(localMedia -> listPath.add(localMedia.getPath()));
                                }
                            }
                        });
                    } else {
                        mRootView.showMessage(mApplication.getString(R.string.prompt_config_camera_storage_permission));
                    }
                });
    }

    /**
     * Opens the image viewer; the starting position and the image list travel in the bundle under
     * KEY_CURRENT_POSITION and KEY_CONTENT.
     */
    public void jumpImageScan(int index, ArrayList<ImageScanBean> listUrl) {
        Intent intent = new Intent(mAppManager.getCurrentActivity(), ImageScanActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("KEY_CURRENT_POSITION", index);
        bundle.putParcelableArrayList("KEY_CONTENT", listUrl);
        intent.putExtras(bundle);

        mRootView.launchActivity(intent);
    }
}
