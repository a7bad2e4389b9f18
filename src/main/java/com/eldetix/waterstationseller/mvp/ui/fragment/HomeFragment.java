/*
 * Runs the home tab of MainActivity: a two-column grid of hot products whose header holds a
 * banner, shortcut buttons, a scrolling headline strip and a flash-sale card with a live
 * countdown. initData wires this up by starting the presenter's location and home-page requests,
 * building the adapter and header, loading page 1, checking the app version and registering for
 * login events. The presenter answers through updateData, updateLeNongHot, configIsLoadMore,
 * updateNetUI and handleUpdateVersion. Paging state in mPageCurrent and mCountTotal is shared by
 * queryLenongHot, updateLeNongHot and the login-event handler. A Timer posts countdown ticks to
 * the main thread until onDestroy cancels it.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.DialogManager;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.app.viewholder.BannerViewHolder;
import com.eldetix.waterstationseller.bean.ApkVersionBean;
import com.eldetix.waterstationseller.bean.HomePageBean;
import com.eldetix.waterstationseller.bean.LenongHotBean;
import com.eldetix.waterstationseller.di.component.DaggerHomeComponent;
import com.eldetix.waterstationseller.di.module.HomeModule;
import com.eldetix.waterstationseller.dialog.DialogUpdateApp;
import com.eldetix.waterstationseller.event.LoginStatusEvent;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.HomeContract;
import com.eldetix.waterstationseller.mvp.presenter.HomePresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardAndRechargeActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageAndTaskActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RemakeCardActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ShunGuangActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SignInWebActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.StationManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.VipManageActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewLeNongActivity;
import com.eldetix.waterstationseller.service.DownloadService;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends WEFragment<HomePresenter> implements HomeContract.View, View.OnClickListener {
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_msg)
    IconFontTextView tvMsg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_hot_sale)
    RecyclerView rvHotSale;
    /**
     * The header is inflated once and added to the adapter as its only header; mHeaderViewHolder
     * gives typed access to its views.
     */
    private View mHeader;
    private ViewHolder mHeaderViewHolder;
    private BaseQuickAdapter<LenongHotBean, BaseViewHolder> mAdapter;
    /**
     * Set in onAttach by casting the host, so this fragment can only be attached to a
     * MainActivity.
     */
    MainActivity mActivity;
    /**
     * Backing list shared with mAdapter: it is always changed in place and followed by a notify
     * call, never replaced.
     */
    private List<LenongHotBean> mList;
    /**
     * Closing time of the flash sale, compared against System.currentTimeMillis(), so it is read
     * as epoch milliseconds.
     */
    private long mDeadline;
    private Timer mTimer;
    /**
     * True while no countdown timer is running; startRefreshTime only starts one when this is
     * true, and cancelRefreshTime sets it back.
     */
    private boolean isCancel = true;
    /**
     * Bound to the looper of the thread that builds the fragment. Timer ticks are posted through
     * it so that view updates run there and not on the Timer thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Number of the next page to request, starting at 1. It goes up by one after each page arrives
     * and is reset to 1 on a login change.
     */
    int mPageCurrent;
    /**
     * Total item count from the latest hot-product response; configIsLoadMore compares it with
     * mList.size().
     */
    int mCountTotal;
    private RxPermissions mRxPermissions;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a MainActivity throws ClassCastException here.
        mActivity = (MainActivity) activity;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a HomeModule tied to this view and injects the
        // fragment, which supplies mPresenter before initData uses it.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        // Order matters: mRxPermissions needs mActivity, and initAdapter must create mAdapter and
        // the header holder before any presenter callback touches them. Registering last means a
        // sticky login event is delivered only after the adapter exists.
        mPageCurrent = 1;
        mRxPermissions = new RxPermissions(mActivity);
        mPresenter.doLocation();
        initAdapter();
        mPresenter.getHomePageData();
        // A pending sticky login event queries page 1 itself when registration delivers it.
        if (EventBus.getDefault().getStickyEvent(LoginStatusEvent.class) == null) {
            queryLenongHot();
        }
        checkAppVersion();
        EventBus.getDefault().register(this);
    }

    private void initHeaderView() {
        // Inflating against rvHotSale without attaching gives the header layout params suited to
        // the RecyclerView; the adapter attaches it later.
        mHeader = LayoutInflater.from(mActivity).inflate(R.layout.layout_home_page_recyclerview_header, rvHotSale, false);
        mHeaderViewHolder = new ViewHolder(mHeader);
        setOnClickListener();
    }

    private void setOnClickListener() {
        // tvMsg lives in the fragment's own layout, so it is bound by onCreateView. The other
        // views come from the header holder, and all of them share onClick below.
        tvMsg.setOnClickListener(this);
        mHeaderViewHolder.llMakeCard.setOnClickListener(this);
        mHeaderViewHolder.llRecharge.setOnClickListener(this);
        mHeaderViewHolder.llStationManage.setOnClickListener(this);
        mHeaderViewHolder.llVipManage.setOnClickListener(this);
        mHeaderViewHolder.llBuyAppliance.setOnClickListener(this);
        mHeaderViewHolder.llBuyFertilizer.setOnClickListener(this);
        mHeaderViewHolder.llRemakeCard.setOnClickListener(this);
        mHeaderViewHolder.llSchool.setOnClickListener(this);
        mHeaderViewHolder.llFlashSale.setOnClickListener(this);
        // Tapping the error view reloads everything, at most once per second
        RxView.clicks(mHeaderViewHolder.evHot)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    checkAppVersion();
                    queryLenongHot();
                    mPresenter.getHomePageData();
                });

    }

    private void initAdapter() {
        // Two columns per row; the header is handled by the adapter.
        rvHotSale.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mList = new ArrayList<>();
        mAdapter = new BaseQuickAdapter<LenongHotBean, BaseViewHolder>(R.layout.recyclerview_hot_sale, mList) {
            @Override
            protected void convert(BaseViewHolder helper, LenongHotBean item) {
                ImageView imageView = helper.getView(R.id.iv_hot_sale);
                TextView tvCommission = helper.getView(R.id.tv_commission);
                Glide.with(mActivity)
                        .load(item.getImageFile())
                        .into(imageView);
                helper.setText(R.id.tv_hot_sale, item.getTitle())
                        .setText(R.id.tv_price, "¥" + item.getProductPrice());
                item.getCommission();
                // The commission line appears only when the static MemberConstant.sIsOperator flag
                // is set; otherwise it is removed from the layout.
                if (MemberConstant.sIsOperator) {
                    tvCommission.setVisibility(View.VISIBLE);
                    tvCommission.setText(getString(R.string.ln_commission, item.getCommission()));
                } else {
                    tvCommission.setVisibility(View.GONE);
                }

            }
        };
        initHeaderView();
        mAdapter.addHeaderView(mHeader);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only operators can open a product. An empty product URL shows a log-in prompt
                // toast; otherwise the URL opens in the web view with the product title.
                if (mActivity.isOperatorPermission()) {
                    LenongHotBean bean = mList.get(position);
                    String productUrl = bean.getProductUrl();
                    if (TextUtils.isEmpty(productUrl)) {
                        Toast.makeText(mActivity, "请先登录！", Toast.LENGTH_SHORT).show();
                    } else {
                        jumpLeNong(productUrl, bean.getTitle());
                    }
                }
            }
        });
        rvHotSale.setAdapter(mAdapter);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {
        // Scrolling to the end requests page mPageCurrent; the loading footer is settled later by
        // configIsLoadMore.
        mAdapter.setOnLoadMoreListener(() -> queryLenongHot(), rvHotSale);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The headline strip flips only while the fragment is started; onStop halts it.
        mHeaderViewHolder.marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        mHeaderViewHolder.marqueeView.stopFlipping();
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
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutId(); ButterKnife then binds this fragment's own
        // @BindView fields to that root. Header views are bound separately in ViewHolder.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Each shortcut logs its analytics event and then navigates. Ids with no case here are
        // ignored.
        switch (v.getId()) {
            case com.eldetix.waterstationseller.R.id.tv_msg:
                jumpMsgAndTask();
                break;
            case R.id.ll_make_card:
                MobclickAgent.onEvent(mActivity, "home_make_card");
                jumpMakeCardOrRecharge(true);
                break;
            case R.id.ll_recharge:
                MobclickAgent.onEvent(mActivity, "home_recharge");
                jumpMakeCardOrRecharge(false);
                break;
            case R.id.ll_station_manage:
                MobclickAgent.onEvent(mActivity, "home_station_manage");
                jumpStationManage();
                break;
            case R.id.ll_vip_manage:
                MobclickAgent.onEvent(mActivity, "home_vip_manage");
                jumpVipManage();
                break;
            case R.id.ll_buy_appliance:
                MobclickAgent.onEvent(mActivity, "home_buy_appliance");
                jumpAppliance();
                break;
            case R.id.ll_buy_fertilizer:
                MobclickAgent.onEvent(mActivity, "home_buy_fertilizer");
                jumpNsyh();
                break;
            case R.id.ll_remake_card:
                MobclickAgent.onEvent(mActivity, "home_remake_card");
                jumpRemakeCard();
                break;
            case R.id.ll_school:
                MobclickAgent.onEvent(mActivity, "home_school");
                jumpSchool();
                break;
        }
    }

    private void checkAppVersion() {
        mPresenter.checkAppVersion();
    }

    private void jumpSchool() {
        launchActivity(new Intent(mActivity, SchoolActivity.class));
    }

    private void jumpVipManage() {
        // Each jump below checks the host's operator permission first; when that check is false,
        // nothing opens.
        if (mActivity.isOperatorPermission()) {
            launchActivity(new Intent(mActivity, VipManageActivity.class));
        }
    }

    private void jumpStationManage() {
        if (mActivity.isOperatorPermission()) {
            launchActivity(new Intent(mActivity, StationManageActivity.class));
        }
    }

    private void jumpMakeCardOrRecharge(boolean isMakeCard) {
        if (mActivity.isOperatorPermission()) {
            Intent makeCardIntent = new Intent(mActivity, MakeCardAndRechargeActivity.class);
            // The isMakeCard extra selects the mode of the shared screen: true for making a card,
            // false for recharging.
            makeCardIntent.putExtra("isMakeCard", isMakeCard);
            launchActivity(makeCardIntent);
        }
    }

    private void jumpMsgAndTask() {
        if (mActivity.isOperatorPermission()) {
            launchActivity(new Intent(mActivity, MessageAndTaskActivity.class));
        }
    }

    private void jumpRemakeCard() {
        if (mActivity.isOperatorPermission()) {
            Intent intent = new Intent(getActivity(), RemakeCardActivity.class);
            launchActivity(intent);
        }
    }

    private void jumpNsyh() {
        // Needs only a login, not operator rights, and leaves the navigation itself to the
        // presenter.
        if (mActivity.isLoginPermission()) {
            mPresenter.jumpNsyh();
        }
    }

    private void jumpAppliance() {
        // Opens with no permission check, passing a fixed mall address and title to
        // ShunGuangActivity.
        Intent intent = new Intent(getActivity(), ShunGuangActivity.class);
        intent.putExtra("url", "http://mall.example/www/index.html?#/register/0/25859213");
        intent.putExtra("title", "买家电");
        startActivity(intent);
    }

    @Override
    public void updateNetUI(boolean isNet) {
        mHeaderViewHolder.evBanner.setVisibility(isNet ? View.GONE : View.VISIBLE);
        mHeaderViewHolder.evHot.setVisibility(isNet ? View.GONE : View.VISIBLE);
        mHeaderViewHolder.banner.setVisibility(isNet ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateData(HomePageBean bean) {
        setBanner(bean);
        setTopLine(bean);
        setFlashSale(bean);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void handleUpdateVersion(ApkVersionBean apkVersionBean) {
        DialogUpdateApp dialogUpdateApp = DialogUpdateApp.newInstance(
                "V" + apkVersionBean.getVersion(),
                apkVersionBean.getDescription(),
                apkVersionBean.getDownloadUrl()
        );
        DialogManager.displayDialog(dialogUpdateApp, getChildFragmentManager(), "DialogUpdateApp");
    }

    private void executeDownloadApk(String downloadUrl) {
        // A null or empty URL does nothing; otherwise DownloadService receives the URL under
        // KEY_CONTENT.
        if (!TextUtils.isEmpty(downloadUrl)) {
            Intent intent = new Intent(mActivity, DownloadService.class);
            Bundle bundle = new Bundle();
            bundle.putString("KEY_CONTENT", downloadUrl);
            intent.putExtras(bundle);
            mActivity.startService(intent);
        }
    }


    private void setFlashSale(HomePageBean bean) {
        // The card is filled, made visible and given a countdown only when the closing date is
        // still ahead. For example, a date 10 000 ms ahead shows the card, while a past date
        // leaves its visibility unchanged. The listener set here replaces the one set in
        // setOnClickListener.
        final HomePageBean.PanicBuyingBean panicBuyingBean = bean.getPanicBuying();
        mDeadline = panicBuyingBean.getClosingDate();
        if (mDeadline - System.currentTimeMillis() > 0) {
            Glide.with(this)
                    .load(panicBuyingBean.getImageFileId())
                    .into(mHeaderViewHolder.ivFlashSale);
            mHeaderViewHolder.tvFlashSale.setText(panicBuyingBean.getTitle());
            mHeaderViewHolder.tvPrice.setText("¥" + panicBuyingBean.getProductPrice());
            mHeaderViewHolder.llFlashSale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpSignIn("商品详情", panicBuyingBean.getImageUrl());
                }
            });
            startRefreshTime();
            mHeaderViewHolder.llFlashSale.setVisibility(View.VISIBLE);
        }
    }

    public void startRefreshTime() {
        // The guard keeps repeated calls from stacking timers. The timer fires at once and then
        // every 1000 ms on its own thread, handing each tick to mHandler.
        if (isCancel) {
            if (mTimer != null) {
                mTimer.cancel();
            }
            isCancel = false;
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.post(mRefreshTimeRunnable);
                }
            }, 0, 1000);
        }
    }

    public void cancelRefreshTime() {
        // Stops the timer and removes any tick already posted but not yet run, so no countdown
        // update follows onDestroy.
        isCancel = true;
        if (mTimer != null) {
            mTimer.cancel();
        }
        mHandler.removeCallbacks(mRefreshTimeRunnable);
    }

    private Runnable mRefreshTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // The remaining time is the deadline minus now; for example, 65 000 ms left shows 1
            // min 5 s. At or past the deadline, the view is stopped and shows all zeros on each
            // tick.
            if (mDeadline - System.currentTimeMillis() > 0) {
                mHeaderViewHolder.countDown.updateShow(mDeadline - System.currentTimeMillis());
            } else {
                mHeaderViewHolder.countDown.stop();
                mHeaderViewHolder.countDown.allShowZero();
            }
        }
    };

    private void setTopLine(HomePageBean bean) {
        final List<HomePageBean.TopLineBean> topLineList = bean.getTopLine();
        ArrayList<String> topTextList = new ArrayList<>();
        // Titles are added in list order, so the click position indexes topLineList directly to
        // find the matching link.
        for (HomePageBean.TopLineBean topLine : topLineList) {
            topTextList.add(topLine.getTitle());
        }
        mHeaderViewHolder.marqueeView.startWithList(topTextList);
        mHeaderViewHolder.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                MobclickAgent.onEvent(mActivity, "home_rrs_express");
                jumpSignIn("商品详情", topLineList.get(position).getImageUrl());
            }
        });
    }

    private void setBanner(HomePageBean bean) {
        // The banner shows one fixed advert built here; the bean's own data is not read.
        final List<HomePageBean.AdvBean> list = new ArrayList<>();
        HomePageBean.AdvBean advBean = new HomePageBean.AdvBean();
        advBean.setImageFileId("http://img.cdn.example/file/58f6cd5a45ce55d1012b73a1.png");
        advBean.setImageUrl("http://ln.app.example/APPh5/pages/lenong/Ln-details.html?pid=12508&from=1");
        list.add(advBean);
        mHeaderViewHolder.banner.setPages(new CBViewHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createHolder() {
                return new BannerViewHolder();
            }
        }, list).setPageIndicator(new int[]{R.drawable.icon_banner_dot_checked, R.drawable.icon_banner_dot_unchecked});
        // Pages turn automatically every 3000 ms.
        mHeaderViewHolder.banner.startTurning(3000);
        mHeaderViewHolder.banner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MobclickAgent.onEvent(mActivity, "home_advertising");
                // Uses the same gate as product taps: operator permission first, then a log-in
                // prompt if the link is empty.
                if (mActivity.isOperatorPermission()) {
                    HomePageBean.AdvBean bean = list.get(position);
                    String productUrl = bean.getImageUrl();
                    if (TextUtils.isEmpty(productUrl)) {
                        Toast.makeText(mActivity, "请先登录！", Toast.LENGTH_SHORT).show();
                    } else {
                        jumpLeNong(productUrl, "小顺管家");
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown and unregisters from EventBus, pairing with the registration at the
        // end of initData.
        cancelRefreshTime();
        EventBus.getDefault().unregister(this);
    }

    private void jumpSignIn(String title, String url) {
        Log.d("HomeFragment", "url:" + url);
        // Requires a login; the page opens with KEY_IS_QUERY false and the given title and URL.
        if (mActivity.isLoginPermission()) {
            Intent intent = new Intent(mActivity, SignInWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TITLE", title);
            bundle.putBoolean("KEY_IS_QUERY", false);
            bundle.putString("KEY_URL", url);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {
        // Runs on the main thread, including once at registration for an earlier sticky event. It
        // restarts paging at page 1, empties the grid at once and requests with the event's
        // operator flag.
        mPageCurrent = 1;
        mList.clear();
        mAdapter.notifyDataSetChanged();
        mPresenter.queryLenongHot(event.isOperator(), mPageCurrent);
    }

    final void queryLenongHot() {
        // The operator flag counts only for a logged-in user.
        mPresenter.queryLenongHot(MemberConstant.sIsLogin && MemberConstant.sIsOperator, mPageCurrent);
    }

    private void jumpLeNong(String productUrl, String title) {
        Intent intent = new Intent(mActivity, WebViewLeNongActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", productUrl);
        bundle.putString("KEY_TITLE", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void updateLeNongHot(int total, List<LenongHotBean> list) {

        Log.i("123", "updateLn:" + list.toString());
        // A successful load hides the error view. Page 1 replaces the list, and later pages
        // append. For example, with one header and 10 items already shown, 10 new items give
        // notifyItemRangeInserted(11, 10). If the list was empty, the whole adapter is refreshed
        // instead.
        if (mHeaderViewHolder.evHot.getVisibility() == View.VISIBLE) {
            mHeaderViewHolder.evHot.setVisibility(View.GONE);
        }
        mCountTotal = total;
        if (mPageCurrent == 1) {
            mList.clear();
        }
        int oldPos = mList.size();
        mList.addAll(list);
        if (oldPos == 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRangeInserted(mAdapter.getHeaderLayoutCount() + oldPos, list.size());
        }
        mPageCurrent++;
        configIsLoadMore(false);
    }

    @Override
    public void configIsLoadMore(boolean isError) {
        // While total exceeds the loaded count, the footer reports a failure or completes for
        // another load. Otherwise loadMoreEnd(false) ends paging. For example, a total of 25 with
        // 20 loaded allows one more page, and 25 loaded ends it.
        int currentCount = mList.size();
        if (mCountTotal > currentCount) {
            if (isError) {
                mAdapter.loadMoreFail();
            } else {
                mAdapter.loadMoreComplete();
            }
        } else {
            mAdapter.loadMoreEnd(false);
        }
    }

    /**
     * Typed handle on the header's views, bound by ButterKnife in the constructor. Its fields stay
     * package-private so the binding class can assign and clear them.
     */
    static class ViewHolder {
        @BindView(R.id.banner)
        ConvenientBanner banner;
        @BindView(R.id.ll_make_card)
        LinearLayout llMakeCard;
        @BindView(R.id.ll_recharge)
        LinearLayout llRecharge;
        @BindView(R.id.ll_station_manage)
        LinearLayout llStationManage;
        @BindView(R.id.ll_vip_manage)
        LinearLayout llVipManage;
        @BindView(R.id.ll_buy_appliance)
        LinearLayout llBuyAppliance;
        @BindView(R.id.ll_buy_fertilizer)
        LinearLayout llBuyFertilizer;
        @BindView(R.id.ll_remake_card)
        LinearLayout llRemakeCard;
        @BindView(R.id.ll_school)
        LinearLayout llSchool;
        @BindView(R.id.marquee_view)
        MarqueeView marqueeView;
        @BindView(R.id.ll_flash_sale)
        LinearLayout llFlashSale;
        @BindView(R.id.itv_flash_sale)
        IconFontTextView itvFlashSale;
        @BindView(R.id.count_down)
        CountdownView countDown;
        @BindView(R.id.iv_flash_sale)
        ImageView ivFlashSale;
        @BindView(R.id.tv_flash_sale)
        TextView tvFlashSale;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_header)
        LinearLayout llHeader;
        @BindView(R.id.ev_banner)
        ExceptionView evBanner;
        @BindView(R.id.ev_hot)
        ExceptionView evHot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
