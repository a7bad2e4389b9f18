/*
 * Shows one operator's ranking screen. Four RankingFragment instances declared in the layout get
 * ranking types 1 to 4 and share one area type (1 nationwide, 2 province, 3 city); only one of
 * them is visible at a time. Tab clicks restyle the tab strip and switch the visible fragment. The
 * area popup changes mAreaType and pushes it to all four fragments. The header shows the
 * operator's name and level from the intent extras, the avatar from MemberConstant, and the
 * national rank reported back by the composite fragment's callback.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.OperatorRankBean;
import com.eldetix.waterstationseller.callback.CustomCallback;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.SingleItemAdapter;
import com.eldetix.waterstationseller.mvp.ui.fragment.RankingFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：运营商排行榜界面
 */

public class RankingActivity extends AppCompatActivity {

    /**
     * Views bound by ButterKnife in onCreate; none of them can be used before bind runs.
     */
    @BindView(R.id.civ_head)    CircleImageView mCivHead;
    @BindView(R.id.iftv_head)   IconFontTextView mIftvHead;
    @BindView(R.id.tv_name)     TextView        mTvName;
    @BindView(R.id.iv_level)    ImageView       mIvLevel;
    @BindView(R.id.tv_rankCountry)   TextView       mTvRankCountry;
    @BindView(R.id.tv_raise)    TextView        mTvRaise;
    @BindView(R.id.tv_area)     TextView        mTvArea;
    @BindView(R.id.tv_back)     IconFontTextView mTvBack;

    @BindView(R.id.tv_rankArea)     TextView mTvRankArea;
    @BindView(R.id.iftv_rankAreaLogo) IconFontTextView mIftvRankAreaLogo;
    @BindView(R.id.ll_rankArea)         LinearLayout mLlRankArea;

    @BindView(R.id.tv_rankComposite)  TextView mTvRankComposite;
    @BindView(R.id.tv_rankRecharge)   TextView mTvRankRecharge;
    @BindView(R.id.tv_rankApp)        TextView mTvRankApp;
    @BindView(R.id.tv_rankFetch)      TextView mTvRankFetch;

    /**
     * The four fragments are declared in the layout and looked up by id in initView, not created
     * here, so they are non-null only after initView.
     */
    RankingFragment                     frmComposite;
    RankingFragment                     frmRecharge;
    RankingFragment                     frmApp;
    RankingFragment                     frmFetch;

    /**
     * Area popup, which is null whenever it is closed; isPopupArea tracks whether the dropdown is
     * meant to be open so the same row click can toggle it.
     */
    PopupWindow                         mPopupArea;
    List<String>                        mListArea;
    boolean                             isPopupArea;

    /**
     * Passed unchanged to every fragment's setAreaType, so all four tabs always rank within the
     * same area.
     */
    int                                 mAreaType;//1—全国，2—省，3—市

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        // Binding must come before initData, because displayHead writes to the bound head views.
        // initView must come before setListener, because the listener is attached to a fragment
        // that initView looks up.
        ButterKnife.bind(this);
        initData();
        initView();
        setListener();
    }

    private void initData(){
        mAreaType = 1;
        isPopupArea = false;
        // With no head URL the icon-font placeholder is shown; otherwise the image loads
        // asynchronously and swaps the views when ready.
        displayHead();
    }

    private void initView(){
        FragmentManager fm = getSupportFragmentManager();
        frmComposite  = (RankingFragment)fm.findFragmentById(R.id.frm_rankComposite );
        frmRecharge   = (RankingFragment)fm.findFragmentById(R.id.frm_rankRecharge );
        frmApp        = (RankingFragment)fm.findFragmentById(R.id.frm_rankApp );
        frmFetch      = (RankingFragment)fm.findFragmentById(R.id.frm_rankFetch );
        // Each fragment is told which ranking it lists; these numbers match the rankType cases in
        // displayRankingFragment and in onClick.
        frmComposite.setRankingType(1);
        frmRecharge.setRankingType(2);
        frmApp.setRankingType(3);
        frmFetch.setRankingType(4);
        // Area must be set before the first fragment is shown, so the composite tab starts with
        // the nationwide ranking.
        setRankingArea();
        // Starts on the composite tab; this matches the initial tab styling, which is not set in
        // code here.
        displayRankingFragment(1);
        Bundle bundle = getIntent().getExtras();
        String operatorName = bundle.getString("OPERATOR_NAME");
        // A missing level defaults to 0, which displayOperatorLevel shows with the level-1 icon.
        int operatorLevel = bundle.getInt("OPERATOR_LEVEL", 0);
        if (TextUtils.isEmpty(operatorName))
            mTvName.setText(R.string.not_setting);
        else
            mTvName.setText(operatorName);
        displayOperatorLevel(mIvLevel,operatorLevel);
    }

    private void setRankingArea(){
        // Called at startup and again only when the popup picks a different area, so fragments are
        // not reset by re-selecting the current area.
        frmComposite.setAreaType(mAreaType);
        frmRecharge.setAreaType(mAreaType);
        frmApp.setAreaType(mAreaType);
        frmFetch.setAreaType(mAreaType);
    }

    private void setListener(){
        // Only the composite fragment reports a rank bean; its rank number becomes the header's
        // national rank text, and the other three tabs never update it.
        frmComposite.setCustomCallback(new CustomCallback<OperatorRankBean>() {
            @Override
            public void accept(OperatorRankBean bean) {
                mTvRankCountry.setText(String.valueOf(bean.getRank()));
            }
        });
    }

    @OnClick({R.id.tv_back,
              R.id.ll_rankArea,
              R.id.tv_rankComposite,R.id.tv_rankRecharge,
              R.id.tv_rankApp,R.id.tv_rankFetch,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killSelf();
                break;

            // Tapping the area row toggles the popup: it opens it, or closes it when it is already
            // open.
            case R.id.ll_rankArea:
                popSelectArea();
                break;
            case R.id.tv_rankComposite:
                // The four booleans pick which tab gets the selected style, and the number picks
                // the fragment. Both follow the order composite, recharge, app, fetch (1 to 4).
                displayRankingTypeLayout(true,false,false,false);
                displayRankingFragment(1);
                break;
            case R.id.tv_rankRecharge:
                displayRankingTypeLayout(false,true,false,false);
                displayRankingFragment(2);
                break;
            case R.id.tv_rankApp:
                displayRankingTypeLayout(false,false,true,false);
                displayRankingFragment(3);
                break;
            case R.id.tv_rankFetch:
                displayRankingTypeLayout(false,false,false,true);
                displayRankingFragment(4);
                break;
            default:
                break;
        }
    }

    /** 弹出选择区域框 */
    private void popSelectArea() {
        // Open: rotate the arrow back and drop the window. The rotation arguments are mirrored
        // between the two branches, so the icon returns to its start angle on close.
        if (isPopupArea) {
            isPopupArea = false;
            mIftvRankAreaLogo.executeRotation(-90,90);
            if (mPopupArea != null && mPopupArea.isShowing()) {
                mPopupArea.dismiss();
                mPopupArea = null;
            }

        } else {
            isPopupArea = true;
            mIftvRankAreaLogo.executeRotation(90,-90);
            displaySelectAreaPopup();
        }
    }

    /**
     * Rebuilds the list each time it opens, so province and city names are read from
     * MemberConstant at that moment; if either is unknown its row shows an empty string.
     */
    private void displaySelectAreaPopup() {
        View view = LayoutInflater.from(this)
                .inflate(R.layout.layout_recycler_view, null, false);
        RecyclerView rvPrompt = (RecyclerView) view.findViewById(R.id.rv_simpleItem);
        mListArea = new ArrayList<>();
        mListArea.add("全国");
        mListArea.add(TextUtils.isEmpty(MemberConstant.sProvinceName)?"":MemberConstant.sProvinceName);
        mListArea.add(TextUtils.isEmpty(MemberConstant.sCityName)?"":MemberConstant.sCityName);
        SingleItemAdapter mAdapter = new SingleItemAdapter(this,
                R.layout.item_single_text, mListArea);
        rvPrompt.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        rvPrompt.setAdapter(mAdapter);
        // Row index maps to area type as index + 1. For example, tapping row 1 while mAreaType is
        // 1 gives newAreaType 2, so all four fragments get 2 and mTvArea reads the province name
        // followed by "排名". Tapping the current area changes no fragment but still closes the
        // popup and resets the arrow and flag.
        rvPrompt.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int newAreaType;
                switch (i) {
                    case 0:
                        newAreaType = 1;
                        break;
                    case 1:
                        newAreaType = 2;
                        break;
                    case 2:
                        newAreaType = 3;
                        break;
                    default:
                        newAreaType = mAreaType;
                        break;
                }
                if (newAreaType!=mAreaType){
                    mAreaType =  newAreaType;
                    setRankingArea();
                    mTvArea.setText(mListArea.get(i)+"排名");
                }

                mIftvRankAreaLogo.executeRotation(-90,90);
                isPopupArea = false;
                // The label is updated even when the area did not change, so it always shows the
                // row just tapped.
                mTvRankArea.setText(mListArea.get(i));
                mPopupArea.dismiss();
                mPopupArea = null;
            }
        });

        // Reuses an existing window only if mPopupArea is still set. The close paths clear it, so
        // an opening usually wraps the freshly inflated view. The width is a fixed 320 pixels.
        if (mPopupArea == null) {
            mPopupArea = new PopupWindow(view, 320, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Setting a background lets the window draw without an opaque frame. Outside touches are
        // off, so the popup closes only through a row tap or another tap on the area row.
        mPopupArea.setBackgroundDrawable(new PaintDrawable(getResources().getColor(android.R.color.transparent)));
        mPopupArea.setTouchable(true);
        mPopupArea.setFocusable(false);
        mPopupArea.setOutsideTouchable(false);
        mPopupArea.showAsDropDown(mLlRankArea);
    }

    /**
     * All four fragments stay attached and only their visibility changes, so each keeps its loaded
     * list across tab switches. A rankType outside 1 to 4 commits an empty transaction.
     */
    private void displayRankingFragment(int rankType){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        switch (rankType){
            case 1:
                fragmentTransaction.show(frmComposite)
                        .hide(frmRecharge)
                        .hide(frmApp)
                        .hide(frmFetch);
                break;
            case 2:
                fragmentTransaction.show(frmRecharge)
                        .hide(frmComposite)
                        .hide(frmApp)
                        .hide(frmFetch);
                break;
            case 3:
                fragmentTransaction.show(frmApp)
                        .hide(frmComposite)
                        .hide(frmRecharge)
                        .hide(frmFetch);
                break;
            case 4:
                fragmentTransaction.show(frmFetch)
                        .hide(frmComposite)
                        .hide(frmRecharge)
                        .hide(frmApp);
                break;
        }
        fragmentTransaction.commit();
    }

    private void displayRankingTypeLayout(boolean isComposite,boolean isRecharge,boolean isApp,boolean isFetch){
        // The end tabs use rounded-corner drawables and the middle tabs a flat fill. An unselected
        // tab gets no background and primary-dark text; the selected tab gets white text.
        mTvRankComposite.setBackgroundDrawable(isComposite?getResources().getDrawable(R.drawable.rectangle_circle_corner_left):null);
        mTvRankRecharge.setBackgroundColor(isRecharge?getResources().getColor(R.color.colorPrimaryDark):getResources().getColor(android.R.color.transparent));
        mTvRankApp.setBackgroundColor(isApp?getResources().getColor(R.color.colorPrimaryDark):getResources().getColor(android.R.color.transparent));
        mTvRankFetch.setBackgroundDrawable(isFetch?getResources().getDrawable(R.drawable.rectangle_circle_cornor_right):null);
        mTvRankComposite.setTextColor(isComposite?getResources().getColor(R.color.white):getResources().getColor(R.color.colorPrimaryDark));
        mTvRankRecharge.setTextColor(isRecharge?getResources().getColor(R.color.white):getResources().getColor(R.color.colorPrimaryDark));
        mTvRankApp.setTextColor(isApp?getResources().getColor(R.color.white):getResources().getColor(R.color.colorPrimaryDark));
        mTvRankFetch.setTextColor(isFetch?getResources().getColor(R.color.white):getResources().getColor(R.color.colorPrimaryDark));
    }

    /*关闭自己*/
    private void killSelf(){
        finish();
    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would keep its window attached, so
        // it is dismissed before super.onDestroy.
        if (mPopupArea != null && mPopupArea.isShowing()) {
            mPopupArea.dismiss();
        }
        super.onDestroy();
    }

    /** 显示运营商等级 */
    public void displayOperatorLevel(ImageView iv,int operatorRank){
        iv.setVisibility(View.VISIBLE);
        switch (operatorRank) {
            case 0:
                iv.setImageResource(R.drawable.icon_level1);
                break;

            case 1:
                iv.setImageResource(R.drawable.icon_level1);
                break;

            case 2:
                iv.setImageResource(R.drawable.icon_level2);
                break;

            case 3:
                iv.setImageResource(R.drawable.icon_level3);
                break;

            case 4:
                iv.setImageResource(R.drawable.icon_level4);
                break;

            case 5:
                iv.setImageResource(R.drawable.icon_level5);
                break;
        }
    }

    /** 显示头像 */
    private void displayHead() {
        String headUrl = MemberConstant.sHeadUrl;
        boolean isImageUrlEmpty = TextUtils.isEmpty(headUrl);
        if (isImageUrlEmpty) {
            mIftvHead.setVisibility(View.VISIBLE);
            mCivHead.setVisibility(View.INVISIBLE);
        } else {
            // Returning false from both listener methods leaves Glide's default handling in place,
            // so the image is still set into mCivHead. On failure the placeholder visibility is
            // left as the layout set it.
            Glide.with(this)
                    .load(headUrl)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // An empty Flowable completes immediately; observing it on the main
                            // thread runs the visibility swap on the UI thread, whatever thread
                            // the listener was called on.
                            Flowable.empty()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> {
                                        mIftvHead.setVisibility(View.INVISIBLE);
                                        mCivHead.setVisibility(View.VISIBLE);
                                    }).subscribe();
                            return false;
                        }
                    })
                    .into(mCivHead);
        }
    }
}
