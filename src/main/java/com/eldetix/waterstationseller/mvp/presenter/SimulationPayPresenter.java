/*
 * Drives the simulation pay screen through two flows. Registration compresses each non-empty image
 * path off the main thread and turns the results into numbered multipart parts on the main thread.
 * Only after every image is processed does it send the parts together with the form params.
 * Payment waits about a second, then sends the pay request and hands the resulting bean to the
 * view. Both requests hide the loading indicator in every outcome and log the user out on the
 * logout callback. A separate step saves a registration bean as JSON before asking the view to
 * submit.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.BitmapUtils;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.bean.SimulationPayBean;
import com.eldetix.waterstationseller.interceptors.ProgressRequestBody;
import com.eldetix.waterstationseller.mvp.contract.SimulationPayContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class SimulationPayPresenter extends BasePresenter<SimulationPayContract.Model, SimulationPayContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Injected like the sign-for-station presenter. mAppManager supplies the activity used for
     * logout, and mApplication supplies the string resources.
     */
    @Inject
    public SimulationPayPresenter(SimulationPayContract.Model model, SimulationPayContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Clears the injected collaborators after the base cleanup has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    // running index used to name the uploaded file parts
    int count;

    /**
     * The files list must be non-null. Null or empty entries are skipped, and params is passed
     * through untouched to the upload request.
     */
    public void registerForAutonomous(List<String> files, Map<String, String> params) {
        mRootView.showLoading();
        // Resetting to 1 makes every call start numbering at file1. For example, paths ["a.jpg",
        // "", "b.jpg"] keep indices 0 and 2 and yield the parts file1 and file2.
        count = 1;
        // Only onNext and onComplete touch this list, and both run on the main thread after
        // observeOn, so it is filled and read on one thread.
        List<MultipartBody.Part> parts = new ArrayList<>();

        // Indices are emitted rather than paths so that the filter and the compression step can
        // both read the list by position.
        addSubscribe(Flowable.range(0, files.size())
                .subscribeOn(Schedulers.io())
                .filter((Integer it) -> {
                    return !TextUtils.isEmpty(files.get(it));
                })
                .flatMap(new Function<Integer, Flowable<File>>() {
                    @Override
                    public Flowable<File> apply(Integer integer) {
                        Bitmap bitmap = BitmapUtils.getimage(files.get(integer));
                        File imgFile = new File(BitmapUtils.saveBitmap(bitmap));
                        return Flowable.just(imgFile);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<File>() {
                    @Override
                    public void onNext(File file) {
                        // Every part is sent as image/png whatever the source format. The progress
                        // wrapper only logs progress values on the main thread.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        ProgressRequestBody proBody = new ProgressRequestBody(requestBody, (int progress) -> {
                            Flowable.just(progress).subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe((Integer pro) -> {
                                        Log.i("123", "progress:" + pro);
                                    });
                        });

                        // The key and the file name share the same counter, so the key file2
                        // always pairs with file2.png.
                        String keyFile = "file" + count;
                        String nameFile = "file" + count + ".png";
                        Log.i("123", "keyFile:" + keyFile + " | nameFile:" + nameFile);

                        MultipartBody.Part part = MultipartBody.Part
                                .createFormData(keyFile, nameFile, proBody);
                        parts.add(part);

                        count++;
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("SimulationPayPresenter", t.getMessage());
                            mRootView.showMessage(t.getMessage());
                        }
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Registered through addSubscribe, the same way as the outer image flow,
                        // so the presenter tracks both subscriptions.
                        addSubscribe(executeRegisterForSimulation(parts, params));
                    }
                }));
    }

    /**
     * Each of the four callbacks calls hideLoading, so the indicator shown by
     * registerForAutonomous is cleared whichever outcome RrsSubscriber reports. The failure branch
     * shows the server's own message, while the error branch shows the fixed service-error string.
     */
    public RrsSubscriber<BaseResultBean> executeRegisterForSimulation(List<MultipartBody.Part> parts, Map<String, String> params) {
        return mModel.registerForAutonomous(parts, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<BaseResultBean>() {
                    @Override
                    protected void doLoginOut() {
                        mRootView.hideLoading();
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    @Override
                    protected void doSuccess(BaseResultBean baseResult) {
                        // The success message is shown before the loading is hidden and the view
                        // is told that registration succeeded.
                        mRootView.showMessage(mApplication.getString(R.string.join_success));
                        mRootView.hideLoading();
                        mRootView.registerForSimulationSuccess();
                    }

                    @Override
                    protected void doFailure(BaseResultBean baseResult) {
                        mRootView.hideLoading();
                        mRootView.showMessage(baseResult.getMsg());
                    }

                    @Override
                    protected void doError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("SimulationPayPresenter", t.getMessage());
                        }
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }
                });
    }


    /**
     * Loading appears at once. The delay also postpones the empty Flowable's completion by one
     * second, so the request starts about a second later on the main thread.
     */
    public void payForSimulation(Map<String, String> param) {
        mRootView.showLoading();
        Flowable.empty().delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    addSubscribe(executePayForSimulation(param));
                })
                .subscribe();
    }

    /**
     * Handles outcomes the same way as executeRegisterForSimulation, except that success passes
     * the whole SimulationPayBean to the view and failure also logs the bean's toString.
     */
    public RrsSubscriber<SimulationPayBean> executePayForSimulation(Map<String, String> params) {
        return mModel.payForSimulation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<SimulationPayBean>() {
                    @Override
                    protected void doLoginOut() {
                        mRootView.hideLoading();
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    @Override
                    protected void doSuccess(SimulationPayBean payBean) {
                        mRootView.hideLoading();
                        mRootView.payForSimulationSuccess(payBean);
                    }

                    @Override
                    protected void doFailure(SimulationPayBean payBean) {
                        Log.d("SimulationPayPresenter", "executePayForSimulation: " + payBean.toString());
                        mRootView.hideLoading();
                        mRootView.showMessage(payBean.getMsg());
                    }

                    @Override
                    protected void doError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage())) {
                            Log.d("SimulationPayPresenter", t.getMessage());
                        }
                        mRootView.hideLoading();
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }
                });
    }


    /**
     * Serialises the bean with the shared Gson instance, stores it under the key REGISTER_BEAN,
     * and only then tells the view to submit.
     */
    public void paySuccess(Context context, RegisterBean bean) {
        String json = GsonSingleton.getInstance().toJson(bean);
        SPUtils.put(context, "REGISTER_BEAN", json);
        mRootView.submitData();
    }
}
