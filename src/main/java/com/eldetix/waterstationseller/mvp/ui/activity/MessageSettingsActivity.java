/*
 * Shows two display-only switches that tell whether unread messages, and any messages at all,
 * remain, and lets the user mark all as read or delete all by tapping the row around each switch.
 * initData reads the counts from the launching intent, and initView sets the switches from them. A
 * row tap asks the presenter to act only when its switch is off. When updateMessageStatus is
 * called back, the matching switch is turned on and flags are recorded, and leaving through either
 * back path returns those flags to the caller as the activity result.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.di.component.DaggerMessageSettingsComponent;
import com.eldetix.waterstationseller.di.module.MessageSettingsModule;
import com.eldetix.waterstationseller.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationseller.mvp.presenter.MessageSettingsPresenter;
import com.suke.widget.SwitchButton;

import common.AppComponent;
import common.WEActivity;

public class MessageSettingsActivity extends WEActivity<MessageSettingsPresenter> implements MessageSettingsContract.View {

    @BindView(R.id.tv_back)
    protected IconFontTextView mTvBack;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    @BindView(R.id.ll_read)
    LinearLayout mLlRead;

    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;

    @BindView(R.id.sb_read)
    SwitchButton mSbRead;

    @BindView(R.id.sb_delete)
    SwitchButton mSbDelete;

    /**
     * Unread and total message counts from the caller; each is 0 when its extra is absent.
     */
    private int mNumberUnread;
    private int mMessageNum;
    /**
     * isDelete records that the delete branch ran and isOperator that any operation was reported;
     * setBackResult returns both.
     */
    private boolean isDelete;
    private boolean isOperator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageSettingsComponent
                .builder()
                .appComponent(appComponent)
                .messageSettingsModule(new MessageSettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_settings;
    }

    @Override
    protected void initData() {
        isOperator = false;
        isDelete = false;
        // The launching intent must carry an extras bundle; each missing key falls back to 0.
        mNumberUnread = getIntent().getExtras().getInt("KEY_CONTENT",0);
        mMessageNum = getIntent().getExtras().getInt("KEY_MESSAGE_NUM",0);
    }

    @Override
    protected void initView() {
        // Depends on initData having run first for the counts. Each switch is enabled around
        // setChecked and disabled at the end, so the switches only display state and the rows
        // handle taps.
        mSbRead.setEnabled(true);
        mSbDelete.setEnabled(true);
        mTvTitle.setText(initTitle());
        // A checked switch means nothing is left to do: with 3 unread the read switch stays off,
        // with 0 unread it is turned on.
        if (mNumberUnread > 0){
            mSbRead.setChecked(false);
        }else {
            mSbRead.setChecked(true);
        }
        if (mMessageNum > 0){
            mSbDelete.setChecked(false);
        }else {
            mSbDelete.setChecked(true);
        }

        mSbRead.setEnabled(false);
        mSbDelete.setEnabled(false);
    }

    @Override
    protected void setListener() {
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result must be set before finish so that the caller receives the flags.
                setBackResult();
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        DialogUtils.showProgressDialog(this, "请求中，请稍后...");
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissProgressDialog();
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
        this.finish();
    }

    protected String initTitle() {

        return getString(R.string.message_settings);
    }

    @OnClick({R.id.ll_read, R.id.ll_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_read:
                updateMessageForRead();
                break;
            case R.id.ll_delete:
                updateMessageForDelete();
                break;
        }
    }

    public void updateMessageForRead() {
        // A checked switch means no unread messages remain, so only a notice is shown and no
        // request is sent.
        if (mSbRead.isChecked()){
            showMessage("消息全部为已读状态！");
        }else {
            // 1: mark all messages as read
            mPresenter.updateMessageStatus(1);
        }
    }

    public void updateMessageForDelete() {
        // A checked switch means there are no messages, so nothing is sent to the presenter.
        if (mSbDelete.isChecked()){
            showMessage("暂无消息可删除！");
        }else {
            // 2: delete all messages
            mPresenter.updateMessageStatus(2);
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the result before the default back handling finishes the activity, matching the
        // back arrow's path.
        setBackResult();
        super.onBackPressed();
    }

    @Override
    public void updateMessageStatus(int operatorType) {
        subscribeOperatorUI(operatorType);
        isOperator = true;
    }

    /**
     * Packs both flags as booleans into an extras bundle under RESULT_OK; the back arrow and
     * system back both call this.
     */
    private void setBackResult(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_IS_DELETE",isDelete);
        bundle.putBoolean("KEY_IS_OPERATOR",isOperator);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
    }
    private void subscribeOperatorUI(int operatorType){
        // Type 1 updates the read switch; any other value takes the delete branch and also sets
        // isDelete. mNumberUnread is reset to 0 in both branches.
        if (operatorType == 1){
            mSbRead.setEnabled(true);
            mSbRead.setChecked(true);
            mSbRead.setEnabled(false);
        }else {
            mSbDelete.setEnabled(true);
            mSbDelete.setChecked(true);
            isDelete = true;
            mSbDelete.setEnabled(false);
        }
        mNumberUnread = 0;
    }
}
