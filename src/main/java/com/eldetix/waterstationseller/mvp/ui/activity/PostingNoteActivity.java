/*
 * Screen for composing a note of up to nine photos plus text and handing it to the presenter for
 * publishing. initData builds the path list and the adapter. initView then attaches a footer
 * holding the text box, the post button and the remaining-character label. setListener wires those
 * footer views, so it relies on initView having assigned them. Photo picking goes through the
 * presenter, which calls back displaySelectedPhoto, and tapping a thumbnail copies the current
 * paths into scan beans for the image viewer. On success the presenter calls publishNoteSuccess,
 * which closes the screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.ImageScanBean;
import com.eldetix.waterstationseller.di.component.DaggerPostingNoteComponent;
import com.eldetix.waterstationseller.di.module.PostingNoteModule;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationseller.mvp.presenter.PostingNotePresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.PostingNoteImageAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PostingNoteActivity extends WEActivity<PostingNotePresenter> implements PostingNoteContract.View {

    /**
     * Photo limit, set to 9 in initData; selectPhoto compares it with the adapter's item count.
     */
    int mMaxPhoto;

    RxPermissions mRxPermissions;

    PostingNoteImageAdapter mAdapter;

    /**
     * Paths of the chosen photos; this list instance is given to the adapter in initData and sent
     * to the presenter by doPostingNote.
     */
    List<String> mListPath;

    /**
     * Reused between thumbnail taps: it is created on the first tap, cleared on later ones, then
     * refilled from mListPath.
     */
    ArrayList<ImageScanBean> mListImageScan;

    String mCodeRegion;

    int mCurrentPosition;

    @BindView(R.id.rv_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.iftv_photo)
    IconFontTextView mIftvPhoto;
    @BindView(R.id.ll_camera)
    LinearLayout mLlCamera;

    /**
     * These are not bound by ButterKnife because they live in the footer layout inflated in
     * initView, so they stay null until then.
     */
    EditText mEditNoteContent;
    TextView mTvPostingNote;
    TextView mTvPromptRemaining;

    private static final int NOTE_TEXT_MAX = 50;
    @BindView(R.id.tv_back)
    TextView mTvBack;

    /**
     * Post type read from the "postType" extra, defaulting to 3; only type 3 sets RESULT_OK on
     * success.
     */
    private int mPostType = 3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPostingNoteComponent
            .builder()
            .appComponent(appComponent)
            .postingNoteModule(new PostingNoteModule(this))
            .build()
            .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_posting_note;
    }

    @Override
    protected void initData() {

        mPostType = getIntent().getIntExtra("postType", 3);
        mCodeRegion = MemberConstant.sRegionCode;
        mListPath = new ArrayList<>();
        mMaxPhoto = 9;
        mAdapter = new PostingNoteImageAdapter(this, R.layout.item_posting_note_image, mListPath);
    }

    @Override
    protected void initView() {

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRvPhoto.setLayoutManager(manager);

        // Inflated with the RecyclerView as parent but not attached, so it gets matching layout
        // params while the adapter adds it as a footer.
        View submitView = LayoutInflater.from(this).inflate(R.layout.layout_sumit_posting_note, mRvPhoto, false);
        mEditNoteContent = (EditText) submitView.findViewById(R.id.edit_noteContent);
        mTvPostingNote = (TextView) submitView.findViewById(R.id.tv_postingNote);
        mTvPromptRemaining = (TextView) submitView.findViewById(R.id.tv_promptRemaining);
        // The label starts by showing the full 50-character allowance.
        mTvPromptRemaining.setText(String.format(getString(R.string.prompt_note_remaining_text), NOTE_TEXT_MAX));

        mAdapter.addFooterView(submitView);
        mAdapter.setCallback(pos -> {
            mCurrentPosition = pos;
            if (mListImageScan == null) {
                mListImageScan = new ArrayList<>();
            } else {
                mListImageScan.clear();
            }

            // fromIterable with no scheduler emits synchronously, so every path is added before
            // doOnComplete opens the viewer at the tapped position.
            Flowable.fromIterable(mListPath)
                    .doOnComplete(() -> mPresenter.jumpImageScan(mCurrentPosition, mListImageScan))
                    .subscribe(path -> mListImageScan.add(new ImageScanBean(path)));
        });

        mRvPhoto.setAdapter(mAdapter);
    }

    @Override
    protected void setListener(){
        // throttleFirst keeps the first tap and drops further taps within one second, so a quick
        // double tap posts once.
        RxView.clicks(mTvPostingNote)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> doPostingNote());

        mEditNoteContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                int charCount = editable.length();
                // The label updates only while the length is at most 50, e.g. 20 characters shows
                // 30 remaining. Above 50 it keeps its last value.
                if (editable.length() <= NOTE_TEXT_MAX) {

                    int remainingAmount = NOTE_TEXT_MAX - charCount;
                    mTvPromptRemaining.setText(String.format(getString(R.string.prompt_note_remaining_text), remainingAmount));
                }
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "\u53d1\u8868\u4e2d\uff0c\u8bf7\u7a0d\u540e...");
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

    @OnClick({R.id.ll_camera, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:

                killMyself();
                break;
            case R.id.ll_camera:

                selectPhoto();
                break;
            default:
                break;
        }
    }

    private void doPostingNote() {

        String content = mEditNoteContent.getText().toString();

        // Posting needs at least one photo; with none, only a prompt is shown and the presenter is
        // not called.
        if (mListPath.size() <= 0) {
            showMessage(getString(R.string.prompt_photo_none));

        } else if (mListPath != null && mListPath.size() > 0) {
            mPresenter.doPostingNote(mListPath, mCodeRegion, content, mPostType);

        } else {
            mPresenter.doPostingNote(mCodeRegion, content, mPostType);
        }
    }

    private void selectPhoto() {

        // Counts the adapter's items, treating a null or empty data list as zero.
        int photoCount = 0;
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            photoCount = mAdapter.getData().size();
        }

        if (mMaxPhoto > photoCount) {
            // The permissions helper is created lazily on the first pick and reused after that.
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(this);
            }
            // Asks only for the free slots, e.g. with 4 photos the presenter may select up to 5
            // more.
            mPresenter.selectPhoto(mRxPermissions, mMaxPhoto - photoCount);
        } else {
            showMessage(mApplication.getString(R.string.prompt_max_photo));
        }
    }

    @Override
    public void displaySelectedPhoto(List<String> lists) {

        // Appends the newly selected paths to the adapter's data, which feeds the photo grid and
        // later counts.
        mAdapter.addData(lists);
    }

    @Override
    public void publishNoteSuccess() {

        // Only type 3 reports RESULT_OK to the caller, but every type shows the success prompt and
        // closes.
        if (3 == mPostType) {
            setResult(RESULT_OK);
        }

        showMessage(getString(R.string.prompt_publish_note_success));
        killMyself();
    }
}
