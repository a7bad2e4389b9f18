/*
 * Runs the scanner screen for joining under an operator. A code comes either from the live camera,
 * through handleScanResult, or from a photo picked with the mTvFunc button and read by
 * decodeQRCode. Both paths meet in handleJoinZxing, which takes the text after the last "agentId="
 * and asks the server through judgeAgentId whether that operator exists. A nonzero status stores
 * the id in the cached RegisterBean JSON and opens EditPersonalInfoActivity. Tapping the
 * sub-description instead opens JoinActivity and closes this screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.model.PictureConfig;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.yalantis.ucrop.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class ZXingForJoinActivity extends ZxingActivity{
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_subDescription)
    TextView mTvSubDescription;
    @BindView(R.id.tv_func)
    IconFontTextView mTvFunc;
    /**
     * Read from the extras in initData with "" as default, then shown by initView; the base
     * onCreate runs initData before initView.
     */
    String mDescription;
    String mSubDescription;
    /** Longest side, in pixels, that a picked photo is decoded at for reading its QR code. */
    private static final int MAX_DECODE_SIDE = 1024;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxing_join;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        mTypeZxing = bundle.getInt("KEY_TYPE_ZXING", -1);
        mTitle = bundle.getString("KEY_TITLE");
        mDescription = bundle.getString("KEY_DESCRIPTION","");
        mSubDescription = bundle.getString("KEY_SUB_DESCRIPTION","");
    }

    @Override
    protected void initView() {
        mTvDescription.setText(mDescription);
        mTvSubDescription.setText(mSubDescription);
        mTvFunc.setText("相册");
        mTvFunc.setTextSize(14);
        setTitle(mTitle);
        // throttleFirst keeps only the first tap in any one-second window, so a quick double tap
        // opens one picker. Only the first picked item is decoded, and a null or empty selection
        // does nothing.
        RxView.clicks(mTvFunc)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> CommonUtils.doSelectPhoto(false, 1, mContext, new PictureConfig.OnSelectResultCallback() {
                    @Override
                    public void onSelectSuccess(List<LocalMedia> list) {
                        if (list != null && list.size() > 0) {
                            LocalMedia localMedia = list.get(0);
                            String picPath = localMedia.getPath();
                            decodeQRCode(picPath);
                        }
                    }
                }));
    }

    /**
     * Reads a QR code from an image file and, on success, passes it to handleJoinZxing just like a
     * camera scan, so both paths share the server check. The UTF-8 hint tells QRCodeReader how to
     * turn the payload bytes into text. A failed decode is only logged, so the user sees no
     * message and the screen stays open.
     */
    public void decodeQRCode(String path) {
        Hashtable<DecodeHintType, String> hints = new Hashtable<>();
//        设置编码字符
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
//      拿到解析的二维码图片，长边缩到 MAX_DECODE_SIDE 像素以内，免得整张大照片占满内存
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight and allocates no pixels, so the sample
        // size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side fits: a 2500x1800 photo tries 1 (2500),
        // then 2 (1250), then 4 (625), and decodes at 625x450. If the bounds pass could not read
        // the file, outWidth and outHeight are -1, the loop never runs, and the null check below
        // ends the method.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        // Must be cleared, or the second decodeFile would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Null means the file could not be decoded as an image; the method returns without telling
        // the user.
        if (bitmap == null) {
            Log.d("ZXingForJoinActivity","decodeFile returned null: " + path);
            return;
        }
//      根据bitmap的宽高定义一个int类型的数组
        int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
//      把bitmap的值存入到data数组里面
        bitmap.getPixels(data, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource takes one ARGB int per pixel, with the row stride equal to the width.
        // A 4000x3000 photo is decoded at 1000x750, which needs 750,000 ints, about 3 MB.
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), data);
        // HybridBinarizer thresholds each area of the image against its local brightness, which
        // copes with uneven lighting in photos.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
//      解析二维码图片
        QRCodeReader qrCodeReader = new QRCodeReader();
        try {
            Result result = qrCodeReader.decode(binaryBitmap, hints);
            Log.d("ZXingForJoinActivity","result:" + result);
            handleJoinZxing(result);
        } catch (NotFoundException e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.d("ZXingForJoinActivity","NotFoundException: " + e.getMessage());
            }
            e.printStackTrace();
        } catch (ChecksumException e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.d("ZXingForJoinActivity","NotFoundException: " + e.getMessage());
            }
            e.printStackTrace();
        } catch (FormatException e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.d("ZXingForJoinActivity","NotFoundException: " + e.getMessage());
            }
            e.printStackTrace();
        }
    }

    @Override
    protected void handleScanResult(Result rawResult) {
        handleJoinZxing(rawResult);
    }

    private void handleJoinZxing(Result rawResult) {
        String codeContent = rawResult.getText();
        // The limit -1 keeps a trailing empty part. "id?agentId=42" gives ["id?", "42"] and so
        // "42". Text ending in "agentId=" gives an empty last part. Text without "agentId=" is
        // taken whole.
        String[] parts = codeContent.split("agentId=", -1);
        String agentId = parts[parts.length - 1];
        // Empty text, or an empty id, ends here with a toast asking the user to scan again.
        if (TextUtils.isEmpty(agentId)) {
            Toast.makeText(this, "扫描数据出错，请重新扫描", Toast.LENGTH_SHORT).show();
        } else {
            judgeAgentId(agentId);
        }
    }

    private void judgeAgentId(String agentId) {
        RrsDispenserOperatorApi rrsDispenserOperatorApi =
                CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class);
        // The request runs on the io scheduler and the callbacks run on the main thread, where the
        // toasts are shown.
        rrsDispenserOperatorApi.judgeAgentId(configJudgeAgentId(agentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<CustomResult<Integer>>() {
                    @Override
                    protected void doLoginOut() {
                        CommonUtils.logout(ZXingForJoinActivity.this);
                    }

                    @Override
                    protected void doSuccess(CustomResult<Integer> o) {
                        // The data is unboxed to int. 0 is reported as a missing operator, and any
                        // other value is accepted. The id is cached before the next screen opens.
                        int agentStatus = o.getData();
                        if (agentStatus == 0) {
                            Toast.makeText(mContext, "当前运行商不存在", Toast.LENGTH_SHORT).show();
                        } else {
                            cacheAgentId(agentId);
                            jumpEditPersonInfo();
                        }
                    }

                    @Override
                    protected void doFailure(CustomResult<Integer> o) {
                        // Shows the message the server sent with the failed result.
                        Toast.makeText(mContext, o.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void doError(Throwable t) {
                        Toast.makeText(mContext, mContext.getString(R.string.err_service), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void jumpEditPersonInfo() {
        Intent intent = new Intent();
        intent.setClass(this, EditPersonalInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Merges the id into the registration draft held as RegisterBean JSON under "REGISTER_BEAN" in
     * the "SP_REGISTER" store. An empty cache starts a new bean; otherwise the stored one is
     * parsed so its other fields survive. It also writes 1 under "ALREADY_SAVED_PAGE_IN_REGISTER".
     */
    private void cacheAgentId(String agentId) {
        String cache = SPUtils.get(ZXingForJoinActivity.this, "SP_REGISTER", "REGISTER_BEAN", "").toString();
        RegisterBean registerBean;
        if (TextUtils.isEmpty(cache)) {
            registerBean = new RegisterBean();
        } else {
            registerBean = GsonSingleton.getInstance().fromJson(cache, RegisterBean.class);
        }
        registerBean.setAgentId(agentId);
        String cacheRegister = GsonSingleton.getInstance().toJson(registerBean,RegisterBean.class);
        SPUtils.put(ZXingForJoinActivity.this,"SP_REGISTER","REGISTER_BEAN",cacheRegister);
        SPUtils.put(ZXingForJoinActivity.this,"SP_REGISTER","ALREADY_SAVED_PAGE_IN_REGISTER",1);
    }

    private Map<String, String> configJudgeAgentId(String agentId) {
        // TreeMap orders the keys, so agentId and the common and token parameters added next are
        // iterated in sorted key order.
        Map<String, String> params = new TreeMap<>();
        params.put("agentId", agentId);
        CommonUtils.addCommonWithTokenParams(this, params);
        return params;
    }

    @OnClick(R.id.tv_subDescription)
    public void onClick(View view){
        if(view.getId() == R.id.tv_subDescription){
            handleSubDescription();
        }
    }

    /**
     * finish removes this scanner, so backing out of JoinActivity does not return here.
     */
    private void handleSubDescription() {
        jumpJoin();
        finish();
    }

    private void jumpJoin() {
        Intent intent = new Intent(this, JoinActivity.class);
        startActivity(intent);
    }
}
