/*
 * Shows two note lists, the user's own followed notes and comments on followed notes, as two
 * fragments in one layout, with two text tabs choosing which one is visible. initView looks up
 * both fragments, and onStart, which needs them, sets their note types, the title and the starting
 * tab. The starting tab comes from the KEY_TYPE_JUMP extra only on the first start; after that
 * mIsMine keeps the last choice. Tab taps and onStart both call displayNoteFragment and
 * displayNoteTypeLayout together, which keeps the visible list and the tab styling in step.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.di.component.DaggerNoteAttentionComponent;
import com.eldetix.waterstationseller.di.module.NoteAttentionModule;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.NoteAttentionContract;
import com.eldetix.waterstationseller.mvp.presenter.NoteAttentionPresenter;
import com.eldetix.waterstationseller.mvp.ui.fragment.NoteListFragment;

import common.AppComponent;
import common.RRSBackActivity;

public class NoteAttentionActivity extends RRSBackActivity<NoteAttentionPresenter> implements NoteAttentionContract.View {

    @BindView(R.id.tv_noteMine)
    TextView mTvNoteMine;

    @BindView(R.id.tv_noteComment)
    TextView mTvNoteComment;

    /**
     * Both fragments come from the layout by id and are not created here; they must be
     * NoteListFragment instances or the casts in initView fail.
     */
    NoteListFragment mFrmMine;
    NoteListFragment mFrmComment;
    String mTitle;
    /**
     * Boxed so that null can mean no tab has been chosen yet; once it is set, it overrides the
     * intent's jump position.
     */
    Boolean mIsMine;

    @Override
    @Nullable
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart and throws if the intent has no extras. Returning to the
        // screen keeps the tab last shown.
        Bundle bundle = getIntent().getExtras();
        mTitle = bundle.getString("KEY_TITLE", "");
        mTvTitle.setText(mTitle);
        setNoteType();
        int pos = bundle.getInt("KEY_TYPE_JUMP",0);
        // Example: a first start with KEY_TYPE_JUMP 1 gives pos 1, so the comment list is shown.
        // If the user then taps the mine tab, later starts show the mine list whatever the extra
        // says.
        boolean isMine = mIsMine != null ? mIsMine : pos == 0;
        displayNoteFragment(isMine);
        displayNoteTypeLayout(isMine);
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoteAttentionComponent
                .builder()
                .appComponent(appComponent)
                .noteAttentionModule(new NoteAttentionModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_attention;
    }

    @Override
    protected void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // onStart and the tab handlers use these references, so initView must have run before
        // them.
        mFrmMine = (NoteListFragment) fm.findFragmentById(R.id.frm_noteMine);
        mFrmComment = (NoteListFragment) fm.findFragmentById(R.id.frm_noteComment);
    }

    @Override
    protected void initData() {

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
    protected String initTitle() {
        return null;
    }

    @OnClick({R.id.tv_noteMine, R.id.tv_noteComment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_noteMine:
                displayNoteFragment(true);
                displayNoteTypeLayout(true);
                break;
            case R.id.tv_noteComment:
                displayNoteFragment(false);
                displayNoteTypeLayout(false);
                break;
        }
    }

    private void displayNoteFragment(boolean isMine) {
        // Records the choice before committing so that the next onStart restores this tab.
        mIsMine = isMine;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (isMine) {
            // Exactly one fragment is left visible. commit only schedules the transaction, so the
            // swap appears once it runs.
            fragmentTransaction.show(mFrmMine).hide(mFrmComment);
        } else {
            fragmentTransaction.show(mFrmComment).hide(mFrmMine);
        }
        fragmentTransaction.commit();
    }

    private void displayNoteTypeLayout(boolean isMine) {
        // The selected tab gets its rounded-corner background and white text. The other tab loses
        // its background and uses colorPrimaryDark, so exactly one tab looks active.
        mTvNoteMine.setBackgroundDrawable(isMine ? getResources().getDrawable(R.drawable.rectangle_circle_corner_left) : null);
        mTvNoteComment.setBackgroundDrawable(!isMine ? getResources().getDrawable(R.drawable.rectangle_circle_cornor_right) : null);
        mTvNoteMine.setTextColor(isMine ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimaryDark));
        mTvNoteComment.setTextColor(isMine ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(R.color.white));
    }

    private void setNoteType() {
        // 3: my followed notes, 4: comments on followed notes
        mFrmMine.setNoteType(TypeConstant.TYPE_NOTE_MINE);
        mFrmComment.setNoteType(TypeConstant.TYPE_NOTE_COMMENT);
    }
}
