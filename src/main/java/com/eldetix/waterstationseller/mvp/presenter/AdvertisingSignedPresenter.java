/*
 * Drives the advertising sign-off screen. It asks for camera permission, merges picked photo paths
 * into the view's list, then compresses each photo, packs it as a numbered multipart PNG part and
 * submits all parts with operator parameters through the model. singedAdvertising must run first,
 * because only its onComplete calls doDingedAdvertising, and only after every part is in the list.
 * The progress dialog opened on subscribe is closed either on a compression error or once the
 * submit stream ends. Server-side failures go through handleError, while thrown errors go to
 * handleException.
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
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.BitmapUtils;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.interceptors.ProgressRequestBody;
import com.eldetix.waterstationseller.mvp.contract.AdvertisingSignedContract;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import timber.log.Timber;

@ActivityScope
public class AdvertisingSignedPresenter extends BasePresenter<AdvertisingSignedContract.Model, AdvertisingSignedContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Running index for multipart part names. It is reset to 1 for each upload and increased after
     * each part, so parts are named file1, file2 and so on.
     */
    int count;

    @Inject
    public AdvertisingSignedPresenter(AdvertisingSignedContract.Model model, AdvertisingSignedContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup, so this presenter stops holding
        // the application and helpers of a destroyed screen.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The view launches the camera only after PermissionUtil reports the permission granted; the
     * view's RxPermissions and the error handler are handed to PermissionUtil for the request.
     */
    public void requestCamera() {
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //request permission success, do something.
                mRootView.launchCamera();
            }
        }, mRootView.getRxPermissions(), mRootView, mErrorHandler);
    }

    /**
     * Inserts each non-empty path just before the last entry of the view's list, lowers the view's
     * max count by one per photo, and keeps the list at five entries. Example: with paths [a, b,
     * c], size is 3, so s goes in at index 2, giving [a, b, s, c]; size becomes 4 and nothing is
     * removed. With five entries, the list grows to six and the entry at index 5, the last one, is
     * dropped.
     */
    public void handleSelectPhotos(List<String> list) {
        Flowable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.showPhotos();
                    }
                })
                .filter(s -> !TextUtils.isEmpty(s))
                .subscribe(s -> {
                    int size = mRootView.getPaths().size();
                    int maxCount = mRootView.getMaxCount();
                    mRootView.getPaths().add(size - 1, s);
                    maxCount--;
                    size++;
                    mRootView.setMaxCount(maxCount);
                    if (size > 5) {
                        mRootView.getPaths().remove(size -1);
                    }
                });
    }

    /**
     * Compresses each non-empty path on the io scheduler, builds the parts on the main thread, and
     * hands the full list to doDingedAdvertising only on completion. An empty or all-empty file
     * list completes at once, so an empty part list is still submitted.
     */
    public void singedAdvertising(List<String> files, int backlogId) {

        // Numbering restarts at 1 on every call because count is a field kept across uploads.
        count = 1;
        // Filled only from onNext and read once in onComplete, so the submit call receives the
        // parts for every file that made it through.
        List<MultipartBody.Part> parts = new ArrayList<>();
        Flowable.fromIterable(files)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        DialogUtils.showProgressDialog(mAppManager.getCurrentActivity(),"图片上传中，请稍后...");
                    }
                })
                .filter(path -> !TextUtils.isEmpty(path))
                .flatMap(new Function<String, Flowable<File>>() {
                    @Override
                    public Flowable<File> apply(@NonNull String s) throws Exception {
                        // The photo is read into a Bitmap and saved back out, and the saved path
                        // becomes the uploaded file; an exception here ends the stream in onError.
                        Bitmap image = BitmapUtils.getimage(s);
                        File imgFile = new File(BitmapUtils.saveBitmap(image));
                        return Flowable.just(imgFile);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Unbounded demand lets every compressed file through without any further
                        // request calls.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(File file) {
                        // Each file is sent as image/png and wrapped so that upload progress is
                        // reported; the progress values are only logged.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        ProgressRequestBody proBody = new ProgressRequestBody(requestBody, progress -> {
                            Observable.just(progress).subscribeOn(AndroidSchedulers.mainThread()).subscribe(pro -> {
                                Log.i("123", "progress:" + pro);
                            });
                        });

                        // With count 1, the part is keyed file1 and named file1.png; the next file
                        // gets file2.
                        String keyFile = "file" + count;
                        String nameFile = "file" + count + ".png";
                        Log.i("123", "keyFile:" + keyFile + " | nameFile:" + nameFile);
                        MultipartBody.Part part = MultipartBody.Part.createFormData(keyFile, nameFile, proBody);
                        parts.add(part);
                        count++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed compression or save lands here: the dialog is closed and no
                        // request is sent.
                        DialogUtils.dismissProgressDialog();
                        mRootView.showMessage("签收失败");
                    }

                    @Override
                    public void onComplete() {
                        doDingedAdvertising(parts, backlogId);

                    }
                });
    }


    /**
     * 提交广告签收
     *
     * @param parts
     * @param backlogId
     */
    final void doDingedAdvertising(List<MultipartBody.Part> parts, int backlogId) {
        // The model call runs on io and its result comes back on main. A result that is not a
        // success is shown through handleError and filtered out, so onSuccess fires only for a
        // success. doAfterTerminate closes the dialog whether the stream completes or errors, and
        // bindToLifecycle ties the subscription to the view.
        mModel.singedAdvertising(parts, generateSingedAdvertisingParams(), backlogId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<BaseResultBean>() {
                    @Override
                    public boolean test(@NonNull BaseResultBean baseResultBean) throws Exception {
                        if (!baseResultBean.isSuccess()) {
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
                    public void accept(@NonNull BaseResultBean baseResultBean) throws Exception {
                        mRootView.onSuccess();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        handleException(throwable);
                    }
                });
    }

    /**
     * Starts from the shared token parameters from CommonUtils, then adds the operator name and id
     * read through SPUtils, defaulting to an empty name and 0; both values are sent as strings.
     */
    private Map<String, String> generateSingedAdvertisingParams() {
        Map<String, String> params = new HashMap<>();
        CommonUtils.addCommonWithTokenParams(mApplication, params);
        params.put("operatorName", SPUtils.get(UiUtils.getContext(), "OPERATOR_NAME", "").toString());
        params.put("operatorId",  SPUtils.get(UiUtils.getContext(), "OPERATOR_ID", 0).toString());
        return params;
    }

    /**
     * Shows the server message first; code 302 additionally logs the user out from the current
     * activity.
     */
    private void handleError(int code, String msg) {
        mRootView.showMessage(msg);
        if (code == 302) {
            CommonUtils.logout(mAppManager.getCurrentActivity());
        }
    }

    /**
     * Thrown errors are logged with Timber, and the user sees the generic err_service string
     * instead of the raw message.
     */
    private void handleException(@NonNull Throwable throwable) {
        Timber.e(throwable);
        mRootView.showMessage(mApplication.getString(R.string.err_service));
    }


}
