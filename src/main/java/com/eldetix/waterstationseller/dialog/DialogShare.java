/*
 * Runs as a share sheet activity anchored to the bottom of the screen. It takes an image, title,
 * text and link from its launch intent extras and sends them through the UMeng social SDK.
 * onCreate binds the views and copies the extras into fields, and onStart stretches the window to
 * full width at the bottom with a slide animation. Each platform row stores its SHARE_MEDIA value
 * in mShareMedia and calls doShare, which checks that the platform app is installed and then
 * builds and fires a ShareAction. The share listener reports the outcome with a toast and finishes
 * the activity, and onActivityResult forwards results to the SDK so that the listener can be
 * reached.
 */
package com.eldetix.waterstationseller.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetix.waterstationseller.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class DialogShare extends AppCompatActivity {

    String mShareImage;
    String mShareTitle;
    String mShareContent;
    String mShareURL;
    /**
     * Holds the platform chosen by the last click, and doShare reads it, so it must be set before
     * each call.
     */
    SHARE_MEDIA mShareMedia;

    @BindView(R.id.ll_shareWx)
    LinearLayout mLlShareWx;
    @BindView(R.id.ll_sharePyq)
    LinearLayout mLlSharePyq;
    @BindView(R.id.ll_shareQq)
    LinearLayout mLlShareQq;
    @BindView(R.id.tv_shareCancel)
    TextView mTvShareCancel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the social SDK so that platform apps that return through an
        // activity result can report back to umShareListener.
        UMShareAPI.get(DialogShare.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and bottom gravity make the activity appear as a sheet
        // sliding up from the bottom of the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.popup_bottom_anim;
        window.setAttributes(params);
    }

    /**
     * 接收传递进来的分享参数
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // Bundle.getString returns null for a missing key, so any extra the caller leaves out
        // leaves its field null.
        this.mShareImage = bundle.getString("KEY_SHARE_IMAGE");
        this.mShareTitle = bundle.getString("KEY_SHARE_TITLE");
        this.mShareContent = bundle.getString("KEY_SHARE_CONTENT");
        this.mShareURL = bundle.getString("KEY_SHARE_URL");
    }

    @OnClick({R.id.ll_shareWx, R.id.ll_sharePyq, R.id.ll_shareQq, R.id.tv_shareCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_shareWx:
                mShareMedia = SHARE_MEDIA.WEIXIN;
                doShare();
                break;
            case R.id.ll_sharePyq:
                mShareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                doShare();
                break;
            case R.id.ll_shareQq:
                mShareMedia = SHARE_MEDIA.QQ;
                doShare();
                break;
            case R.id.tv_shareCancel:
                // The cancel row closes the sheet directly, without any share attempt.
                Toast.makeText(DialogShare.this, "取消", Toast.LENGTH_SHORT).show();
                DialogShare.this.finish();
                break;
        }
    }

    /**
     * 执行分享
     */
    private void doShare() {
        if (UMShareAPI.get(this).isInstall(DialogShare.this, mShareMedia)) {
            UMImage image;
            // When no image is given, the app's ic_share drawable is sent as the image, and in
            // both branches the thumbnail is ic_share.
            if (TextUtils.isEmpty(mShareImage)) {
                image = new UMImage(DialogShare.this, R.drawable.ic_share);
                image.setThumb(new UMImage(DialogShare.this, R.drawable.ic_share));
            } else {
                image = new UMImage(DialogShare.this, mShareImage);
                image.setThumb(new UMImage(DialogShare.this, R.drawable.ic_share));
            }
            // The link card carries the URL and title, while mShareContent goes in as plain text
            // on the action.
            UMWeb umWeb = new UMWeb(mShareURL);
            umWeb.setTitle(mShareTitle);

            new ShareAction(DialogShare.this)
                    .withText(mShareContent)
                    .withMedia(image)
                    .withMedia(umWeb)
                    .setPlatform(mShareMedia)
                    .setCallback(umShareListener)
                    .share();
        } else {
            // Both WeChat targets, chat and moments, get the WeChat message, and only QQ has its
            // own text.
            if (mShareMedia == SHARE_MEDIA.QQ) {
                Toast.makeText(DialogShare.this, "您尚未安装QQ，请前往应用市场下载", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(DialogShare.this, "您尚未安装微信，请前往应用市场下载", Toast.LENGTH_SHORT).show();
            }
            // Logs whether WeChat is installed, even when the chosen platform was QQ.
            Log.d("DialogShare", "UMShareAPI.get(getActivity()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN):"
                    + UMShareAPI.get(DialogShare.this).isInstall(DialogShare.this, SHARE_MEDIA.WEIXIN));
        }
    }

    /**
     * Every callback except onStart shows a toast and finishes the activity, so one share attempt
     * ends the sheet.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(DialogShare.this, "分享成功", Toast.LENGTH_SHORT).show();
            DialogShare.this.finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(DialogShare.this, "分享失败", Toast.LENGTH_SHORT).show();
            DialogShare.this.finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(DialogShare.this, "取消分享", Toast.LENGTH_SHORT).show();
            DialogShare.this.finish();
        }
    };
}
