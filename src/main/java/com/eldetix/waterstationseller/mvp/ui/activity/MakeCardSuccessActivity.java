/*
 * Shows the make-card success screen with two actions: continue opens MakeCardAndRechargeActivity
 * with the isMakeCard extra set and closes this screen, while back-home only closes it.
 * setupActivityComponent builds a Dagger component whose module receives this activity as the
 * contract view and injects the presenter. Messages appear as short toasts, and new screens start
 * through UiUtils.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.di.component.DaggerMakeCardSuccessComponent;
import com.eldetix.waterstationseller.di.module.MakeCardSuccessModule;
import com.eldetix.waterstationseller.mvp.contract.MakeCardSuccessContract;
import com.eldetix.waterstationseller.mvp.presenter.MakeCardSuccessPresenter;

import common.AppComponent;
import common.RRSBackActivity;

/**
 * 制卡成功：提示激活水卡，可继续办卡或回到首页。
 */
public class MakeCardSuccessActivity extends RRSBackActivity<MakeCardSuccessPresenter> implements MakeCardSuccessContract.View {

    @BindView(R.id.tv_continue)
    TextView mTvContinue;
    @BindView(R.id.tv_back_home)
    TextView mTvBackHome;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // A new component is built for each activity instance, with MakeCardSuccessModule holding
        // this activity as the view.
        DaggerMakeCardSuccessComponent.builder()
                .appComponent(appComponent)
                .makeCardSuccessModule(new MakeCardSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_card_success;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.make_card_success);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_continue, R.id.tv_back_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                Intent intent = new Intent(this, MakeCardAndRechargeActivity.class);
                intent.putExtra("isMakeCard", true);
                launchActivity(intent);
                // The next screen is started before this one finishes, and finishing removes the
                // success screen from the back stack, so Back from the new screen does not return
                // here.
                killMyself();
                break;
            case R.id.tv_back_home:
                killMyself();
                break;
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
        // checkNotNull throws NullPointerException on a null message, enforcing @NonNull at
        // runtime before the toast is built.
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
