/*
 * Hosts the filter management screen for one dispenser: three fragments, each created with the
 * dispenserNo extra, shown by a ViewPager and labelled by a TabLayout in the same order. The back
 * view closes the activity. When a result arrives for the apply-complete request code with the
 * fromApplyComplete flag set, the pager jumps to the second tab. fragments and titles are parallel
 * lists, so index i in one must match index i in the other.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.di.component.DaggerFilterManageComponent;
import com.eldetix.waterstationseller.di.module.FilterManageModule;
import com.eldetix.waterstationseller.mvp.contract.FilterManageContract;
import com.eldetix.waterstationseller.mvp.presenter.FilterManagePresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyingFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterRecordFragment;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 滤芯管理：申请换芯 / 申请中 / 换芯记录 三个标签，extras dispenserNo（String）。
 */
public class FilterManageActivity extends WEActivity<FilterManagePresenter> implements FilterManageContract.View {

    /**
     * Request code FilterApplyFragment starts ChangeFilterCompleteActivity with, from this activity.
     */
    private static final int REQUEST_CODE_APPLY_COMPLETE = 256;
    /**
     * Index of FilterApplyingFragment in fragments; it must stay in step with the order of the
     * adds in initView.
     */
    private static final int TAB_APPLYING = 1;

    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_filter)
    TabLayout tlFilter;
    @BindView(R.id.vp_filter)
    ViewPager vpFilter;

    /**
     * Null when the extra is missing; it is passed unchanged to every fragment.
     */
    private String dispenserNo;
    /**
     * Filled once in initView; a second initView call would append duplicate pages.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the back-view click declared in this class.
        ButterKnife.bind(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFilterManageComponent.builder()
                .appComponent(appComponent)
                .filterManageModule(new FilterManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_manage;
    }

    @Override
    protected void initData() {
        dispenserNo = getIntent().getStringExtra("dispenserNo");
    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.filter_manage);
        // The order of these adds sets each tab's index: 0 apply, 1 applying, 2 record.
        fragments.add(FilterApplyFragment.newInstance(dispenserNo));
        fragments.add(FilterApplyingFragment.newInstance(dispenserNo));
        fragments.add(FilterRecordFragment.newInstance(dispenserNo));
        titles.add(getString(R.string.filter_tab_apply));
        titles.add(getString(R.string.filter_tab_applying));
        titles.add(getString(R.string.filter_tab_record));
        // A limit of 2 keeps both other pages alive from any tab, so with three pages none is
        // destroyed when switching.
        vpFilter.setOffscreenPageLimit(2);
        // The adapter receives both lists and pairs them by index for page content and tab titles.
        vpFilter.setAdapter(new ViewPagerWithTabLayoutAdapter(getSupportFragmentManager(), fragments, titles));
        // Links the tabs and the pager so selecting one moves the other.
        tlFilter.setupWithViewPager(vpFilter);
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        killMyself();
    }

    /**
     * "View application" on the apply-complete page switches to the applying tab (which reloads on
     * resume).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super keeps the default dispatch of results to fragments.
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass; a cancelled result, missing data or a missing flag leaves the
        // current tab unchanged.
        if (requestCode == REQUEST_CODE_APPLY_COMPLETE && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("fromApplyComplete", false)) {
            // Passing false turns off the scroll animation, so the switch happens at once.
            vpFilter.setCurrentItem(TAB_APPLYING, false);
        }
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
}
