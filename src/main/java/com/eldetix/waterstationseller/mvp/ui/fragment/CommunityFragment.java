/*
 * Hosts three child NoteListFragment instances declared in the layout and switches between them
 * with three tab text views, restyling the tabs on each switch. On the first onStart it configures
 * the lists and starts a location request through the injected MapPresenter. A successful fix
 * stores its district code through SPUtils and feeds it to the local list. Posting and the
 * attention screen both go through the host MainActivity's login check. The attention search is
 * handed to the CommunityPresenter, and both presenters arrive by Dagger injection.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.di.component.DaggerCommunityComponent;
import com.eldetix.waterstationseller.di.module.CommunityModule;
import com.eldetix.waterstationseller.di.module.MapModule;
import com.eldetix.waterstationseller.global.RequestCodeConstant;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.CommunityContract;
import com.eldetix.waterstationseller.mvp.contract.MapContract;
import com.eldetix.waterstationseller.mvp.presenter.CommunityPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MapPresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.NoteAttentionActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PostingNoteActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEFragment;

import javax.inject.Inject;

/**
 * Community tab hosting three note lists (new, hot, local) as child fragments. The local list uses
 * the district code of the last location fix (SP DISTRICT_CODE) and a new fix's code.
 */
public class CommunityFragment extends WEFragment<CommunityPresenter>
        implements CommunityContract.View, MapContract.View {

    @BindView(R.id.tv_community)
    TextView mTvCommunity;
    @BindView(R.id.iftv_attention)
    IconFontTextView mIftvAttention;
    @BindView(R.id.ll_attention)
    LinearLayout mLlAttention;
    @BindView(R.id.rl_posting)
    FrameLayout mRlPosting;

    @BindView(R.id.tv_noteNew)
    TextView mTvNoteNew;
    @BindView(R.id.tv_noteHot)
    TextView mTvNoteHot;
    @BindView(R.id.tv_noteLocal)
    TextView mTvNoteLocal;

    Unbinder unbinder;
    /**
     * True from initData until the first onStart, so later onStart calls skip list setup and the
     * location request.
     */
    boolean isFirstOpen;

    /**
     * Looked up from the child fragment manager in initView. onStart, the tab handlers and
     * onActivityResult all dereference these, so initView must have run first.
     */
    NoteListFragment mFrmNoteNew;
    NoteListFragment mFrmNoteHot;
    NoteListFragment mFrmNoteLocal;

    /**
     * Non-null only when attached to a MainActivity; jumpAttention and the location callback also
     * use it without a check.
     */
    MainActivity mActivity;
    /**
     * Latest district code, from the cache or a location fix, handed to the local list.
     */
    String mCodeRegion;

    @Inject
    MapPresenter mMapPresenter;

    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            mActivity = (MainActivity) activity;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // New and hot lists get types 0 and 1 here. The local list gets type 2 once a district
        // code is known (cached or from a location fix).
        if (isFirstOpen) {
            mFrmNoteNew.setNoteType(TypeConstant.TYPE_NOTE_NEW);
            mFrmNoteHot.setNoteType(TypeConstant.TYPE_NOTE_HOT);
            configQueryLocalNote();
            isFirstOpen = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields against the root view built by the base class; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the posting screen refreshes the new list whatever the resultCode.
        if (requestCode == RequestCodeConstant.CODE_PSOTING_NOTE) {
            mFrmNoteNew.refreshNote();
        }
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Both modules receive this fragment because it implements CommunityContract.View and
        // MapContract.View; inject fills mPresenter and mMapPresenter.
        DaggerCommunityComponent
                .builder()
                .appComponent(appComponent)
                .communityModule(new CommunityModule(this))
                .mapModule(new MapModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initData() {
        // Arms the one-time setup that onStart performs.
        isFirstOpen = true;
    }

    @Override
    protected void initView() {
        FragmentManager fm = getChildFragmentManager();
        mFrmNoteNew = (NoteListFragment) fm.findFragmentById(R.id.frm_communityNew);
        mFrmNoteHot = (NoteListFragment) fm.findFragmentById(R.id.frm_communityHot);
        mFrmNoteLocal = (NoteListFragment) fm.findFragmentById(R.id.frm_communityLocal);

        // The new-notes list is shown and its tab highlighted at creation, matching index 0 in
        // displayNoteFragment.
        displayNoteFragment(0);
        displayNoteTypeLayout(true, false, false);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void setData(Object data) {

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

    }


    @OnClick({R.id.ll_attention, R.id.rl_posting, R.id.tv_noteNew, R.id.tv_noteHot, R.id.tv_noteLocal})
    public void onViewClicked(View view) {
        // Tab clicks pass 0, 1 or 2 to displayNoteFragment and the matching flag triple to
        // displayNoteTypeLayout, so the visible list and the highlighted tab stay in step.
        switch (view.getId()) {
            case R.id.ll_attention:
                searchAttention();
                break;
            case R.id.rl_posting:
                // The analytics event is sent before the login check, so it counts every tap on
                // the posting button, including taps that open nothing.
                MobclickAgent.onEvent(getActivity(), "community_posting");
                postingNote();
                break;
            case R.id.tv_noteNew:
                displayNoteFragment(0);
                displayNoteTypeLayout(true, false, false);
                break;
            case R.id.tv_noteHot:
                displayNoteFragment(1);
                displayNoteTypeLayout(false, true, false);
                break;
            case R.id.tv_noteLocal:
                displayNoteFragment(2);
                displayNoteTypeLayout(false, false, true);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; bound views must not be used after this.
        unbinder.unbind();
    }

    private void searchAttention() {
        // Turns the attention icon first, then hands the activity and mTvCommunity to the
        // presenter for the search.
        rotationAttentionLogo(true);
        mPresenter.searchAttention(getActivity(), mTvCommunity);
    }

    private void postingNote() {
        // mActivity is set only when the host is a MainActivity, so posting assumes that host. The
        // request code is matched in onActivityResult.
        if (mActivity.isLoginPermission()) {
            Intent intent = new Intent(getActivity(), PostingNoteActivity.class);
            startActivityForResult(intent, RequestCodeConstant.CODE_PSOTING_NOTE);
        }


    }

    @Override
    public void rotationAttentionLogo(boolean isRotation) {
        // true passes 90 then -90 to executeRotation and false passes the same values swapped, so
        // the two calls undo each other.
        if (isRotation) {
            mIftvAttention.executeRotation(90.0F, -90.0F);
        } else {
            mIftvAttention.executeRotation(-90.0F, 90.0F);
        }
    }

    /**
     * 跳转到关注界面
     */
    @Override
    public void jumpAttention(int pos) {
        // Opens the attention screen only after the login check; pos travels as KEY_TYPE_JUMP and
        // the title is the dynamics_mine string.
        if (mActivity.isLoginPermission()){
            Intent intent = new Intent(mActivity, NoteAttentionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("KEY_TYPE_JUMP", pos);
            bundle.putString("KEY_TITLE", getString(R.string.dynamics_mine));
            intent.putExtras(bundle);
            launchActivity(intent);
        }

    }

    private void displayNoteFragment(int noteType) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Each case shows one list and hides the other two in a single transaction. A noteType
        // outside 0 to 2 commits an empty transaction and leaves visibility unchanged. commit
        // schedules the change rather than applying it at once.
        switch (noteType) {
            case 0:
                fragmentTransaction.show(mFrmNoteNew).hide(mFrmNoteHot).hide(mFrmNoteLocal);
                break;
            case 1:
                fragmentTransaction.show(mFrmNoteHot).hide(mFrmNoteNew).hide(mFrmNoteLocal);
                break;
            case 2:
                fragmentTransaction.show(mFrmNoteLocal).hide(mFrmNoteNew).hide(mFrmNoteHot);
                break;
        }
        fragmentTransaction.commit();
    }

    private void displayNoteTypeLayout(boolean isNew, boolean isHot, boolean isLocal) {
        // Callers pass exactly one true flag. The new and local tabs swap a drawable background
        // for null, while hot swaps colorPrimaryDark for transparent. The selected tab gets white
        // text and the others colorPrimaryDark.
        mTvNoteNew.setBackgroundDrawable(isNew ? getResources().getDrawable(R.drawable.rectangle_circle_corner_left) : null);
        mTvNoteHot.setBackgroundColor(isHot ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(android.R.color.transparent));
        mTvNoteLocal.setBackgroundDrawable(isLocal ? getResources().getDrawable(R.drawable.rectangle_circle_cornor_right) : null);
        mTvNoteNew.setTextColor(isNew ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimaryDark));
        mTvNoteHot.setTextColor(isHot ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimaryDark));
        mTvNoteLocal.setTextColor(isLocal ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimaryDark));
    }


    private void configQueryLocalNote() {
        // 先用上次定位缓存的区县编码查询附近，定位成功后再用新的编码
        String codeRegion = SPUtils.get(getActivity(), "DISTRICT_CODE", "").toString();
        // SPUtils.get returns an object, so toString turns it into the code text. An empty result
        // means nothing is cached, and the local list then stays unconfigured until a fix
        // succeeds; the location request starts either way.
        if (!TextUtils.isEmpty(codeRegion)) {
            mCodeRegion = codeRegion;
            mFrmNoteLocal.setNoteType(TypeConstant.TYPE_NOTE_LOCAL);
            mFrmNoteLocal.setCodeRegion(mCodeRegion);
        }
        startLocation();
    }

    private void startLocation() {
        // A new RxPermissions is built from the host activity and passed with the callback to the
        // presenter.
        mMapPresenter.doLocation(new RxPermissions(getActivity()), aMapLocation -> {
            // Only a successful fix is handled; other error codes do nothing here and skip
            // stopLocation.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // The code is cached under the same DISTRICT_CODE key that configQueryLocalNote
                // reads, so a later first open can query before a fix arrives. The local list is
                // reconfigured with it, and location stops after this first success.
                mCodeRegion = aMapLocation.getAdCode();
                SPUtils.put(mActivity, "DISTRICT_CODE", mCodeRegion);
                Log.d("CommunityFragment", "codeRegion:" + mCodeRegion);

                mFrmNoteLocal.setNoteType(TypeConstant.TYPE_NOTE_LOCAL);
                mFrmNoteLocal.setCodeRegion(mCodeRegion);
                mMapPresenter.stopLocation();
            } 
        });

    }
}
