/*
 * Shows a filter shipment for a dispenser and lets the seller sign for it with a note and up to
 * nine photos. initData reads the dispenser number and shipment bean from the intent, fills the
 * shipment fields, asks the presenter for tracking data (delivered back through showExpressInfo)
 * and builds the photo grid with a footer holding the camera button, note field and submit button.
 * Picked photos arrive in displaySelectedPhoto. Tapping one hands every path to the presenter's
 * jumpImageScan, and submit sends the paths, district code, note, post type, dispenser number and
 * filter level to the presenter.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.ExpressBean;
import com.eldetix.waterstationseller.bean.FilterApplyingBean;
import com.eldetix.waterstationseller.bean.ImageScanBean;
import com.eldetix.waterstationseller.di.component.DaggerSignForFilterComponent;
import com.eldetix.waterstationseller.di.module.SignForFilterModule;
import com.eldetix.waterstationseller.global.CommonConstant;
import com.eldetix.waterstationseller.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationseller.mvp.presenter.SignForFilterPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.PostingNoteImageAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SignForFilterActivity extends WEActivity<SignForFilterPresenter> implements SignForFilterContract.View {


    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_express_info)
    TextView tvExpressInfo;
    @BindView(R.id.tv_express_time)
    TextView tvExpressTime;
    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    /**
     * These footer views are looked up in initAdapter, not bound by ButterKnife, because they live
     * in the inflated footer rather than the activity layout; they stay null until initAdapter has
     * run.
     */
    IconFontTextView itvCamera;
    EditText mEditNoteContent;
    TextView mTvPostintNote;

    /**
     * Index of the tapped photo, saved by the adapter callback so the completion step can pass it
     * on.
     */
    int mCurrentPosition;
    RxPermissions mRxPermissions;
    PostingNoteImageAdapter mAdapter;
    /**
     * Paths of chosen photos; the adapter is built on this list and doPostingNote submits it.
     */
    List<String> mListPath;
    /**
     * Reused between taps: created on the first tap and cleared on later ones.
     */
    ArrayList<ImageScanBean> mListImageScan;
    /**
     * Upper bound on photos, set to 9 in initAdapter; selectPhoto asks only for the slots still
     * free.
     */
    int mMaxPhoto;
    private String mDispenserNo;
    private FilterApplyingBean.ApplyListBean mExpressBean;
    /**
     * District code from stored preferences, an empty string when none is saved.
     */
    String mCodeRegion;
    private int mPostType = 2;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSignForFilterComponent
                .builder()
                .appComponent(appComponent)
                .signForFilterModule(new SignForFilterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_for_filter;
    }

    @Override
    protected void initData() {
        // Neither extra has a fallback, and the shipment bean is dereferenced at once, so this
        // screen expects the caller to pass it.
        mDispenserNo = getIntent().getStringExtra("DispenserNo");
        mExpressBean = getIntent().getParcelableExtra("ExpressBean");
        mPresenter.getExpressInfo(mExpressBean.getExpressSn());
        tvStatus.setText(mExpressBean.getStatusName());
        tvCompany.setText(mExpressBean.getExpressCompany());
        tvOrderNumber.setText(mExpressBean.getExpressSn());
        initAdapter();
    }

    private void initAdapter() {

        mCodeRegion = SPUtils.get(SignForFilterActivity.this, "DISTRICT_CODE", "").toString();
        mListPath = new ArrayList<>();
        mMaxPhoto = 9;
        mAdapter = new PostingNoteImageAdapter(this, R.layout.item_posting_note_image, mListPath);
        // Three columns, so nine photos fill three rows.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRvPhoto.setLayoutManager(manager);

        //添加尾部的view
        View submitView = LayoutInflater.from(this).inflate(R.layout.layout_sign_for_filter_footer, mRvPhoto, false);
        // The footer is inflated with attachToRoot false so the adapter places it; setListener
        // needs the three views found here.
        itvCamera = (IconFontTextView) submitView.findViewById(R.id.itv_camera);
        mEditNoteContent = (EditText) submitView.findViewById(R.id.edit_noteContent);
        mTvPostintNote = (TextView) submitView.findViewById(R.id.tv_postingNote);
        mAdapter.addFooterView(submitView);

        mAdapter.setCallback((pos) -> {
            mCurrentPosition = pos;
            if (mListImageScan == null) {
                mListImageScan = new ArrayList<>();
            } else {
                mListImageScan.clear();
            }
            // fromIterable emits on the calling thread with no scheduler, so every path is added
            // before doOnComplete fires. With three photos and a tap at position 1, jumpImageScan
            // gets 1 and three beans.
            Flowable.fromIterable(mListPath)
                    .doOnComplete(() -> {
                        mPresenter.jumpImageScan(mCurrentPosition, mListImageScan);
                    })
                    .subscribe(path -> {
                        mListImageScan.add(new ImageScanBean(path));
                    });
        });
        mRvPhoto.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {
        tvTitle.setText("滤芯签收");
    }

    /**
     * This relies on initData having run first, since the footer views are only assigned there.
     */
    @Override
    protected void setListener() {
        //选取照片
        RxView.clicks(itvCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> {
            selectPhoto();
        });

        // throttleFirst lets one click per second through, so a double tap cannot open two pickers
        // or submit twice.
        RxView.clicks(mTvPostintNote).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> {
            doPostingNote();
        });
    }

    private void selectPhoto() {

        // count is 0 when the adapter data is null or empty.
        int count = 0;
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            count = mAdapter.getData().size();
        }

        // With 4 photos the presenter may add 9 - 4 = 5 more; at 9 the max-photo prompt is shown
        // instead.
        if (mMaxPhoto > count) {
            // Created on the first pick and reused after.
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(this);
            }
            mPresenter.selectPhoto(mRxPermissions, mMaxPhoto - count);
        } else
            showMessage(mApplication.getString(R.string.prompt_max_photo));
    }

    private void doPostingNote() {

        String content = mEditNoteContent.getText().toString();

        // A note is required but photos are not, so an empty path list is still submitted.
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.prompt_input_note_content));
            return;
        }

        mPresenter.doPostingNote(mListPath, mCodeRegion, content, mPostType, mDispenserNo, mExpressBean.getFilterLevel());
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(SignForFilterActivity.this, "正在提交数据，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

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

    /**
     * The express row opens a web page built from EXPRESS_URL plus the shipment number, and does
     * nothing when no bean was passed.
     */
    @OnClick({R.id.tv_back, R.id.ll_express})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.ll_express:
                if (mExpressBean != null) {
                    Intent intent = new Intent(this, WebViewCommonActivity.class);
                    intent.putExtra("url", CommonConstant.EXPRESS_URL + mExpressBean.getExpressSn());
                    intent.putExtra("title", "物流信息");
                    launchActivity(intent);
                }
                break;
        }
    }

    /**
     * Shows one tracking entry: its text and its time formatted by CommonUtils.fomateDate.
     */
    @Override
    public void showExpressInfo(ExpressBean.DataBean data) {
        tvExpressInfo.setText(data.getContext());
        tvExpressTime.setText(CommonUtils.fomateDate(data.getExTime()));
    }

    @Override
    public void displaySelectedPhoto(List<String> lists) {
        mAdapter.addData(lists);
    }
}
