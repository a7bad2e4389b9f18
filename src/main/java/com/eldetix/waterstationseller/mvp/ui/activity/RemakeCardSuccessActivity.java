package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eldetix.waterstationseller.R;

import common.RRSBackNormalActivity;

/**
 * This is a static confirmation screen, so the loading, message and listener hooks are left empty.
 */
public class RemakeCardSuccessActivity extends RRSBackNormalActivity {


    @BindView(R.id.tv_promptActivation)
    TextView tvPromptActivation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remake_card_success;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.patch_card_success);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvPromptActivation.setText(configActivationSpan());

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected void showMessage(String message) {

    }

    @Override
    protected void initBackIcFont() {

    }


    /**
     * Colors the prompt in two parts split at the first ":", and the colon stays in the green
     * part. With no ":", index is -1, so the green span is empty and the grey span starts at 0.
     * For "ab:cdef", green covers 0..3 ("ab:") and grey covers 3..7 ("cdef").
     */
    private SpannableString configActivationSpan() {
        String content = getString(R.string.prompt_activation_water_card);
        int index = content.indexOf(":");
        SpannableString sp = new SpannableString(content);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorFilterGreen));
        sp.setSpan(greenSpan,0,index + 1,SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        ForegroundColorSpan greySpan = new ForegroundColorSpan(getResources().getColor(R.color.color99));
        sp.setSpan(greySpan,index + 1,content.length(),SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }
}
