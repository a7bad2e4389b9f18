/*
 * Shows a two-tab screen of message and task fragments, with a settings button shown only on the
 * first tab. On start it fetches the unread and total message counts from the server and keeps
 * them in two fields. The settings button passes those counts to a settings screen opened for a
 * result. When that result reports delete-all or mark-all-read, the counts are reset here and the
 * message fragment is told to update. The counts change only through that fetch or that result.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.UntreatedMsgAndTaskNumberBean;
import com.eldetix.waterstationseller.di.component.DaggerMessageAndTaskComponent;
import com.eldetix.waterstationseller.di.module.MessageAndTaskModule;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.RequestCodeConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationseller.mvp.presenter.MessageAndTaskPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.ViewPagerWithTabLayoutAdapter;
import com.eldetix.waterstationseller.mvp.ui.fragment.MessageFragment;
import com.eldetix.waterstationseller.mvp.ui.fragment.TaskFragment;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import common.AppComponent;
import common.WEActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * ================================================
 * 消息任务界面 {@link MessageAndTaskActivity}
 */
public class MessageAndTaskActivity extends WEActivity<MessageAndTaskPresenter> implements MessageAndTaskContract.View {

    /** 标题文字 */
    @BindView(R.id.tv_title) TextView tvTitle;
    /** 设置文字 */
    @BindView(R.id.tv_setting) TextView mTvSetting;
    /** 返回按钮 */
    @BindView(R.id.tv_back) IconFontTextView tvBack;
    /** 选择栏 */
    @BindView(R.id.tl_msg) TabLayout tlMsg;
    /** pageView */
    @BindView(R.id.vp_msg) ViewPager vpMsg;

    /**
     * Titles and fragments are paired by index, so the string array must list the message tab
     * first and the task tab second.
     */
    List<String> mListTabTitle;
    List<Fragment> mListFragment;
    ViewPagerWithTabLayoutAdapter mAdapter;

    /** 消息Fragment */
    MessageFragment mFrmMessage;

    /** 未读的消息数量 */
    private int mNumberUnread;
    /** 消息总数量 */
    private int mMessageNum;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageAndTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageAndTaskModule(new MessageAndTaskModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_and_task;
    }

    @Override
    protected void initData() {
        tvTitle.setText("消息任务");
        initViewPager();

        getUnReadMsgNumber();
    }

    /**
     * The adapter is set before setupWithViewPager so the tabs can take their titles from it.
     * Settings visibility is set here for page 0 directly, while the page listener handles later
     * page changes.
     */
    private void initViewPager() {
        mListTabTitle = new ArrayList<>();
        mListFragment = new ArrayList<>();
        mListTabTitle.addAll(Arrays.asList(getResources().getStringArray(R.array.tab_message_and_task)));

        mFrmMessage = MessageFragment.newInstance();
        mListFragment.add(mFrmMessage);
        mListFragment.add(TaskFragment.newInstance());

        mAdapter = new ViewPagerWithTabLayoutAdapter(getSupportFragmentManager(), mListFragment, mListTabTitle);
        vpMsg.setAdapter(mAdapter);

        tlMsg.setupWithViewPager(vpMsg);
        vpMsg.setCurrentItem(0);
        configSettingsVisibility(true);
    }

    @Override
    protected void initView() {
    }

    /**
     * throttleFirst lets one click through and ignores further clicks for one second, so a quick
     * double tap opens one settings screen.
     */
    @Override
    protected void setListener() {
        //初始化设置按钮
        RxView.clicks(mTvSetting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //不能换成startActivity，因消息设置可能会影响到消息数量
                        Intent intent = new Intent(MessageAndTaskActivity.this, MessageSettingsActivity.class);
                        Bundle bundle = new Bundle();
                        // The current counts are passed on so the settings screen can use them.
                        bundle.putInt("KEY_CONTENT", mNumberUnread);
                        bundle.putInt("KEY_MESSAGE_NUM", mMessageNum);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, RequestCodeConstant.CODE_SETTING_MESSAGE);
                    }
                });

        //设置viewPager监听
        vpMsg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        configSettingsVisibility(true);
                        break;
                    default:
                        configSettingsVisibility(false);
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 通过此方法可以使 Activity 与 Presenter 不耦合
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    /**
     * 通过此方法可以使 Activity 与 Presenter 不耦合
     */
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
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        this.killMyself();
    }

    /**
     * INVISIBLE, unlike GONE, keeps the button's layout space while it is hidden.
     */
    private void configSettingsVisibility(boolean visible) {
        mTvSetting.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        mTvSetting.setEnabled(visible);
    }

    /**
     * Acts only when data is non-null; the result code is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode){
                case RequestCodeConstant.CODE_SETTING_MESSAGE:
                    Bundle bundle = data.getExtras();
                    boolean isDelete = bundle.getBoolean("KEY_IS_DELETE", false);
                    boolean isOperator = bundle.getBoolean("KEY_IS_OPERATOR", false);
                    Log.d("MessageAndTaskActivity", "isDelete:" + isDelete);
                    Log.d("MessageAndTaskActivity", "isOperator:" + isOperator);

                    // Example: isOperator and isDelete both true set both counts to 0; isOperator
                    // true with isDelete false clears only the unread count; isOperator false
                    // changes nothing.
                    if (isOperator) {
                        if (isDelete) {
                            mMessageNum = 0;
                            mNumberUnread = 0;
                            //清空消息列表
                        } else {
                            //全部标记已读
                            mNumberUnread = 0;
                        }
                        mFrmMessage.updateMsgStatus(isDelete);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The request runs on the IO scheduler and delivers on the main thread. The filter drops
     * responses whose isSuccess is false, so the counts keep their old values. The lifecycle
     * binding ties delivery to this activity.
     */
    public void getUnReadMsgNumber() {
        CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
                .getUnTreatedMsgAndTaskNumber(generateParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<UntreatedMsgAndTaskNumberBean>() {
                    @Override
                    public boolean test(@io.reactivex.annotations.NonNull UntreatedMsgAndTaskNumberBean bean) throws Exception {
                        return bean.isSuccess();
                    }
                })
                .compose(RxUtils.<UntreatedMsgAndTaskNumberBean>bindToLifecycle(this))
                .subscribeWith(new SimpleDisposeSubscriber<UntreatedMsgAndTaskNumberBean>(this) {
                    @Override
                    protected void doSuccess(UntreatedMsgAndTaskNumberBean data) {
                        updateUnreadNumber(data.getUnReadNum(), data.getMessageTotalNum());
                    }
                });
    }

    /**
     * The TreeMap keeps the parameters in key order. Common token parameters are added first, then
     * memberId.
     */
    private Map<String, String> generateParams() {
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(), params);

        //员工Id
        params.put("memberId", MemberConstant.getMemberIdByString());
        return params;
    }

    /**
     * Only stores the counts for the settings screen; nothing on this screen displays them.
     */
    private void updateUnreadNumber(int numberUnread, int msgNum) {
        mNumberUnread = numberUnread;
        mMessageNum = msgNum;
    }
}
