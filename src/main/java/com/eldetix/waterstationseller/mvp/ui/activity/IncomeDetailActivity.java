/*
 * Hosts four income-record fragments from the layout (all, recharge, water-fetch commission,
 * referral commission) and shows one of them at a time under a four-tab selector. initView looks
 * up the fragments, highlights the first tab and shows its fragment. Each tab click makes the same
 * pair of calls for its own type. onStart gives each fragment its income type.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.ui.fragment.IncomeFragment;

import common.RRSBackNormalActivity;

/**
 * description : 账户 - 收益明细
 */
public class IncomeDetailActivity extends RRSBackNormalActivity {

    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.tv_fetch)
    TextView mTvFetch;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.tv_back)
    IconFontTextView mTvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Declared in the layout and found by id in initView. Both setIncomeType and
     * displayIncomeFragment use these fields, so they need initView to have run first.
     */
    IncomeFragment mFrmAll;
    IncomeFragment mFrmRecharge;
    IncomeFragment mFrmFetch;
    IncomeFragment mFrmCommission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Runs on every start and reassigns the same fixed type to each fragment.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setIncomeType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.income_detail);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        FragmentManager fm = getSupportFragmentManager();
        mFrmAll = (IncomeFragment) fm.findFragmentById(R.id.frm_all);
        mFrmRecharge = (IncomeFragment) fm.findFragmentById(R.id.frm_recharge);
        mFrmFetch = (IncomeFragment) fm.findFragmentById(R.id.frm_fetch);
        mFrmCommission = (IncomeFragment) fm.findFragmentById(R.id.frm_commission);

        // Opens with the "all" tab highlighted and its fragment shown.
        displayNoteTypeLayout(true, false, false, false);
        displayIncomeFragment(TypeConstant.TYPE_INCOME_ALL);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected void showMessage(String message) {

    }

    /**
     * Each case pairs a tab highlight with the matching fragment type. A new tab needs both a new
     * flag in displayNoteTypeLayout and a new case in displayIncomeFragment.
     */
    @OnClick({R.id.tv_all, R.id.tv_recharge, R.id.tv_fetch, R.id.tv_commission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                displayNoteTypeLayout(true, false, false, false);
                displayIncomeFragment(TypeConstant.TYPE_INCOME_ALL);
                break;
            case R.id.tv_recharge:
                displayNoteTypeLayout(false, true, false, false);
                displayIncomeFragment(TypeConstant.TYPE_INCOME_RECHARGE);
                break;
            case R.id.tv_fetch:
                displayNoteTypeLayout(false, false, true, false);
                displayIncomeFragment(TypeConstant.TYPE_INCOME_FETCH);
                break;
            case R.id.tv_commission:
                displayNoteTypeLayout(false, false, false, true);
                displayIncomeFragment(TypeConstant.TYPE_INCOME_COMMISSION);
                break;
        }
    }

    /**
     * 根据不同收益类型显示不同的收益记录
     * @param incomeType 收益类型
     */
    private void displayIncomeFragment(int incomeType) {
        // Each case shows one fragment and hides the other three in a single transaction, so only
        // one list is visible. A type with no case commits an empty transaction, which leaves
        // visibility unchanged.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        switch (incomeType) {
            case TypeConstant.TYPE_INCOME_ALL:
                fragmentTransaction.show(mFrmAll).hide(mFrmRecharge).hide(mFrmFetch).hide(mFrmCommission);
                break;
            case TypeConstant.TYPE_INCOME_RECHARGE:
                fragmentTransaction.show(mFrmRecharge).hide(mFrmAll).hide(mFrmFetch).hide(mFrmCommission);
                break;
            case TypeConstant.TYPE_INCOME_FETCH:
                fragmentTransaction.show(mFrmFetch).hide(mFrmAll).hide(mFrmRecharge).hide(mFrmCommission);
                break;
            case TypeConstant.TYPE_INCOME_COMMISSION:
                fragmentTransaction.show(mFrmCommission).hide(mFrmAll).hide(mFrmRecharge).hide(mFrmFetch);
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * 收益类型布局显示,选中的类型文字为白色，并显示背景
     *
     * @param isAll        全部
     * @param isRecharge   充值收益
     * @param isFetch      取水提成
     * @param isCommission 发展佣金
     */
    private void displayNoteTypeLayout(boolean isAll, boolean isRecharge, boolean isFetch, boolean isCommission) {
        // The two end tabs use rounded-corner drawables for their outer edges and get no
        // background when unselected. The middle tabs use a solid fill, or transparent when
        // unselected.
        mTvAll.setBackgroundDrawable(isAll ? getResources().getDrawable(R.drawable.rectangle_circle_corner_left) : null);
        mTvRecharge.setBackgroundColor(isRecharge ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(android.R.color.transparent));
        mTvFetch.setBackgroundColor(isFetch ? getResources().getColor(R.color.colorPrimaryDark) : getResources().getColor(android.R.color.transparent));
        mTvCommission.setBackgroundDrawable(isCommission ? getResources().getDrawable(R.drawable.rectangle_circle_cornor_right) : null);

        // The selected tab has white text on the dark fill; the others have dark text on a clear
        // background.
        mTvAll.setTextColor(isAll ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimaryDark));
        mTvRecharge.setTextColor(isRecharge ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimaryDark));
        mTvFetch.setTextColor(isFetch ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimaryDark));
        mTvCommission.setTextColor(isCommission ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorPrimaryDark));
    }

    /**
     * Binds each fragment to its fixed income-type constant; called from onStart.
     */
    private void setIncomeType() {
        mFrmAll.setIncomeType(TypeConstant.TYPE_INCOME_ALL);
        mFrmRecharge.setIncomeType(TypeConstant.TYPE_INCOME_RECHARGE);
        mFrmFetch.setIncomeType(TypeConstant.TYPE_INCOME_FETCH);
        mFrmCommission.setIncomeType(TypeConstant.TYPE_INCOME_COMMISSION);
    }
}
