/*
 * Earnings screen built on the back-button base activity. initData starts one income query: it
 * shows a progress dialog, waits one second, then calls the operator API on an IO thread. The
 * returned amounts are written into five text views on the main thread. The request sends the
 * common token parameters plus the operator and member ids.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.IncomeBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import common.RRSBackNormalActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Shows earnings totals, fetched once when the screen opens, with links to the income and rebate
 * detail screens; the total opens the income statement by year.
 */
public class IncomeActivity extends RRSBackNormalActivity {

    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_amountRecharge)
    TextView mTvAmountRecharge;
    @BindView(R.id.tv_amountFetch)
    TextView mTvAmountFetch;
    @BindView(R.id.tv_amountCommission)
    TextView mTvAmountCommission;

    @BindView(R.id.ll_incomeDetail)
    LinearLayout mLlIncomeDetail;

    @BindView(R.id.tv_rebateAmount)
    TextView mTvRebateAmount;
    @BindView(R.id.ll_rebateDetail)
    LinearLayout mLlRebateDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.mine_income);
    }

    @Override
    protected void initData() {
        queryIncome();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void showLoading() {
        // This dialog is opened by queryIncome and dismissed in the request subscriber's
        // doFinally.
        DialogUtils.showProgressDialog(IncomeActivity.this,"加载中，请稍后...");
    }

    @Override
    protected void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    protected void showMessage(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The total and both rows share one handler. Ids not listed in the switch do nothing.
     */
    @OnClick({R.id.tv_amount, R.id.ll_incomeDetail, R.id.ll_rebateDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_amount:
                startActivity(new Intent(this, IncomeYearActivity.class));
                break;
            case R.id.ll_incomeDetail:
                startActivity(new Intent(this, IncomeDetailActivity.class));
                break;
            case R.id.ll_rebateDetail:
                startActivity(new Intent(this, RebateActivity.class));
                break;
        }
    }

    /**
     * 获取收益
     **/
    private void queryIncome() {
        // The dialog appears at once, while the request itself starts only after the delay below.
        showLoading();
        // An empty Flowable emits no items, so delay only postpones its completion by one second
        // on the computation scheduler. doOnComplete then builds and subscribes the request on
        // that thread and passes the subscriber to addSubscribe.
        Flowable.empty()
                .delay(1, TimeUnit.SECONDS)
                .doOnComplete(() -> addSubscribe(executeQueryIncome()))
                .subscribe();
    }

    /**
     * Builds the API from the shared Retrofit instance for BASE_URL. subscribeOn moves the network
     * call to the IO scheduler, and observeOn brings callbacks back to the main thread so
     * doSuccess can update views.
     */
    private DisposableSubscriber<CustomResult<IncomeBean>> executeQueryIncome() {
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryIncome(configQueryIncomeParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SimpleDisposeSubscriber<CustomResult<IncomeBean>>(IncomeActivity.this) {

                    @Override
                    protected void doSuccess(CustomResult<IncomeBean> incomeBean) {
                        // Base handling runs before the views are filled from the response's data.
                        super.doSuccess(incomeBean);
                        subscribeIncomeUI(incomeBean.getData());
                    }

                    @Override
                    protected void doFinally() {
                        super.doFinally();
                        // Closes the dialog opened in queryIncome once the request ends.
                        hideLoading();
                    }
                });
    }

    //订阅收益数据
    private void subscribeIncomeUI(final IncomeBean incomeBean){
        // Each bean amount is formatted with fen2yuan and written to its own view.
        mTvAmount.setText(CommonUtils.fen2yuan(incomeBean.getTotalEarning()));
        mTvAmountRecharge.setText(CommonUtils.fen2yuan(incomeBean.getRechargeRebateAmount()));
        mTvAmountFetch.setText(CommonUtils.fen2yuan(incomeBean.getFetchRebateAmount()));

        mTvRebateAmount.setText(CommonUtils.fen2yuan(incomeBean.getRebatedAmount()));

        mTvAmountCommission.setText(CommonUtils.fen2yuan(incomeBean.getCustomEarning()));
    }

    /**
     * 配置获取收益参数
     **/
    private Map<String ,String > configQueryIncomeParams(){
        // TreeMap keeps the parameters sorted by key, so they iterate in alphabetical order
        // whatever order they were added.
        Map<String ,String > params=new TreeMap<>();
        CommonUtils.addCommonWithTokenParams(UiUtils.getContext(),params);
        // These are put after the common parameters, so they replace any entry with the same key
        // added there. Both ids come from static fields in MemberConstant, converted with
        // String.valueOf.
        params.put("operatorId", String.valueOf(MemberConstant.sOperatorId));
        params.put("memberId", String.valueOf(MemberConstant.sMemberId));

        return params;
    }
}
