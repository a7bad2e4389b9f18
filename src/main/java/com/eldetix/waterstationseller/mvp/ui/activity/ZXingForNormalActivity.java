/*
 * Runs a general scanner screen whose behaviour depends on the type passed in the extras. initData
 * reads the type and title, and initView shows the title and the flashlight icon. When a code is
 * scanned, only the card type hands the text back to the caller under SCAN_RESULT_KEY. The base
 * class then finishes the activity for every type.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.CustomFont;
import com.eldetix.waterstationseller.global.TypeConstant;

@SuppressLint("NewApi")
public class ZXingForNormalActivity extends ZxingActivity {
    /**
     * Written by initData and read by handleScanResult to choose how a scan is handled.
     */
    private int mTypeZxing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxing;
    }

    @Override
    protected void initData() {
        final Bundle bundle = getIntent().getExtras();
        mTypeZxing = bundle.getInt("KEY_TYPE_ZXING", -1);
        mTitle = bundle.getString("KEY_TITLE");
    }

    @Override
    protected void initView() {
        setTitle(mTitle);
        mCivOpenFlashlight.setIcon(CustomFont.Icon.fon_openFlashlight);
    }

    private void setListener() {

    }

    @Override
    protected void handleScanResult(Result rawResult) {
        // Only the card type returns a result. Other types close without setResult, so the caller
        // receives RESULT_CANCELED.
        switch (mTypeZxing){
            case TypeConstant.TYPE_ZXING_CARD:
                handleCardZxing(rawResult);
                break;
            default:
                break;

        }
    }

    /**
     * setResult runs before the base finish, so the caller's onActivityResult gets RESULT_OK with
     * the scanned text.
     */
    void handleCardZxing(Result rawResult){
        Intent intent = new Intent(); //添加返回数据的Intent对象
        intent.putExtra(SCAN_RESULT_KEY, rawResult.getText());
        setResult(Activity.RESULT_OK, intent);
    }
}
