/*
 * Screen for confirming receipt of an advertising task by attaching photos and submitting them
 * with the task id. initData reads the TaskBean from the "KEY_CONTENT" extra and seeds the path
 * list with one empty string, which the grid adapter shows as the add-photo cell. Tapping that
 * cell asks the presenter for the camera, and the picker's result is passed to
 * presenter.handleSelectPhotos. The presenter reaches the shared list and the remaining-photo
 * count through getPaths, getMaxCount and setMaxCount, and it redraws the grid through showPhotos.
 * A successful submit shows a message, opens MainActivity and closes this screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.TaskBean;
import com.eldetix.waterstationseller.di.component.DaggerAdvertisingSignedComponent;
import com.eldetix.waterstationseller.di.module.AdvertisingSignedModule;
import com.eldetix.waterstationseller.mvp.contract.AdvertisingSignedContract;
import com.eldetix.waterstationseller.mvp.presenter.AdvertisingSignedPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.AdapterSignedImage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 广告签收界面
 */
public class AdvertisingSignedActivity extends WEActivity<AdvertisingSignedPresenter> implements AdvertisingSignedContract.View {
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_promptSignedInfo)
    TextView tvPromptSignedInfo;
    @BindView(R.id.tv_cargoName)
    TextView tvCargoName;
    @BindView(R.id.civ_upcomingLogo)
    CircleImageView civUpcomingLogo;
    @BindView(R.id.tv_deliveryContent)
    TextView tvDeliveryContent;
    @BindView(R.id.tv_signedNumber)
    TextView tvSignedNumber;
    @BindView(R.id.rv_signedImgs)
    RecyclerView rvSignedImgs;
    @BindView(R.id.btn_signedSubmit)
    Button btnSignedSubmit;
    @BindView(R.id.activity_advertising_signed)
    LinearLayout activityAdvertisingSigned;

    /**
     * Grid adapter that draws mPaths; it reports both cell taps and taps on a cell's delete
     * control.
     */
    AdapterSignedImage mAdapter;
    TaskBean mBean;
    /**
     * Photo paths backing the grid; an empty string is the add-photo placeholder, so a screen with
     * no photos holds [""].
     */
    List<String> mPaths;
    RxPermissions mRxPermissions;
    /**
     * Number of photos the user may still pick; it starts at 5, is passed to the picker as its
     * limit, and rises by one for each deleted photo.
     */
    int maxCount;
    int currentCount;

    /**
     * Request code given to the picker; onActivityResult accepts results only under this code.
     */
    private static final int REQUEST_CODE_FOR_STORAGE = 0x100;
    private static final int REQUEST_CODE_FOR_PHOTO = 0x101;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAdvertisingSignedComponent
                .builder()
                .appComponent(appComponent)
                .advertisingSignedModule(new AdvertisingSignedModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising_signed;
    }

    @Override
    protected void initData() {
        mRxPermissions = new RxPermissions(this);
        // initView and doSubmitSigned both read mBean, so the "KEY_CONTENT" extra must be present
        // when the screen opens.
        mBean = getIntent().getExtras().getParcelable("KEY_CONTENT");
        maxCount = 5;
        mPaths = new ArrayList<>();
        mPaths.add("");
        mAdapter = new AdapterSignedImage(this, R.layout.item_signed_img, mPaths);
    }

    @Override
    protected void initView() {
        tvTitle.setText("广告签收");
        tvDeliveryContent.setText(mBean.getContent());
        tvSignedNumber.setText(String.format(getString(R.string.signed_number), mBean.getDispenseNum()));
        // Lays the photo cells out in three columns.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rvSignedImgs.setLayoutManager(manager);
        rvSignedImgs.setAdapter(mAdapter);
        // configTextColor recolors whatever prompt text the layout already put in
        // tvPromptSignedInfo.
        configTextColor();
        Glide.with(this)
                .load(mBean.getAdvertiseImg())
                .placeholder(R.drawable.ic_delivery_info)
                .error(R.drawable.ic_delivery_info)
                .into(civUpcomingLogo);
    }

    private void configTextColor() {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        SpannableString spannableString = new SpannableString(tvPromptSignedInfo.getText().toString());
        // Colors the characters at indexes 46 to 49 (the end index 50 is exclusive) in the primary
        // color; the prompt text must be at least 50 characters long, or setSpan throws.
        spannableString.setSpan(foregroundColorSpan, 46, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPromptSignedInfo.setText(spannableString);
    }

    @Override
    protected void setListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String path = mPaths.get(position);
                // Only the empty placeholder cell starts photo capture; taps on cells that already
                // hold a photo are ignored here.
                if (TextUtils.isEmpty(path)) {
                    mPresenter.requestCamera();
                }
            }
        });

        mAdapter.setItemViewOnClickCallBack(new AdapterSignedImage.IItemViewOnClickCallBack() {
            @Override
            public void doOnClick(View view, int position) {
                // Deleting a photo frees one picker slot and adds a placeholder if the last entry
                // is a photo; for example, [a,b,c,d,e] with maxCount 0 minus index 1 becomes
                // [a,c,d,e,""] with maxCount 1.
                mPaths.remove(position);
                maxCount++;
                if (!TextUtils.isEmpty(mPaths.get(mPaths.size() - 1))) mPaths.add(mPaths.size(), "");
                mAdapter.notifyItemRemoved(position);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Messages are shown as a snackbar through UiUtils rather than as a toast.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.btn_signedSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_signedSubmit:
                doSubmitSigned();
                break;
            case R.id.tv_back:
                killMyself();
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void launchCamera() {
        // Opens the multi-image picker with a camera tile, capped at maxCount; its result returns
        // through onActivityResult under REQUEST_CODE_FOR_STORAGE.
        MultiImageSelector.create()
                .showCamera(true)
                .count(maxCount)
                .multi()
                .start(this, REQUEST_CODE_FOR_STORAGE);
    }

    @Override
    public List<String> getPaths() {
        return mPaths;
    }

    @Override
    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public void onSuccess() {
        showMessage(getResources().getString(R.string.advertising_signed_success));
        launchActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    public void showPhotos() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, and so is a missing or empty
        // "select_result" list.
        if (requestCode == REQUEST_CODE_FOR_STORAGE && resultCode == Activity.RESULT_OK) {
            List<String> path = data.getStringArrayListExtra("select_result");
            if (path != null && path.size() > 0) {
                mPresenter.handleSelectPhotos(path);
            }
        }
    }

    public void doSubmitSigned() {
        // An empty first entry is treated as "no photo chosen"; otherwise the whole list,
        // including any trailing placeholder, goes to the presenter with the task id.
        if (mPaths.size() > 0 && TextUtils.isEmpty(mPaths.get(0))) {
            showMessage(getResources().getString(R.string.advertising_signed_no_image));
        } else if (mPaths.size() > 0) {
            mPresenter.singedAdvertising(mPaths, mBean.getId());
        } else {
            showMessage(getResources().getString(R.string.advertising_signed_no_image));
        }
    }
}
