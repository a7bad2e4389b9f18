/*
 * Shows a four-tab article screen. initData loads the tab titles, one SchoolInternalFragment per
 * tab and a three-entry sort list, then links the ViewPager to the TabLayout. Tapping the sort bar
 * opens a PopupWindow holding a RecyclerView of sort options. Picking an option updates the sort
 * label, posts the chosen SelectSortBean on the default EventBus, moves the selected flag to that
 * entry and dismisses the popup. The popup and its screen position are built on the first tap and
 * reused until an item pick clears the popup reference, and each tab selection is reported as an
 * analytics event keyed by tab position.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.ScreenUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.SelectSortBean;
import com.eldetix.waterstationseller.di.component.DaggerSchoolComponent;
import com.eldetix.waterstationseller.di.module.SchoolModule;
import com.eldetix.waterstationseller.mvp.contract.SchoolContract;
import com.eldetix.waterstationseller.mvp.presenter.SchoolPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.AdapterSelectSort;
import com.eldetix.waterstationseller.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationseller.mvp.ui.fragment.SchoolInternalFragment;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SchoolActivity extends WEActivity<SchoolPresenter> implements SchoolContract.View {

    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.itv_sort)
    IconFontTextView itvSort;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tab_school)
    TabLayout tabSchool;
    @BindView(R.id.vp_school)
    ViewPager vpSchool;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    /**
     * Tab titles from the tab_school array; title i is paired with mListFragment entry i by the
     * pager adapter.
     */
    List<String> mListTab;
    List<Fragment> mListFragment;
    ViewPagerWithTabLayoutAdapter mAdapter;
    /**
     * Created on the first sort tap and reused while non-null; set to null after an item is
     * picked, so the next tap rebuilds it.
     */
    PopupWindow mPopupSort;
    /**
     * Sort options shown in the popup; the select flag marks the active one, and index i lines up
     * with mListSort and mListSortTitle.
     */
    List<SelectSortBean> mListBean;
    List<String> mListSort;
    List<String> mListSortTitle;
    /**
     * Starts as "id", the key of the entry that is initially marked selected.
     */
    String mSortType;

    /**
     * Screen x and y of rlSort, filled in displaySelectSort; doSelectSort reads it only when
     * mPopupSort is non-null, which means displaySelectSort has already run.
     */
    private int[] location;
    private int widthScreen;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSchoolComponent
                .builder()
                .appComponent(appComponent)
                .schoolModule(new SchoolModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setListener() {
        // Each tab position from 0 to 3 maps to one analytics event id; any other position sends
        // nothing.
        tabSchool.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                switch (pos) {
                    case 0:
                        MobclickAgent.onEvent(SchoolActivity.this,"school_marking");
                        break;
                    case 1:
                        MobclickAgent.onEvent(SchoolActivity.this,"school_operator");
                        break;
                    case 2:
                        MobclickAgent.onEvent(SchoolActivity.this,"school_water");
                        break;
                    case 3:
                        MobclickAgent.onEvent(SchoolActivity.this,"school_product");
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school;
    }

    @Override
    protected void initData() {
        tvTitle.setText("小顺学堂");
        initViewPager();
    }

    /**
     * The sort arrays must hold at least three entries and the title array at least one, because
     * indexes 0 to 2 and 0 are read directly; fewer entries throw IndexOutOfBoundsException.
     */
    private void initViewPager() {
        mListTab = new ArrayList<>();
        mListFragment = new ArrayList<>();
        mListSort = new ArrayList<>();
        mListBean = new ArrayList<>();
        mListSortTitle = new ArrayList<>();

        mSortType = "id";

        mListTab.addAll(Arrays.asList(getResources().getStringArray(R.array.tab_school)));
        // Fragment order must follow the tab_school title order, because the adapter pairs them by
        // index.
        mListFragment.add(SchoolInternalFragment.newInstance(4)); /** 运营营销 **/
        mListFragment.add(SchoolInternalFragment.newInstance(1)); /** 操作指南 **/
        mListFragment.add(SchoolInternalFragment.newInstance(2)); /** 净水知识 **/
        mListFragment.add(SchoolInternalFragment.newInstance(3)); /** 产品介绍 **/

        mListSort.addAll(Arrays.asList(getResources().getStringArray(R.array.article_sort)));
        mListSortTitle.addAll(Arrays.asList(getResources().getStringArray(R.array.article_sort_title)));
        // Only the first entry starts selected, which matches mSortType and the label set from
        // mListSortTitle.get(0) below.
        mListBean.add(new SelectSortBean(true, mListSort.get(0),"id"));
        mListBean.add(new SelectSortBean(false, mListSort.get(1),"read"));
        mListBean.add(new SelectSortBean(false, mListSort.get(2),"like"));

        mAdapter = new ViewPagerWithTabLayoutAdapter(getSupportFragmentManager(), mListFragment, mListTab);
        vpSchool.setAdapter(mAdapter);
        // Builds the tabs from the pager's adapter and keeps tab and page selection in step.
        tabSchool.setupWithViewPager(vpSchool);
        // A limit of 4 keeps all four pages attached, so switching tabs does not recreate
        // fragments.
        vpSchool.setOffscreenPageLimit(4);
        vpSchool.setCurrentItem(0);
        tvSort.setText(mListSortTitle.get(0));
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
        // Binds the @BindView fields and the @OnClick handler to views of the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * SchoolActivity_ViewBinding routes clicks on both ids here.
     */
    @OnClick({R.id.tv_back, R.id.ll_sort})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.ll_sort:
                doSelectSort();
                break;
        }
    }

    /**
     * Toggles the popup: hides it if visible, shows it again at the saved position if it exists
     * but is hidden, and otherwise builds and shows it.
     */
    private void doSelectSort() {
        if (mPopupSort != null) {
            if (mPopupSort.isShowing()) {
                mPopupSort.dismiss();
            } else {
                // x is the screen width minus the popup's width, and y is the bar's top on screen
                // plus its height; for example, a top of 200 and a height of 48 give y = 248.
                mPopupSort.showAtLocation(rlSort, Gravity.NO_GRAVITY, widthScreen - mPopupSort.getWidth(), location[1] + rlSort.getHeight());
            }
        } else {
            displaySelectSort();
        }
    }

    /**
     * Wraps a RecyclerView of mListBean in a popup, records the screen width and rlSort's screen
     * position for later reuse in doSelectSort, then shows the popup.
     */
    private void displaySelectSort() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_single_list, null);
        RecyclerView rvSort = (RecyclerView) contentView.findViewById(R.id.rv_single_list);

        configRecyclerView(rvSort);

        mPopupSort = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupSort.setFocusable(true);
        mPopupSort.setTouchable(true);
        mPopupSort.setOutsideTouchable(true);
        // The background drawable lets outside taps and Back dismiss the popup; that kind of
        // dismissal leaves mPopupSort non-null, so the next tap reuses it.
        mPopupSort.setBackgroundDrawable(new PaintDrawable(getResources().getColor(R.color.colorWhite)));

        location = new int[2];

        widthScreen = ScreenUtils.getScreenWidth(this);

        // Fills location with rlSort's on-screen x and y; only y is used.
        rlSort.getLocationOnScreen(location);

        mPopupSort.showAtLocation(rlSort, Gravity.NO_GRAVITY, widthScreen - mPopupSort.getWidth(), location[1] + rlSort.getHeight());

    }

    private void configRecyclerView(RecyclerView rvSort) {
        AdapterSelectSort mAdapterSelectSort = new AdapterSelectSort(this, R.layout.recyclerview_select_sort, mListBean);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvSort.setLayoutManager(manager);
        rvSort.setAdapter(mAdapterSelectSort);

        mAdapterSelectSort.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes both mListBean and mListSortTitle, so the two lists must keep
                // the same order.
                final SelectSortBean bean = mListBean.get(position);
                tvSort.setText(mListSortTitle.get(position));
                // Posted on the default EventBus so subscribers can react to the chosen sort.
                EventBus.getDefault().post(bean);
                // Flags are updated on the calling thread, so this finishes before the handler returns.
                // Entries are matched by sort key, so any duplicate keys would all be marked
                // selected.
                Flowable.fromIterable(mListBean)
                        .subscribeOn(Schedulers.trampoline())
                        .observeOn(Schedulers.trampoline())
                        .subscribe(new Consumer<SelectSortBean>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull SelectSortBean selectSortBean) throws Exception {
                                if (TextUtils.equals(selectSortBean.getSort(),bean.getSort())) {
                                    selectSortBean.setSelect(true);
                                }else {
                                    selectSortBean.setSelect(false);
                                }
                            }
                        });
                // Clearing the reference after dismissal makes doSelectSort rebuild the popup,
                // with a fresh adapter showing the new selection, on the next tap.
                if (mPopupSort.isShowing()) {
                    mPopupSort.dismiss();
                    mPopupSort = null;
                }
            }
        });
    }

}
