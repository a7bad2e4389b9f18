/*
 * Runs the member management screen: three tabs over one container, whose fragments are all added
 * once and then only shown or hidden, never replaced. initData sets the title, builds or restores
 * the fragments and asks the presenter for the counts, which are shown in the tab labels through
 * setVipCount. A tab click restyles the tab row with switchTab and then runs a show/hide
 * transaction on the shared FragmentManager. For that reason fm and the fragment fields must be
 * set by initFragment before any click. Pressing search on the keyboard hides the keyboard and
 * posts the query text as a String event on the default EventBus.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.VipCountBean;
import com.eldetix.waterstationseller.di.component.DaggerVipManageComponent;
import com.eldetix.waterstationseller.di.module.VipManageModule;
import com.eldetix.waterstationseller.mvp.contract.VipManageContract;
import com.eldetix.waterstationseller.mvp.presenter.VipManagePresenter;
import com.eldetix.waterstationseller.mvp.ui.fragment.VipListFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.VipNoPayFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.VipTodayFragment;

import common.AppComponent;
import common.WEActivity;

import org.greenrobot.eventbus.EventBus;

public class VipManageActivity extends WEActivity<VipManagePresenter>
        implements VipManageContract.View {

    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_card_today)
    TextView tvCardToday;
    @BindView(R.id.ll_card_today)
    LinearLayout llCardToday;
    @BindView(R.id.tv_card_list)
    TextView tvCardList;
    @BindView(R.id.ll_card_list)
    LinearLayout llCardList;
    @BindView(R.id.tv_card_no_pay)
    TextView tvCardNoPay;
    @BindView(R.id.ll_card_no_pay)
    LinearLayout llCardNoPay;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_hint_today)
    TextView tvHintToday;
    @BindView(R.id.tv_hint_list)
    TextView tvHintList;
    @BindView(R.id.tv_hint_no_pay)
    TextView tvHintNoPay;

    /**
     * These tags let the fragment manager find the same fragments again after the activity is
     * recreated, so they must stay distinct and match the tags used in initFragment's add calls.
     */
    private static final String TAG_TODAY = "vip_today";
    private static final String TAG_LIST = "vip_list";
    private static final String TAG_NO_PAY = "vip_no_pay";

    /**
     * These three are kept for the life of the activity and reused by every tab click; they stay
     * null until initFragment runs.
     */
    private Fragment mTodayFragment;
    private Fragment mListFragment;
    private Fragment mNoPayFragment;

    private FragmentManager fm;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a module that holds this view, then
        // injects this activity's fields, such as the presenter.
        DaggerVipManageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .vipManageModule(new VipManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_vip_manage;
    }

    @Override
    protected void initData() {
        tvTitle.setText("会员管理");
        initFragment();
        // The counts requested here are expected back through setVipCount, which writes them into
        // the tab labels.
        mPresenter.getVipCount();
    }

    private void initFragment() {
        fm = getSupportFragmentManager();
        // After a recreate the manager still holds the earlier fragments under their tags; when
        // all three are found they are kept and nothing new is added.
        mTodayFragment = fm.findFragmentByTag(TAG_TODAY);
        mListFragment = fm.findFragmentByTag(TAG_LIST);
        mNoPayFragment = fm.findFragmentByTag(TAG_NO_PAY);
        if (mTodayFragment != null && mListFragment != null && mNoPayFragment != null) {
            return;
        }

        mTodayFragment = VipTodayFragment.newInstance();
        mListFragment = VipListFragment.newInstance();
        mNoPayFragment = VipNoPayFragment.newInstance();

        // All three fragments are added once, and only the today tab starts visible. Fragments
        // restored by the fragment manager are reused above instead of being added again.
        fm.beginTransaction()
                .add(R.id.fl_container, mTodayFragment, TAG_TODAY)
                .add(R.id.fl_container, mListFragment, TAG_LIST)
                .add(R.id.fl_container, mNoPayFragment, TAG_NO_PAY)
                .show(mTodayFragment)
                .hide(mListFragment)
                .hide(mNoPayFragment)
                .commit();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action returns true and is consumed; any other action falls
                // through to the editor's default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // The query goes out as a plain String event, so any subscriber to String on
                    // the default bus receives it, and an empty box posts an empty string.
                    EventBus.getDefault().post(etSearch.getText().toString());
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before handing it to the snackbar helper.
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
        // ButterKnife fills the @BindView fields and click handlers from this activity's window,
        // so the layout has to be in place before this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_back, R.id.ll_card_today, R.id.ll_card_list, R.id.ll_card_no_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.ll_card_today:
                // Each tab case restyles the tabs first, then shows one fragment and hides the
                // other two, using the fm and fragment fields set in initFragment.
                switchTab(true, false, false);
                fm.beginTransaction()
                        .show(mTodayFragment)
                        .hide(mListFragment)
                        .hide(mNoPayFragment)
                        .commit();
                break;
            case R.id.ll_card_list:
                switchTab(false, true, false);
                fm.beginTransaction()
                        .show(mListFragment)
                        .hide(mTodayFragment)
                        .hide(mNoPayFragment)
                        .commit();
                break;
            case R.id.ll_card_no_pay:
                switchTab(false, false, true);
                fm.beginTransaction()
                        .show(mNoPayFragment)
                        .hide(mTodayFragment)
                        .hide(mListFragment)
                        .commit();
                break;
        }
    }

    private void switchTab(boolean isToday, boolean isList, boolean isNoPay) {
        // The selected tab gets a white background and the main colour on its count and hint, and
        // the others get colorEE and colorB9; for example switchTab(false, true, false) highlights
        // only the list tab, and the callers here always pass exactly one true.
        llCardToday.setBackgroundColor(isToday ? getResources().getColor(R.color.colorWhite) : getResources().getColor(R.color.colorEE));
        tvCardToday.setTextColor(isToday ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorB9));
        tvHintToday.setTextColor(isToday ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorB9));
        llCardList.setBackgroundColor(isList ? getResources().getColor(R.color.colorWhite) : getResources().getColor(R.color.colorEE));
        tvCardList.setTextColor(isList ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorB9));
        tvHintList.setTextColor(isList ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorB9));
        llCardNoPay.setBackgroundColor(isNoPay ? getResources().getColor(R.color.colorWhite) : getResources().getColor(R.color.colorEE));
        tvCardNoPay.setTextColor(isNoPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorB9));
        tvHintNoPay.setTextColor(isNoPay ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.colorB9));

    }

    @Override
    public void setVipCount(VipCountBean.CardNumBean cardNumBean) {
        // Each count goes into its tab's main text view, and the hint labels stay unchanged.
        tvCardToday.setText(cardNumBean.getTodayNum());
        tvCardList.setText(cardNumBean.getTotalNum());
        tvCardNoPay.setText(cardNumBean.getNeedRechargeNum());
    }
}
