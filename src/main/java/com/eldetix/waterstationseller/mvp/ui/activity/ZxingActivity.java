/*
 * Base for the scanner screens. onCreate inflates the subclass layout, binds its views, calls
 * initData and then initView, and wires the flashlight button. The camera starts with this
 * activity as result handler on each resume and stops on each pause. Every decoded code goes to
 * the subclass's handleScanResult, after which the screen finishes, so each screen handles one
 * scan.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.jakewharton.rxbinding2.view.RxView;
import com.mikepenz.iconics.view.IconicsImageView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.CustomFont;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.concurrent.TimeUnit;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public abstract class ZxingActivity extends AutoLayoutActivity implements ZXingScannerView.ResultHandler{
    public static final String SCAN_RESULT_KEY = "SCAN_RESULT_KEY";
    protected Context mContext;
    @BindView(R.id.zxing)
    protected ZXingScannerView zxing;
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.civ_openFlashlight)
    IconicsImageView mCivOpenFlashlight;
    /**
     * Tracks whether the flash is on. onCreate sets it false, and after that only
     * openOrCloseFlashlight changes it.
     */
    private boolean isOpen;
    protected String mTitle;
    protected int mTypeZxing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, and binding must come before initData and
        // initView, because subclasses use the bound views there.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        isOpen = false;
        initData();
        initView();
        mCivOpenFlashlight.setIcon(CustomFont.Icon.fon_openFlashlight);
        zxing.setAutoFocus(true);
        // Taps within one second of an accepted tap are ignored, so a double tap cannot flip the
        // flash twice.
        RxView.clicks(mCivOpenFlashlight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openOrCloseFlashlight());
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    public void onResume() {
        super.onResume();
        // The handler is registered again on each resume, before the camera starts.
        zxing.setResultHandler(this); // Register ourselves as a handler for scan results.
        zxing.startCamera(); // Start camera on resume
    }

    @Override
    public void onPause() {
        super.onPause();
        zxing.stopCamera(); // Stop camera on pause
    }

    // 开关点亮
    private void openOrCloseFlashlight() {
        if (isOpen) {
            zxing.setFlash(false);
            isOpen = false;
        } else {
            zxing.setFlash(true);
            isOpen = true;
        }
        displayFlashlightStatus();
    }

    @Override
    public void handleResult(Result rawResult) {
        handleScanResult(rawResult);
        finish();
    }

    protected abstract void handleScanResult(Result rawResult);

    protected void setTitle(String title) {
        tvTitle.setText(title);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        finish();
    }

    private void displayFlashlightStatus() {
        mCivOpenFlashlight.setColorRes(isOpen?R.color.colorFFFE94:R.color.colorWhite);
    }
}
