/*
 * Shows the signed-in operator's profile, read from static MemberConstant fields, and lets
 * non-station operators open a PDF contract. initView fills the avatar and text rows, using a
 * fallback string for blank values, and setListener sends a throttled tap on the contract row
 * through RxPermissionUtil.externalStorage with loadContract and a denial message. loadContract
 * opens a per-operator PDF from the SD card path if the file exists. Otherwise it shows a progress
 * dialog, waits briefly, downloads the file with signed parameters on an io thread, writes it to
 * that same path and opens it on the main thread in an external PDF viewer.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.mikepenz.iconics.view.IconicsImageView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.MD5Utils;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.app.utils.SDCardUtils;
import com.eldetix.waterstationseller.app.view.CustomFont;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;
import com.eldetix.waterstationseller.retrofit.DownloadFileRetrofit;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.utils.DeviceConfig;

import common.RRSBackNormalActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * Description:个人信息
 */

public class PersonalInfoActivity extends RRSBackNormalActivity {
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_personalName)
    TextView mTvPersonalName;
    @BindView(R.id.tv_personalMobile)
    TextView mTvPersonalMobile;
    @BindView(R.id.tv_personaAddress)
    TextView mTvPersonaAddress;
    @BindView(R.id.tv_identifyCard)
    TextView mTvIdentifyCard;
    @BindView(R.id.ll_contract)
    LinearLayout llContract;
    @BindView(R.id.iiv_contract)
    IconicsImageView iivContract;
    @BindView(R.id.iftv_head)
    IconFontTextView mIftvHead;
    /**
     * Created lazily on the first contract tap and reused for later taps.
     */
    RxPermissions mRxPermissions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.personal_info);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        iivContract.setIcon(CustomFont.Icon.fon_right);
        String headUrl      = MemberConstant.sHeadUrl;
        String name         = MemberConstant.sOperatorName;
        String mobile       = MemberConstant.sMobile;
        String identifyCard = MemberConstant.sIdentityCard;
        String provivce     = MemberConstant.sProvinceName;
        String city         = MemberConstant.sCityName;
        String region       = MemberConstant.sRegionName;
        String address      = MemberConstant.sOperatorAddress;
        // TextUtils.isEmpty is true for null as well as "", so a null URL becomes "" and
        // displayHead takes the placeholder branch.
        boolean isImageUrlEmpty = TextUtils.isEmpty(headUrl);
        if(isImageUrlEmpty){
            headUrl = "";
        }
        displayHead(isImageUrlEmpty, headUrl);
        if(TextUtils.isEmpty(name)){
            mTvPersonalName.setText(R.string.not_setting);
        } else {
            mTvPersonalName.setText(name);
        }
        if(TextUtils.isEmpty(mobile)){
            mTvPersonalMobile.setText(R.string.not_setting);
        } else {
            mTvPersonalMobile.setText(mobile);
        }
        if(TextUtils.isEmpty(identifyCard)){
            mTvIdentifyCard.setText(R.string.not_setting);
        } else {
            mTvIdentifyCard.setText(identifyCard);
        }
        // Parts are joined with no separator and blank parts are skipped. For example, province
        // "A", city "B", an empty region and address "C" give "ABC". If all four are blank the
        // result is "" and the not-set text is shown.
        StringBuilder sbAddress = new StringBuilder();
        if(!TextUtils.isEmpty(provivce)){
            sbAddress.append(provivce);
        }
        if(!TextUtils.isEmpty(city)){
            sbAddress.append(city);
        }
        if(!TextUtils.isEmpty(region)){
            sbAddress.append(region);
        }
        if(!TextUtils.isEmpty(address)){
            sbAddress.append(address);
        }
        if(TextUtils.isEmpty(sbAddress.toString())){
            mTvPersonaAddress.setText(R.string.not_setting);
        } else {
            mTvPersonaAddress.setText(sbAddress.toString());
        }
        // Station accounts never see the contract row, so the click handler below only fires for
        // non-station operators.
        llContract.setVisibility(MemberConstant.sIsStation ? View.GONE: View.VISIBLE);
    }

    @Override
    protected void setListener() {
        // throttleFirst passes the first tap and drops any further taps for one second, so a
        // double tap cannot start two permission requests or downloads.
        RxView.clicks(llContract)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if(mRxPermissions == null){
                        mRxPermissions = new RxPermissions(this);
                    }
                    RxPermissionUtil.externalStorage(PersonalInfoActivity.this::loadContract, () -> {
                        showMessage(getString(R.string.prompt_config_storage_permission));
                    }, mRxPermissions);
                });
    }

    final void loadContract(){
        // The path acts as a cache. Once a download has been saved, later taps open the local file
        // with no network call, even if the server copy has changed.
        String contractPath = initContractPath();
        File file = new File(contractPath);
        if(file.exists()){
            openStationContract(file);
        } else {
            downloadContractPdf();
        }
    }

    private void downloadContractPdf(){
        showLoading();
        // Flowable.empty completes at once, and delay moves that completion 500 ms later onto
        // RxJava's computation scheduler. As a result, executeDownloadPdf starts off the main
        // thread half a second after the dialog is shown.
        Flowable.empty()
                .delay(500, TimeUnit.MILLISECONDS)
                .doOnComplete(this::executeDownloadPdf)
                .subscribe();
    }

    /**
     * subscribeOn(io) with no observeOn, so onNext, onError and onComplete all run on an io
     * thread. That includes the file write in savePdf; openStationContract is posted to the main
     * thread.
     */
    private void executeDownloadPdf(){
        // A retrofit instance is built for each download against BASE_URL, with a progress
        // listener that ignores its callbacks. The endpoint is passed as a full URL.
        DownloadFileRetrofit.getInstance().createDownRetrofit(UrlConstant.BASE_URL,
                new ProgressResponseBody.ProgressResponseListener() {
                    @Override
                    public void onResponseProgress(long bytesRead, long contentLength, boolean done) {

                    }
                }).create(RrsDispenserOperatorApi.class)
                .downloadContractPdf(UrlConstant.BASE_URL + "appLogin/getcontract", generateDownloadContractParams())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // savePdf reads the whole body and writes it before this callback returns.
                        savePdf(responseBody);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t != null && !TextUtils.isEmpty(t.getMessage()))
                            Log.d("DownloadService", "onError - t:" + t);
                        // Both terminal callbacks dismiss the dialog, so it closes on failure as
                        // well as on success. A network error never reaches savePdf and creates no
                        // file, so the next tap downloads again.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                });
    }

    private void savePdf(ResponseBody responseBody) {
        try {
            String pdfPath = initContractPath();
            File filePdf = new File(pdfPath);
            // An existing file is kept and overwritten by the sink below; createNewFile is only
            // tried when the file is missing.
            if(!filePdf.exists() && !filePdf.createNewFile()){
                throw new IllegalStateException("Unable to create directory: " + filePdf.getAbsolutePath());
            }
            BufferedSink sink = Okio.buffer(Okio.sink(filePdf));
            // bytes() buffers the whole PDF in memory and writes it in one call, and Okio.sink
            // truncates any earlier content of the file.
            sink.write(responseBody.bytes());
            sink.flush();
            sink.close();
            // Starting the viewer activity needs the UI thread, so the call is posted there from
            // the io thread this runs on.
            runOnUiThread(() -> openStationContract(filePdf));
        } catch (IOException e) {
            e.printStackTrace();
            // 删除未写完的文件，下次点击重新下载
            new File(initContractPath()).delete();
        }
    }

    private String initContractPath(){
        String contractName = initContractName();
        // Resolves to the SD card path plus "<operatorId>-stationContract.pdf", so operator id 42
        // gives "42-stationContract.pdf". Different operator ids map to different files.
        File file = new File(SDCardUtils.getSDCardPath(), contractName);
        return file.getPath();
    }

    private String initContractName(){
        return MemberConstant.sOperatorId + "-stationContract.pdf";
    }

    private void openStationContract(File file){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(DeviceConfig.context, "com.eldetix.waterstationseller" + ".fileProvider", file);
            intent.setDataAndType(contentUri, "application/pdf");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/pdf");
            // setFlags replaces every flag, so each branch ends up with exactly the one flag it
            // sets.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(PersonalInfoActivity.this, "No Application Available to View PDF", Toast.LENGTH_SHORT).show();
        }
    }

    private Map<String, String> generateDownloadContractParams(){
        // A TreeMap keeps keys sorted, so any pass over params sees them in a stable order when
        // the signing string is built. sign is added only after it is computed, so it is not part
        // of its own input.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("channel", "dispenser_manageApp_Android");
        params.put("signed", MemberConstant.sSigned);
        params.put("sign", MD5Utils.MD5(CommonUtils.generateSignParam(params, "SIGN_SECRET_PLACEHOLDER")));
        return params;
    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void showLoading() {
        DialogUtils.showProgressDialog(this, "下载中，请稍后...");
    }

    @Override
    protected void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    protected void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * With no URL, the icon-font placeholder is shown and the circle image is hidden. With a URL,
     * both views keep their layout visibility until Glide reports success.
     */
    private void displayHead(boolean isImageUrlEmpty, String imgUrl){
        if(isImageUrlEmpty){
            mIftvHead.setVisibility(View.VISIBLE);
            mCivHead.setVisibility(View.GONE);
        } else {
            Glide.with(this)
                    .load(imgUrl)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false leaves the failure to Glide's default handling, and
                            // the placeholder views stay as they are.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // The visibility swap runs through an empty Flowable observed on the
                            // main thread, so it happens on the UI thread. Returning false lets
                            // Glide still set the drawable into mCivHead.
                            Flowable.empty()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> {
                                        mIftvHead.setVisibility(View.GONE);
                                        mCivHead.setVisibility(View.VISIBLE);
                                    }).subscribe();
                            return false;
                        }
                    })
                    .into(mCivHead);
        }
    }
}
