/*
 * Hosts four bottom tabs (home, mall, community, mine) in one container and switches between them
 * by hiding every known fragment, then showing or adding the chosen one. A tab click goes through
 * onClick to switchFragment, which checks the static login flag. It then reaches doShowFragment,
 * which for the mall tab also runs isOperatorPermission. initData wipes stored preferences on the
 * first launch and asks the presenter for wallet data when logged in. A LoginStatusEvent
 * subscription repeats that query after a login, and the presenter calls back through the view
 * methods for messages, navigation and dialogs.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogManager;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.RxPermissionUtil;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.UntreatedMsgAndTaskNumberBean;
import com.eldetix.waterstationseller.di.component.DaggerMainComponent;
import com.eldetix.waterstationseller.di.module.MainModule;
import com.eldetix.waterstationseller.dialog.DialogRecommend;
import com.eldetix.waterstationseller.event.LoginStatusEvent;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.MainContract;
import com.eldetix.waterstationseller.mvp.presenter.MainPresenter;
import com.eldetix.waterstationseller.mvp.ui.fragment.CommunityFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.HomeFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MallFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.MineFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends WEActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.itv_home)
    IconFontTextView itvHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_mall)
    LinearLayout llMall;
    @BindView(R.id.itv_mall)
    IconFontTextView itvMall;
    @BindView(R.id.tv_mall)
    TextView tvMall;
    @BindView(R.id.ll_community)
    LinearLayout llCommunity;
    @BindView(R.id.itv_community)
    IconFontTextView itvCommunity;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.itv_mine)
    IconFontTextView itvMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    /**
     * Each tab fragment is null until initView finds it among restored fragments or doShowFragment
     * first creates it; hideAllFragment skips nulls, so tabs never visited cost nothing.
     */
    private Fragment homeFragment;
    private Fragment mallFragment;
    private Fragment communityFragment;
    private Fragment mineFragment;

    /**
     * Created in initData and disposed in onDestroy; nulling it after disposal makes the null
     * check there skip any later dispose.
     */
    CompositeDisposable mCompositeDisposable;

    /**
     * Created on the first jumpJoin and reused for later permission requests.
     */
    RxPermissions mRxPermissions;

    /**
     * Set in initView; doShowFragment and hideAllFragment both dereference it, so a tab switch
     * before initView would fail.
     */
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy; without it updateLoginStatus never receives a
        // LoginStatusEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Skips disposal when initData never ran or the container is already disposed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

        // Reads a boolean from the SP_VERSION store with default false, so a fresh install reads
        // false.
        boolean isOldVersion = (boolean) SPUtils.get(this,
                "SP_VERSION", "KEY_OLD_VERSION", false);
        // When the flag is false, every stored preference is wiped before the flag is written back
        // as true, so later launches skip the wipe and keep their data.
        if (!isOldVersion) {
            SPUtils.clear(this);
            SPUtils.put(this, "SP_VERSION",
                    "KEY_OLD_VERSION", true);
        }

        mCompositeDisposable = new CompositeDisposable();

        // Wallet data is only queried for a logged-in user; a later login triggers the same query
        // through updateLoginStatus.
        if (MemberConstant.sIsLogin) {
            mPresenter.queryShareWallet();
        }

    }

    @Override
    protected void initView() {
        // Fragments restored after recreation are picked up again; otherwise only Home is added.
        // Setting homeFragment here makes doShowFragment take its show branch instead of adding a
        // second HomeFragment.
        fm = getSupportFragmentManager();
        // The null check covers a FragmentManager that returns no list instead of an empty one.
        if (fm.getFragments() != null) {
            for (Fragment f : fm.getFragments()) {
                if (f instanceof HomeFragment) {
                    homeFragment = f;
                } else if (f instanceof MallFragment) {
                    mallFragment = f;
                } else if (f instanceof CommunityFragment) {
                    communityFragment = f;
                } else if (f instanceof MineFragment) {
                    mineFragment = f;
                }
            }
        }
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
            // Home is added without calling switchTab, so the tab colors stay as the layout sets
            // them until the first tab click.
            fm.beginTransaction().add(R.id.fl_container, homeFragment).commit();
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "加载中，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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

    @OnClick({R.id.ll_home, R.id.ll_mall, R.id.ll_community, R.id.ll_mine})
    public void onClick(View view) {
        // Every tab records its analytics event before switching, even when the switch is then
        // refused; only mall passes needLogin as true.
        switch (view.getId()) {
            case R.id.ll_home:
                MobclickAgent.onEvent(this, "rrs_home");
                switchFragment(false, R.id.ll_home);
                break;
            case R.id.ll_mall:
                MobclickAgent.onEvent(this, "rrs_mall");
                switchFragment(true, R.id.ll_mall);
                break;
            case R.id.ll_community:
                MobclickAgent.onEvent(this, "rrs_community");
                switchFragment(false, R.id.ll_community);
                break;
            case R.id.ll_mine:
                MobclickAgent.onEvent(this, "rrs_mine");
                switchFragment(false, R.id.ll_mine);
                break;
            default:
                break;
        }
    }

    /**
     * A logged-in user always reaches doShowFragment. A logged-out user on a tab with needLogin
     * true goes to CommonUtils.logout instead, and the visible tab stays the same. Example: logged
     * out, tapping mall takes the logout path, while tapping mine still shows MineFragment.
     */
    private void switchFragment(boolean needLogin, int id) {
        if (MemberConstant.sIsLogin) {
            doShowFragment(id);
        } else {
            if (needLogin) {
                CommonUtils.logout(this);
            } else {
                doShowFragment(id);
            }
        }
    }

    /**
     * Everything is hidden first, then the target is shown, or added if not yet created. If
     * isOperatorPermission refuses Mall, nothing is hidden and the tab colors are left as they
     * were.
     */
    private void doShowFragment(int id) {
        if (id == R.id.ll_mall && !isOperatorPermission()) {
            return;
        }
        // The hide transaction is committed on its own before the show or add; both are queued in
        // order on the same FragmentManager, so the target ends up the only visible fragment.
        hideAllFragment();
        switch (id) {
            case R.id.ll_home:
                if (homeFragment != null) {
                    fm.beginTransaction().show(homeFragment).commit();
                } else {
                    homeFragment = new HomeFragment();
                    fm.beginTransaction().add(R.id.fl_container, homeFragment).commit();
                }
                switchTab(true, false, false, false);
                break;
            case R.id.ll_mall:
                if (mallFragment != null) {
                    fm.beginTransaction().show(mallFragment).commit();
                } else {
                    // Created only on the first visit and kept in the field, so later visits take
                    // the show branch and keep the fragment's state; each tab follows this
                    // pattern.
                    mallFragment = new MallFragment();
                    fm.beginTransaction().add(R.id.fl_container, mallFragment).commit();
                }
                switchTab(false, true, false, false);
                break;
            case R.id.ll_community:
                if (communityFragment != null) {
                    fm.beginTransaction().show(communityFragment).commit();
                } else {
                    communityFragment = new CommunityFragment();
                    fm.beginTransaction().add(R.id.fl_container, communityFragment).commit();
                }
                switchTab(false, false, true, false);
                break;
            case R.id.ll_mine:
                if (mineFragment != null) {
                    fm.beginTransaction().show(mineFragment).commit();
                } else {
                    mineFragment = new MineFragment();
                    fm.beginTransaction().add(R.id.fl_container, mineFragment).commit();
                }
                switchTab(false, false, false, true);
                break;
            default:
                break;
        }
    }

    private void hideAllFragment() {
        // All hides go into a single transaction, so the tabs disappear together in one commit.
        FragmentTransaction ft = fm.beginTransaction();
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }
        if (mallFragment != null) {
            ft.hide(mallFragment);
        }
        if (communityFragment != null) {
            ft.hide(communityFragment);
        }
        if (mineFragment != null) {
            ft.hide(mineFragment);
        }
        ft.commit();
    }

    /**
     * Each call site in doShowFragment passes exactly one true flag; that tab's icon and label get
     * colorMain, and all others get color99.
     */
    private void switchTab(boolean isHome, boolean isMall, boolean isCommunity, boolean isMine) {
        itvHome.setTextColor(isHome ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.color99));
        tvHome.setTextColor(isHome ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.color99));
        itvMall.setTextColor(isMall ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.color99));
        tvMall.setTextColor(isMall ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.color99));
        itvCommunity.setTextColor(isCommunity ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.color99));
        tvCommunity.setTextColor(isCommunity ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.color99));
        itvMine.setTextColor(isMine ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.color99));
        tvMine.setTextColor(isMine ? getResources().getColor(R.color.colorMain) : getResources().getColor(R.color.color99));
    }


    /**
     * 登录检测
     */
    public boolean isLoginPermission() {
        // When logged out, shows a prompt and opens LoginActivity, then returns false so the
        // caller stops.
        if (!MemberConstant.sIsLogin) {
            showMessage(getString(R.string.prompt_login));
            Intent intent = new Intent(this, LoginActivity.class);
            launchActivity(intent);
            return false;
        }
        return true;
    }

    /**
     * 商家状态检测
     */
    public boolean isOperatorPermission() {
        // Checks run in order: login, then operator membership, then operator status. Only status
        // 1 returns true.
        if (!isLoginPermission()) {
            return false;
        } else if (!MemberConstant.sIsOperator) {
            // A logged-in non-operator gets the saved registration step (0 if none stored) passed
            // to jumpCacheJoin, and the call returns false.
            int registerStep = (int) SPUtils.get(this,
                    "SP_REGISTER", "ALREADY_SAVED_PAGE_IN_REGISTER", 0);
            mPresenter.jumpCacheJoin(registerStep);
            return false;
        } else {
            int operatorStatus = MemberConstant.sOperatorStatus;
            Log.d("MainActivity", "operatorStatus:" + operatorStatus);
            // Status -2 and 2 both open CheckStatusActivity and refuse; 1 allows; any other value
            // refuses without opening anything. For example, 0 returns false silently.
            switch (operatorStatus) {
                case -2:
                case 2:
                    launchActivity(new Intent(this, CheckStatusActivity.class));
                    return false;
                case 1:
                    return true;
                default:
                    return false;
            }
        }
    }

    /*****************************************
     * requests the camera permission, then opens the QR code scanner
     *****************************************/
    @Override
    public void jumpJoin() {
        if (mRxPermissions == null) {
            mRxPermissions = new RxPermissions(this);
        }
        // The first callback runs on grant and launches the presenter's scanner intent; the second
        // shows the camera-permission prompt on refusal.
        RxPermissionUtil.launchCamera(
                () -> launchActivity(mPresenter.getIntentForZxing()),
                () -> this.showMessage(mWeApplication.getString(R.string.prompt_config_camera_permission)),
                mRxPermissions);
    }

    /**
     * Delivered on the main thread; only an event whose isLogin is true triggers the wallet query,
     * and other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {
        Log.d("cache", "updateLoginStatus");
        if (event.isLogin())
            mPresenter.queryShareWallet();
    }

    @Override
    public void launchActivity(Intent[] intents) {
        startActivities(intents);
    }

    /*****************************************
     * jump to message list activity
     *****************************************/
    @Override
    public void jumpToMsgActivity(UntreatedMsgAndTaskNumberBean data) {
        // Opens the message screen only when at least one unread message or pending task exists;
        // with both counts at 0 nothing happens.
        if (data.getUnReadNum() > 0 || data.getUnBackLog() > 0) {
            launchActivity(new Intent(this, MessageAndTaskActivity.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to UMShareAPI after the default handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /*************************************************
     * shows the recommendation reward dialog
     ************************************************/
    @Override
    public void displayRecommendReward(int rewardValue) {
        // Shown through DialogManager on the support FragmentManager under the tag DIALOG.
        DialogRecommend dr = DialogRecommend.newInstance(rewardValue);
        DialogManager.displayDialog(dr, getSupportFragmentManager(), "DIALOG");
    }
}
