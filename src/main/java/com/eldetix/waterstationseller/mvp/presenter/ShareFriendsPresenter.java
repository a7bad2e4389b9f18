/*
 * Prepares share content and launches a share through the Umeng social library. A caller first
 * builds an image with configUMImage, wraps it with a link, title and description via configUMWeb,
 * then passes the result to doUrlShare. Sharing happens only if the target app is installed;
 * otherwise a toast is shown. The injected helpers are kept in fields until onDestroy clears them.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.contract.ShareFriendsContract;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShareFriendsPresenter extends BasePresenter<ShareFriendsContract.Model, ShareFriendsContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    /**
     * Model and view go to BasePresenter; the remaining four collaborators are kept in this
     * class's own fields.
     */
    @Inject
    public ShareFriendsPresenter(ShareFriendsContract.Model model, ShareFriendsContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls super.onDestroy() first, then drops the references so the destroyed presenter stops
     * holding the Application and the other helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void doUrlShare(Activity aty, SHARE_MEDIA platform, UMWeb umWeb, UMShareListener umShareListener) {
        // The install check for the chosen platform comes before building the ShareAction, so the
        // listener only receives callbacks when a share was actually started.
        if (UMShareAPI.get(aty).isInstall(aty, platform)) {
            new ShareAction(aty)
                    .withMedia(umWeb)
                    .setPlatform(platform)
                    .setCallback(umShareListener)
                    .share();
        } else {
            // Only SHARE_MEDIA.QQ gets the QQ-specific message; every other platform that is not
            // installed gets the second message.
            if (platform == SHARE_MEDIA.QQ) {
                Toast.makeText(aty, "您尚未安装QQ，请前往应用市场下载", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(aty, "您尚未安装微信，请前往应用市场下载", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public UMWeb configUMWeb(String url, String title, String content, UMImage umImage) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(umImage);
        umWeb.setDescription(content);
        return umWeb;
    }

    public UMImage configUMImage(Context context, String imageUrl) {
        UMImage image;
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the
        // launcher icon as the main image.
        if (TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(context, R.mipmap.ic_launcher);
            image.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        } else {
            image = new UMImage(context, imageUrl);
            // The thumbnail is the launcher icon in both branches; only the main image depends on
            // imageUrl.
            image.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        }
        return image;
    }
}
