/*
 * Share screen that shows a QR code for an invitation link built from the member id and shares the
 * same link through Umeng to WeChat, WeChat Moments or QQ once storage permission is granted.
 * initView builds mShareUrl and the QR image, and doShare reuses mShareUrl, so initView has to run
 * before any share click. Share outcomes come back through the UMShareListener callbacks as
 * toasts. onActivityResult forwards results to UMShareAPI so that platform responses reach it. A
 * KEY_TYPE_JUMP extra set to true makes finishing this screen also open MainActivity.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.QRCodeUtil;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.di.component.DaggerShareFriendsComponent;
import com.eldetix.waterstationseller.di.module.ShareFriendsModule;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationseller.mvp.presenter.ShareFriendsPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * <p>
 * 描    述：分享给朋友页
 * </p>
 */
public class ShareFriendsActivity extends RRSBackActivity<ShareFriendsPresenter> implements ShareFriendsContract.View, UMShareListener {


    @BindView(R.id.iv_share)

    ImageView mIvShare;
    @BindView(R.id.ll_wxShare)
    LinearLayout mLlWxShare;
    @BindView(R.id.ll_friendsShare)
    LinearLayout mLlFriendsShare;
    @BindView(R.id.ll_qqShare)
    LinearLayout mLlQqShare;
    /**
     * Created on the first share click and reused on later clicks.
     */
    RxPermissions mRxPermissions;
    /**
     * Set from the intent extras in initData and read in finish.
     */
    boolean isJumpMain;
    String mShareUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gives the Umeng SDK the results of the platform screens it started, so that the share
        // callbacks below can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerShareFriendsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .shareFriendsModule(new ShareFriendsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_friends; //设置布局
    }

    @Override
    protected void initView() {
        try {
            //在界面上生成二维码图片
            StringBuilder sbUrl = new StringBuilder();
            sbUrl.append("http://m.share.example/shareEarnPointsNew.html");
            sbUrl.append("?");
            sbUrl.append("memberId=");
            sbUrl.append(MemberConstant.getMemberId());
            sbUrl.append("&appCode=1");
            // The link is stored before QR encoding, so a WriterException still leaves the link
            // available for sharing and only the image is missing.
            mShareUrl = sbUrl.toString();
            // getWidth returns 0 until the view has been laid out, so the size passed depends on
            // the layout state when initView runs.
            Bitmap qrCode = QRCodeUtil.createQRCode(sbUrl.toString(), mIvShare.getWidth());
            mIvShare.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        // Missing extras count as false, so by default finishing does not open MainActivity.
        if (bundle != null) {
            isJumpMain = bundle.getBoolean("KEY_TYPE_JUMP", false);
        } else {
            isJumpMain = false;
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // killMyself also goes through this override, so a flagged screen opens MainActivity
        // however it is closed through finish.
        if (isJumpMain) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    @Override
    protected String initTitle() {
        return getString(R.string.recommend_friends);
    }

    @OnClick({R.id.ll_wxShare, R.id.ll_friendsShare, R.id.ll_qqShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wxShare:
                checkPermissions(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_friendsShare:
                checkPermissions(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qqShare:
                checkPermissions(SHARE_MEDIA.QQ);
                break;
        }
    }

    private void checkPermissions(SHARE_MEDIA platform) {
        // After this, storage permission is requested: a grant runs doShare for the tapped
        // platform, and a denial shows a toast.
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(ShareFriendsActivity.this);
        }
        //权限申请框架
        RxPermissionUtil.externalStorage(() ->
                        doShare(platform)
                , () -> Toast.makeText(this, R.string.prompt_config_storage_permission, Toast.LENGTH_SHORT).show()
                , mRxPermissions);
    }

    private void doShare(SHARE_MEDIA platform) {
        String title = "小顺管家" + MemberConstant.getOperatorName() + "邀请您免费喝好水";
        String content = "下载健康水站App，随时监控您身边饮用水及日日顺健康水站水质状态，让您喝上放心健康饮用水！";
        // Builds a web share from mShareUrl, a title containing the operator name, the text above
        // and an image from configUMImage, and passes this activity as both the context and the
        // share listener.
        mPresenter.doUrlShare(this, platform, mPresenter.configUMWeb(mShareUrl, title, content, mPresenter.configUMImage(this, "")), this);
    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Each result callback shows a short toast through showMessage; onStart does nothing.
        showMessage("分享成功！");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        showMessage("分享失败！");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showMessage("取消分享！");
    }
}
