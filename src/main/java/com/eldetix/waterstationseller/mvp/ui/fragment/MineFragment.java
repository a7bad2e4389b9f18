/*
 * Shows the seller's profile page: login state, avatar, name, station counters, a rotating ranking
 * banner, and income, wallet and bank-card figures, and sends taps on its rows to other screens.
 * Global member flags in MemberConstant decide which blocks appear, first in initView and again
 * whenever a sticky LoginStatusEvent arrives. For a logged-in legal operator the fragment asks
 * MinePresenter for ranking and property data, and the presenter answers through updateView,
 * queryOperatorRankingFailure and updateOperatorProperty, which fill the views. Most navigation
 * goes through permission checks on the hosting MainActivity, so the fragment expects that
 * activity as its host. EventBus registration and marquee flipping follow onResume and onPause.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.luck.picture.lib.model.PictureConfig;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.OperatorPropertyBean;
import com.eldetix.waterstationseller.bean.RankingBean;
import com.eldetix.waterstationseller.bean.RankingResult;
import com.eldetix.waterstationseller.di.component.DaggerMineComponent;
import com.eldetix.waterstationseller.di.module.MineModule;
import com.eldetix.waterstationseller.event.BindCardEvent;
import com.eldetix.waterstationseller.event.LoginStatusEvent;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.MineContract;
import com.eldetix.waterstationseller.mvp.presenter.MinePresenter;
import com.eldetix.waterstationseller.mvp.ui.activity.AboutUsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.AlreadyBindingActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.RankingActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ShareFriendsActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WalletActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.WebViewLeNongActivity;
import com.sunfusheng.marqueeview.MarqueeView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.yalantis.ucrop.entity.LocalMedia;

import common.AppComponent;
import common.WEFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.eldetix.waterstationseller.global.MemberConstant.sHeadUrl;
import static com.eldetix.waterstationseller.global.MemberConstant.sIsLegalOperator;
import static com.eldetix.waterstationseller.global.MemberConstant.sIsLogin;
import static com.eldetix.waterstationseller.global.MemberConstant.sIsOperator;
import static com.eldetix.waterstationseller.global.MemberConstant.sMemberId;
import static com.eldetix.waterstationseller.global.MemberConstant.sMemberName;
import static com.eldetix.waterstationseller.global.MemberConstant.sMobile;
import static com.eldetix.waterstationseller.global.MemberConstant.sOperatorId;
import static com.eldetix.waterstationseller.global.MemberConstant.sOperatorName;
import static com.eldetix.waterstationseller.global.MemberConstant.sToken;

/**
 * ButterKnife fills the view fields in onCreateView, and the Dagger component built in
 * setupFragmentComponent injects mPresenter, so both must be in place before any display or query
 * method runs.
 */
public class MineFragment extends WEFragment<MinePresenter>
        implements MineContract.View {

    /**
     * displayHead switches between this icon-font placeholder and the circular image below as the
     * avatar slot.
     */
    @BindView(R.id.iftv_head) IconFontTextView mIftvHead;
    @BindView(R.id.civ_head) CircleImageView mCivHead;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.tv_loginRegister) TextView mTvLoginRegister;
    @BindView(R.id.iftv_settings) IconFontTextView mIftvSettings;
    @BindView(R.id.iv_level) ImageView mIvLevel;
    @BindView(R.id.ll_join) LinearLayout mLlJoin;
    @BindView(R.id.tv_money) TextView mTvMoney;
    @BindView(R.id.tv_volume) TextView mTvVolume;
    @BindView(R.id.tv_day_volume) TextView mTvDayVolume;
    @BindView(R.id.mv_ranking) MarqueeView mMvRanking;
    @BindView(R.id.ll_mineOrder) LinearLayout mLlMineOrder;
    @BindView(R.id.ll_mine_income) LinearLayout mLlMineIncome;
    @BindView(R.id.ll_mineWallet) LinearLayout mLlMineWallet;
    @BindView(R.id.ll_bind_bank) LinearLayout mLlBindBank;
    @BindView(R.id.ll_recommendFriends) LinearLayout mLlRecommendFriends;
    @BindView(R.id.ll_aboutUs) LinearLayout mLlAboutUs;
    @BindView(R.id.tv_card_number) TextView mTvCardNumber;
    @BindView(R.id.ll_stationInfo) LinearLayout mLlStationInfo;
    @BindView(R.id.tv_bankBind) TextView mTvBankBind;
    @BindView(R.id.tv_mineWallet) TextView mTvMineWallet;
    @BindView(R.id.tv_mineIncomeCount) TextView mTvMineIncomeCount;
    @BindView(R.id.ll_rank) LinearLayout mLlRank;
    @BindView(R.id.ll_operatorLevel) LinearLayout mLlOperatorLevel;

    /**
     * Last avatar URL given to displayHead, an empty string when there is no avatar; it is
     * forwarded to the ranking screen.
     */
    private String mUrlHead;
    /**
     * Holds the three marquee lines in the order nation, province, city; null until the first
     * ranking display, then cleared and refilled in place.
     */
    List<String> listRankingArea;
    RxPermissions mRxPermissions;
    /**
     * Latest successful ranking reply; while it is null every marquee line gets the no-rank text.
     */
    private RankingResult mRankingResult;
    /**
     * Operator name for operators, member name otherwise; it may be empty and is sent to the
     * ranking screen as it is.
     */
    private String mOperatorName;
    /**
     * Set to true only once ranking data has arrived, and set to false in initData and on a login
     * event for anyone who is not a legal operator; onResume and onPause start and stop flipping
     * only while it is true.
     */
    boolean isLoopRanking;
    /**
     * Set in onAttach only when the host is a MainActivity; every permission-gated jump and the
     * push alias call dereference it.
     */
    MainActivity mActivity;
    /**
     * Whether a bank card is bound, from the property reply or a BindCardEvent; it picks the bank
     * screen to open and the bound or unbound label.
     */
    boolean isBindingBank;
    @BindView(R.id.ll_operatorInfo) LinearLayout mLlOperatorInfo;
    /**
     * Operator rank from the last ranking reply, 0 before any reply; passed on to the ranking
     * screen.
     */
    private int mOperatorLevel;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any other host leaves mActivity null, so this fragment relies on being hosted by
        // MainActivity.
        if (activity instanceof MainActivity) {
            mActivity = (MainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated layout; every method that touches a view
        // needs this done first.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here means events arrive only while the fragment is resumed. The sticky
        // LoginStatusEvent and BindCardEvent are delivered again on each register, so every resume
        // re-runs updateLoginStatus and updateBindBankStatus if such events were posted earlier.
        EventBus.getDefault().register(this);
        // Flipping resumes only after ranking data has loaded.
        if (isLoopRanking) {
            mMvRanking.startFlipping();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isLoopRanking) {
            mMvRanking.stopFlipping();
        }
        // Mirrors the register in onResume; EventBus rejects a second register of a subscriber
        // that is still registered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module wraps this fragment as the view, and the component injects the presenter.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        displayLayout();
    }

    /**
     * Chooses the logged-in or logged-out layout from the global sIsLogin flag. When logged out,
     * the settings icon becomes INVISIBLE rather than GONE, so it keeps its place in the header.
     * This runs at start-up and on every login event, so each branch must reset what the other
     * branch showed.
     */
    private void displayLayout() {
        mTvLoginRegister.setVisibility(sIsLogin ? View.GONE : View.VISIBLE);
        mLlOperatorInfo.setVisibility(sIsLogin ? View.VISIBLE : View.GONE);
        mIftvSettings.setVisibility(sIsLogin ? View.VISIBLE : View.INVISIBLE);
        if (sIsLogin) {
            displayOperatorInfo();
        } else {
            displayLoginOut();
        }
    }

    @Override
    protected void initData() {
        // Both flags start false each time data is set up; the ranking and property replies set
        // them later.
        isLoopRanking = false;
        isBindingBank = false;
        // Built on the host activity; updateHead depends on it being created here.
        mRxPermissions = new RxPermissions(getActivity());
        // Remote data is fetched only for a logged-in member who is both an operator and a legal
        // operator; anyone else keeps the zeroed figures from displayLayout.
        if (sIsLogin && sIsOperator && sIsLegalOperator) {
            queryHomePageRanking();
            queryOperatorProperty();
        }
    }

    @Override
    protected void setListener() {
        // Tapping any marquee line opens the ranking screen, with the same operator check as the
        // ranking row.
        mMvRanking.setOnItemClickListener((position, view) -> {
            jumpRanking();
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(getActivity(), "上传中, 请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Non-null is enforced at run time, not only by the annotation.
        Preconditions.checkNotNull(message);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Each tap records an analytics event named after its row, except the login link, and then
     * calls the matching jump method; the login and operator checks live in those methods, not
     * here.
     */
    @OnClick({
            R.id.civ_head,
            R.id.iftv_head,
            R.id.ll_mineOrder,
            R.id.ll_mineWallet,
            R.id.ll_mine_income,
            R.id.ll_bind_bank,
            R.id.ll_recommendFriends,
            R.id.ll_join,
            R.id.ll_aboutUs,
            R.id.iftv_settings,
            R.id.tv_loginRegister,
            R.id.ll_rank
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the image view records an event; the placeholder icon goes straight to
            // updateHead.
            case R.id.civ_head:
                MobclickAgent.onEvent(getActivity(), "mine_head");
                // falls through to the head update
            case R.id.iftv_head:
                updateHead();
                break;
            case R.id.ll_mineOrder:
                MobclickAgent.onEvent(getActivity(), "mine_order");
                jumpOrder();
                break;
            case R.id.ll_mine_income:
                MobclickAgent.onEvent(getActivity(), "mine_income");
                jumpIncome();
                break;
            case R.id.ll_mineWallet:
                MobclickAgent.onEvent(getActivity(), "mine_wallet");
                jumpWallet();
                break;
            case R.id.ll_bind_bank:
                MobclickAgent.onEvent(getActivity(), "mine_bind_card");
                jumpBindBank();
                break;
            case R.id.ll_recommendFriends:
                MobclickAgent.onEvent(getActivity(), "mine_recommend_friends");
                jumpRecommendFriends();
                break;
            case R.id.ll_join:
                MobclickAgent.onEvent(getActivity(), "mine_join");
                jumpJoin();
                break;
            case R.id.ll_aboutUs:
                MobclickAgent.onEvent(getActivity(), "mine_about_us");
                jumpAboutUs();
                break;
            case R.id.iftv_settings:
                MobclickAgent.onEvent(getActivity(), "mine_settings");
                jumpSettings();
                break;
            case R.id.tv_loginRegister:
                jumpLogin();
                break;
            case R.id.ll_rank:
                MobclickAgent.onEvent(getActivity(), "mine_ranking");
                jumpRanking();
                break;
        }
    }

    /**
     * The result of the host's operator check is discarded, so the check itself is the whole
     * action.
     */
    private void jumpJoin() {
        mActivity.isOperatorPermission();
    }

    private void jumpLogin(){
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        launchActivity(intent);
    }

    private void jumpSettings() {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        launchActivity(intent);
    }

    /**
     * Only logged-in members reach the order list, a web page shown in WebViewLeNongActivity with
     * its URL and title passed as extras; it is started with the fragment's own startActivity
     * rather than launchActivity.
     */
    private void jumpOrder() {
        if (mActivity.isLoginPermission()) {

            Intent intent = new Intent(mActivity, WebViewLeNongActivity.class);
            Bundle bundle = new Bundle();
            String productUrl = "http://orders.example/APPh5/pages/lenong/myorder/order-list.html";
            bundle.putString("KEY_URL", productUrl);
            bundle.putString("KEY_TITLE", getString(R.string.mine_order));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    private void jumpIncome() {
        if (mActivity.isOperatorPermission()) {
            Intent intent = new Intent(getActivity(), IncomeActivity.class);
            launchActivity(intent);
        }
    }

    /**
     * An operator with a bound card gets the bound-card screen; otherwise the binding screen opens
     * with KEY_TYPE_JUMP set to 0. The choice relies on isBindingBank, which stays false until the
     * property reply or a BindCardEvent sets it.
     */
    private void jumpBindBank() {
        if (mActivity.isOperatorPermission()) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            if (isBindingBank) {
                intent.setClass(getActivity(), AlreadyBindingActivity.class);
            } else {
                intent.setClass(getActivity(), BindingBankActivity.class);
                bundle.putInt("KEY_TYPE_JUMP", 0);
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }
    }

    private void jumpWallet() {
        if (mActivity.isOperatorPermission()) {
            Intent intent = new Intent(getActivity(), WalletActivity.class);
            launchActivity(intent);
        }
    }

    /**
     * The extras carry the name, avatar URL and rank shown on this page; before any ranking reply
     * they hold their defaults, such as rank 0.
     */
    private void jumpRanking() {
        if (mActivity.isOperatorPermission()) {
            Intent intent = new Intent(getActivity(), RankingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("OPERATOR_NAME", mOperatorName);
            bundle.putString("HEAD_IMAGE_URL", mUrlHead);
            bundle.putInt("OPERATOR_LEVEL", mOperatorLevel);
            intent.putExtras(bundle);
            launchActivity(intent);
        }
    }

    /**
     * For a logged-in member, the camera and both storage permissions are requested together, and
     * RxPermissions emits true only if all three are granted. A picker then opens, and only the
     * first selected item's path is uploaded; a null or empty selection uploads nothing. A denial
     * shows a prompt instead.
     */
    private void updateHead() {
        if (mActivity.isLoginPermission()) {
            mRxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(isRanted -> {
                                if (isRanted) {
                                    CommonUtils.doSelectPhoto(true, -1, getActivity(),
                                            new PictureConfig.OnSelectResultCallback() {
                                                @Override
                                                public void onSelectSuccess(List<LocalMedia> list) {
                                                    if (list != null && list.size() > 0) {
                                                        String mPath = list.get(0).getPath();
                                                        uploadHead(mPath);
                                                    }
                                                }
                                            });
                                } else {
                                    showMessage(getString(R.string.prompt_config_camera_storage_permission));
                                }
                            }
                    );
        }
    }

    private void jumpRecommendFriends() {
        if (mActivity.isLoginPermission()) {
            Intent intent = new Intent(getActivity(), ShareFriendsActivity.class);
            launchActivity(intent);
        }
    }

    private void jumpAboutUs() {
        Intent intent = new Intent(getActivity(),AboutUsActivity.class);
        launchActivity(intent);
    }


    /**
     * The name falls back in order: operator name for operators or member name otherwise, then the
     * mobile number when logged in, then empty. The station and level blocks show only for legal
     * operators, who in turn lose the join row. Income and wallet read zero until the property
     * reply arrives.
     */
    private void displayOperatorInfo() {
        mUrlHead = sHeadUrl;

        if (sIsOperator) {
            mOperatorName = sOperatorName;
        } else {
            mOperatorName = sMemberName;
        }

        boolean isImageUrlEmpty = TextUtils.isEmpty(mUrlHead);
        // An empty URL is passed as an empty string, so displayHead shows the placeholder icon.
        displayHead(isImageUrlEmpty, isImageUrlEmpty ? "" : mUrlHead);
        if (!TextUtils.isEmpty(mOperatorName)) {
            mTvName.setText(mOperatorName);
        } else if (sIsLogin) {
            String phone = sMobile;
            mTvName.setText(phone);
        } else {
            mTvName.setText("");
        }

        if (sIsLogin && sIsLegalOperator) {
            mLlStationInfo.setVisibility(View.VISIBLE);
            mLlOperatorLevel.setVisibility(View.VISIBLE);
            mLlJoin.setVisibility(View.GONE);
        } else {
            mLlStationInfo.setVisibility(View.GONE);
            mLlOperatorLevel.setVisibility(View.GONE);
            mLlJoin.setVisibility(View.VISIBLE);

        }
        // Shows zero income and wallet but keeps the bank label from the current isBindingBank.
        displayOperatorProperty(0, 0, 0);
    }

    @Override
    public void displayHead(boolean isImageUrlEmpty, String imgUrl) {

        mUrlHead = imgUrl;
        String TAG = "MineFragment";
        if (!TextUtils.isEmpty(imgUrl)) {
            Log.d(TAG, "imgUrl:" + imgUrl);
        }
        if (isImageUrlEmpty) {
            mIftvHead.setVisibility(View.VISIBLE);
            mCivHead.setVisibility(View.GONE);
        } else {
            Glide.with(getActivity())
                    .load(imgUrl)
                    .listener(new RequestListener<String, GlideDrawable>() {

                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target,
                                                   boolean isFirstResource) {
                            Log.d(TAG, "onException");
                            // Returning false lets Glide go on with its normal failure handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model,
                                                       Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                            // Completion of an empty Flowable, observed on the main thread, runs
                            // the visibility swap there: the placeholder is hidden and the loaded
                            // image shown.
                            Flowable.empty()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> {
                                        Log.d(TAG, "onResourceReady - doOnComplete");
                                        mIftvHead.setVisibility(View.GONE);
                                        mCivHead.setVisibility(View.VISIBLE);
                                    })
                                    .subscribe();
                            Log.d(TAG, "onResourceReady");
                            // Returning false lets Glide still put the drawable into mCivHead.
                            return false;
                        }
                    })
                    .into(mCivHead);
        }
    }

    /**
     * Clears every operator figure for a logged-out member: empty name, placeholder avatar, zero
     * counters, and the level icon, marquee and station block hidden. The join row is hidden here
     * too, whereas a logged-in member who is not a legal operator sees it.
     */
    private void displayLoginOut() {
        mLlJoin.setVisibility(View.GONE);
        mTvName.setText("");
        displayHead(true, "");
        mTvCardNumber.setText("0");
        mTvMoney.setText("0");
        mTvVolume.setText("0");
        mTvDayVolume.setText("0");
        mIvLevel.setVisibility(View.INVISIBLE);
        mMvRanking.setVisibility(View.GONE);
        mLlStationInfo.setVisibility(View.GONE);
        displayOperatorProperty(0, 0, 0);
    }

    private void queryHomePageRanking() {
        mPresenter.queryHomePageRanking(getQueryHomePageRankingParams());
    }

    private void queryOperatorProperty() {
        mPresenter.queryOperatorProperty();
    }

    /**
     * A TreeMap keeps the parameters sorted by key. The common parameters go in first, so token
     * and operatorId replace any common entry with the same key.
     */
    private Map<String, String> getQueryHomePageRankingParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", sToken);
        params.put("operatorId", String.valueOf(sOperatorId));
        return params;
    }

    @Override
    public void loginOut() {
        CommonUtils.logout(getActivity());
    }

    @Override
    public void updateView(RankingResult result) {
        // The whole reply is kept so getRanking can read the nation, province and city ranks
        // whenever the marquee is rebuilt.
        mRankingResult = result;
        RankingBean bean = result.getInfo();
        mOperatorLevel = bean.getOperatorRank();
        // The presenter sets the level image from the operator rank.
        mPresenter.displayOperatorLevel(mIvLevel, bean.getOperatorRank());
        mTvCardNumber.setText(bean.getCardNum());
        // Each amount is turned into a double and truncated toward zero for display, so 128.9
        // shows as 128.
        mTvMoney.setText(String.valueOf(Double.valueOf(bean.getRechargeAmount()).intValue()));
        mTvVolume.setText(String.valueOf(Double.valueOf(bean.getVolumeNumTotal()).intValue()));
        mTvDayVolume.setText(String.valueOf(Double.valueOf(bean.getVolumeNum()).intValue()));
        // From now on onResume and onPause start and stop marquee flipping.
        isLoopRanking = true;
        displayRanking();
    }

    @Override
    public void queryOperatorRankingFailure() {
        // On failure the level image shows rank 0 and the marquee still appears, built from any
        // earlier reply or with the no-rank text on every line; isLoopRanking is left unchanged.
        mPresenter.displayOperatorLevel(mIvLevel, 0);
        displayRanking();
    }

    @Override
    public void updateOperatorProperty(OperatorPropertyBean propertyBean) {
        String TAG = "MineFragment";
        Log.d(TAG, "updateOperatorProperty: " + propertyBean.toString());
        int orderCount = propertyBean.getOrderCount();
        int mineIncome = Double.valueOf(propertyBean.getOperatorEarning()).intValue();
        int mineWallet = Double.valueOf(propertyBean.getWalletBalance()).intValue();
        // Only the value 1 counts as bound; any other value gives the unbound label.
        isBindingBank = propertyBean.getIsBingKJT() == 1;
        displayOperatorProperty(orderCount, mineIncome, mineWallet);
    }

    /**
     * Formats income and wallet with the yuan_format string. The bank label is read from
     * isBindingBank, so callers must set that flag first.
     */
    private void displayOperatorProperty(int orderCount, int mineIncome, int mineWallet) {
        mTvMineIncomeCount.setText(String.format(getString(R.string.yuan_format),
                mineIncome));
        mTvMineWallet.setText(String.format(getString(R.string.yuan_format),
                mineWallet));
        mTvBankBind.setText(isBindingBank ? R.string.bind : R.string.unbind);
    }


    /**
     * Rebuilds the three lines, makes the marquee visible and starts it on the list.
     */
    private void displayRanking() {
        configRankingArea();
        mMvRanking.setVisibility(View.VISIBLE);
        mMvRanking.startWithList(listRankingArea);
    }

    /**
     * One list is reused across refreshes and cleared rather than replaced. Subscription goes
     * through the main-thread scheduler, so indices 0, 1 and 2 may be added after this method
     * returns; doOnComplete then restarts the marquee once all three lines are in the list.
     */
    private void configRankingArea() {
        if (listRankingArea == null) {
            listRankingArea = new ArrayList<>();
        } else {
            listRankingArea.clear();
        }
        Flowable.range(0, 3)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mMvRanking.startWithList(listRankingArea))
                .subscribe(o -> addRankingArea(o));
    }

    /**
     * Each line is the area name followed by the rank text; for example "全国" plus " 第5名" gives "全国
     * 第5名".
     */
    final void addRankingArea(int index) {

        StringBuilder ranking = new StringBuilder();
        ranking.append(getArea(index));
        ranking.append(getRanking(index));
        listRankingArea.add(ranking.toString());
    }

    /**
     * Index 0 gives the nation label, 1 the province and 2 the city from MemberConstant. A
     * province name gets the suffix "省" unless it is exactly "全省", so a name X becomes "X省". Any
     * other index gives an empty string.
     */
    private String getArea(int index) {
        String area;
        switch (index) {
            case 0:
                area = "全国";
                break;
            case 1:
                area = MemberConstant.getProvinceName();
                if (!TextUtils.equals("全省", area)) {
                    area = area + "省";
                }
                break;
            case 2:
                area = MemberConstant.getCityName();
                break;
            default:
                area = "";
                break;
        }
        return area;
    }

    /**
     * Passes the picked file path to the presenter for upload.
     */
    final void uploadHead(String path) {
        mPresenter.uploadHead(path);
    }

    /**
     * Maps index 0, 1 and 2 to the state, province and city rank of the last reply. With no reply,
     * or an index outside 0 to 2, the rank stays null and the no-rank text is used.
     */
    private StringBuilder getRanking(int index) {
        String ranking;
        StringBuilder sbRanking = new StringBuilder();
        if (mRankingResult != null && mRankingResult.getInfo() != null) {
            RankingBean info = mRankingResult.getInfo();
            ranking = null;
            switch (index) {
                case 0:
                    ranking = info.getStateRank();
                    break;
                case 1:
                    ranking = info.getProvinceRank();
                    break;
                case 2:
                    ranking = info.getRank();
                    break;
            }
            // A rank counts as missing when its text is empty or is exactly "0", and
            // the line then reads " 暂无排名". Otherwise a rank of "5" becomes " 第5名".
            if (TextUtils.isEmpty(ranking) || TextUtils.equals("0", ranking)) {
                sbRanking.append(" 暂无排名");

            } else {
                sbRanking.append(" 第");
                sbRanking.append(ranking);
                sbRanking.append("名");
            }

        } else {
            sbRanking.append(" 暂无排名");
        }
        return sbRanking;
    }


    /**
     * Being sticky and on the main thread, this runs at registration when a login event was posted
     * earlier, as well as on new events. It redraws the layout for the current flags. For a legal
     * operator it fetches ranking and property data again and sets the push alias to the member
     * id, ignoring the callback; for anyone else marquee flipping is turned off.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateLoginStatus(LoginStatusEvent event) {

        displayLayout();
        if (sIsLogin && sIsOperator && sIsLegalOperator) {
            queryHomePageRanking();
            queryOperatorProperty();

            JPushInterface.setAlias(mActivity, String.valueOf(sMemberId), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {

                }
            });
        } else {
            isLoopRanking = false;
        }
    }

    /**
     * Being sticky, this applies a card status posted elsewhere whenever the fragment registers.
     * It updates the flag and the label directly, without reloading the properties.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateBindBankStatus(BindCardEvent event) {
        isBindingBank = event.isBind();
        mTvBankBind.setText(isBindingBank ? R.string.bind : R.string.unbind);
    }


}
