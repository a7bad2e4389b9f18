/*
 * Exposes native actions to JavaScript in a WebView: reading the stored region code, starting a
 * WeChat payment, and sharing a link. doShare maps an int to a share platform and checks that the
 * platform's app is installed. It then builds the link with configUMWeb and its picture with
 * configUMImage, and shares through ShareAction using the listener made in the constructor.
 */
package com.eldetix.waterstationseller.js;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.utils.T;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class JsObject {

    private Activity mActivity;
    /**
     * Built once in the constructor and reused by every share, so results on any platform report
     * through the same messages to T.showLong; onStart does nothing.
     */
    private UMShareListener mUmShareListener;

    public JsObject(Activity activity) {
        this.mActivity = activity;

        mUmShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {}
            //分享成功的回调
            @Override
            public void onResult(SHARE_MEDIA platform) {
                T.showLong(mActivity, "分享成功");
            }
            //分享失败的回调
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
               T.showLong(mActivity, "分享失败");
            }
            //分享取消的回调
            @Override
            public void onCancel(SHARE_MEDIA platform) {
               T.showLong(mActivity, "取消分享");
            }
        };
    }

    @JavascriptInterface
    public String getRegionCode(){
        // Reads the value saved under CODE_REGION, passing an empty string as the default;
        // toString turns the returned Object into the String the page receives.
        return SPUtils.get(mActivity, "CODE_REGION", "").toString();
    }

    @JavascriptInterface
    public void weixinPay(String info){
        // Passes the page's payment string through unchanged; its format is whatever
        // CommonUtils.weixinPay expects.
        CommonUtils.weixinPay(mActivity, info);
    }

    @JavascriptInterface
    public void doShare(int pattern, String targetUrl, String title, String description, String imageUrl){
        SHARE_MEDIA shareMedia = null;
        // Only 8, 9 and 6 are matched; any other value, for example 0, falls to default and shares
        // to WEIXIN, so shareMedia is never null after the switch.
        switch (pattern){
            case 8:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case 9:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 6:
                shareMedia = SHARE_MEDIA.QQ;
                break;
            default:
                shareMedia = SHARE_MEDIA.WEIXIN;
        }

        // The share content is built only when the chosen app is installed; otherwise only a toast
        // is shown.
        if (UMShareAPI.get(mActivity).isInstall(mActivity, shareMedia)) {
            new ShareAction(mActivity)
                    .withMedia(configUMWeb(targetUrl, title, description, configUMImage(mActivity, imageUrl)))
                    .setPlatform(shareMedia)
                    .setCallback(mUmShareListener)
                    .share();
        } else {
            // Only QQ gets the QQ message; both WEIXIN and WEIXIN_CIRCLE, for example pattern 9
            // with WeChat absent, get the WeChat message.
            if (shareMedia == SHARE_MEDIA.QQ) {
                Toast.makeText(mActivity,"您尚未安装QQ，请前往应用市场下载",Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity,"您尚未安装微信，请前往应用市场下载",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 配置分享的内容
     */
    @JavascriptInterface
    public UMWeb configUMWeb(String targetUrl, String title, String description, UMImage umImage){
        UMWeb web = new UMWeb(targetUrl);
        web.setTitle(title);
        web.setThumb(umImage);
        web.setDescription(description);
        return web;
    }

    /**
     * 配置分享的图片
     */
    @JavascriptInterface
    public UMImage configUMImage(Context context, String imageUrl){
        UMImage image;
        // TextUtils.isEmpty is true for both null and "", so either falls back to the launcher
        // icon as the main picture.
        if (TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(context, R.mipmap.ic_launcher);
            image.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        } else{
            image = new UMImage(context, imageUrl);
            // The thumbnail is the launcher icon in both branches; only the main picture follows
            // imageUrl.
            image.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        }
        return image;
    }
}
