/*
 * Shows one month's income for the operator: a total amount and a list of per-day entries, for the
 * year and month passed in the "year" and "month" extras. The first load starts one second after
 * the screen resumes. A successful total query chains into the per-day query, whose results are
 * appended to the adapter. The isFirstOpen flag is shared by onResume and both response handlers:
 * it gates the loading dialog and the scheduled load, and only a successful per-day query clears
 * it, so until then each resume schedules the load again. Tapping a day opens IncomeDayActivity
 * for that day.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.IncomeYearTotalBean;
import com.eldetix.waterstationseller.bean.IncomeYearTotalByMonthBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.IncomeMonthAdapter;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import common.RRSBackNormalActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class IncomeMonthActivity extends RRSBackNormalActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.activity_income_month)
    LinearLayout mActivityIncomeMonth;
    @BindView(R.id.rv_incomeMonth)
    RecyclerView mRecyclerView;
    /**
     * Year and month from the launching intent; each is 0 when its extra is missing. Both are sent
     * as request parameters and shown in the title.
     */
    int mYear;
    int mMonth;
    /**
     * Backing list given to the adapter; per-day results are appended to it through
     * mAdapter.addData.
     */
    List<IncomeYearTotalByMonthBean> mLists;

    IncomeMonthAdapter mAdapter;
    /**
     * True from initData until the per-day query first succeeds. While true, onResume shows the
     * loading dialog and schedules the load, and the error and completion handlers hide the
     * dialog.
     */
    boolean isFirstOpen;

    /** The pending delayed start of the first load, disposed when the screen pauses. */
    private Disposable mDelayedQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Once isFirstOpen is false, returning to this screen loads nothing new, so the list is
        // not appended to twice.
        if(isFirstOpen){
            showLoading();
            // Flowable.empty emits nothing, so delay only holds back its completion by one second.
            // doOnComplete then starts the total query on the delay's default computation
            // scheduler, while the network work itself runs on io and the results arrive on the
            // main thread.
            mDelayedQuery = Flowable.empty()
                    .delay(1, TimeUnit.SECONDS)
                    .doOnComplete(this::queryIncomeMonthTotal)
                    .subscribe();
        }
    }

    @Override
    protected void onPause() {
        // The next onResume schedules the load again while isFirstOpen is still set.
        if (mDelayedQuery != null) {
            mDelayedQuery.dispose();
            mDelayedQuery = null;
        }
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_month;
    }

    @Override
    protected void initData() {
        // Set here so the first onResume shows the loading dialog and schedules the load.
        isFirstOpen = true;

        mLists = new ArrayList<>();
        mYear = getIntent().getIntExtra("year", 0);
        mMonth = getIntent().getIntExtra("month", 0);
        // The adapter shares mLists, so appended data shows in the list without rebinding.
        mAdapter = new IncomeMonthAdapter(R.layout.item_income_month, mLists);
    }

    @Override
    protected void initView() {
        // The same text, the year followed by 年 and the month followed by 月, fills both the title
        // and the month header; with missing extras it reads 0年0月.
        String date = mYear + "年" + mMonth + "月";
        mTvMonth.setText(date);
        mTvTitle.setText(date);

        // The empty view gets MATCH_PARENT params so it fills the list area when the adapter has
        // no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recyclerview_empty, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);

        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter displays, so the tapped row's
                // bean is returned.
                IncomeYearTotalByMonthBean item = mAdapter.getItem(position);
                doOnItemClick(item);
            }
        });
    }

    /**
     * Registers the total-amount request with addSubscribe; on success it goes on to the per-day
     * request.
     */
    final void queryIncomeMonthTotal() {
        addSubscribe(executeQueryIncomeMonthTotal());
    }

    private void queryIncomeMonthTotalByDay() {
        addSubscribe(executeQueryIncomeMonthTotalByDay());
    }

    /**
     * Posts getMonthIncomeParams to queryIncomeMonthTotal. On success it starts the per-day query
     * and shows the rebate amount with a 元 suffix. Error code 302 logs out and drops
     * subscriptions, and any other failure shows the server message.
     */
    private DisposableSubscriber<CustomResult<IncomeYearTotalBean>> executeQueryIncomeMonthTotal() {
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryIncomeMonthTotal(getMonthIncomeParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<CustomResult<IncomeYearTotalBean>>() {
                    @Override
                    public void onNext(CustomResult<IncomeYearTotalBean> incomeYearTotalBeanCustomResult) {
                        if (incomeYearTotalBeanCustomResult.isSuccess()) {
                            // The per-day query starts before the total is displayed, and the list
                            // is requested even when data is null.
                            queryIncomeMonthTotalByDay();
                            IncomeYearTotalBean data = incomeYearTotalBeanCustomResult.getData();
                            if (data != null)
                                mTvTotalMoney.setText(CommonUtils.fen2yuan(data.getRebateAmount()) + "元");
                        } else if (incomeYearTotalBeanCustomResult.getError() == 302) {
                            CommonUtils.logout(IncomeMonthActivity.this);
                            unSubscribe();
                        } else {
                            showMessage(incomeYearTotalBeanCustomResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        showMessage(getString(R.string.err_service));
                        // The dialog is only up while isFirstOpen is true, so it is only dismissed
                        // then.
                        if (isFirstOpen) {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // This dismisses the dialog on completion even before the per-day query
                        // returns; that query calls hideLoading again when it succeeds.
                        if (isFirstOpen) {
                            hideLoading();
                        }
                    }
                });
    }

    


    /**
     * Posts the same parameters to queryIncomeMonthTotalByDay. On success it clears isFirstOpen
     * and appends any returned rows. Code 302 logs out, and other failures show the server
     * message.
     */
    protected DisposableSubscriber<CustomResult<List<IncomeYearTotalByMonthBean>>> executeQueryIncomeMonthTotalByDay() {
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .queryIncomeMonthTotalByDay(getMonthIncomeParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<CustomResult<List<IncomeYearTotalByMonthBean>>>() {
                    @Override
                    public void onNext(CustomResult<List<IncomeYearTotalByMonthBean>> listCustomResult) {
                        if (listCustomResult.isSuccess()) {
                            List<IncomeYearTotalByMonthBean> data = listCustomResult.getData();
                            // Clearing the flag here, and only on success, stops later resumes
                            // from loading and appending the same days again.
                            if (isFirstOpen) {
                                isFirstOpen = false;
                                hideLoading();
                            }
                            // An empty or null list appends nothing, leaving the empty view in
                            // place.
                            if (data != null && data.size() > 0) {
                                Log.d("IncomeMonthActivity", data.toString());
                                mAdapter.addData(data);
                            }
                        } else {
                            if (listCustomResult.getError() == 302){
                                CommonUtils.logout(IncomeMonthActivity.this);
                            } else {
                                showMessage(listCustomResult.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        showMessage(getString(R.string.err_service));
                        // isFirstOpen stays true after an error, so the next onResume repeats the
                        // whole load.
                        if (isFirstOpen)
                            hideLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Passes the year, the month, the day of the row's tradeAt and its rebate amount formatted by
     * CommonUtils.fen2yuan to IncomeDayActivity.
     */
    protected void doOnItemClick(IncomeYearTotalByMonthBean item) {
        int date = convertDate(item.getTradeAt());
        Intent intent = new Intent(IncomeMonthActivity.this, IncomeDayActivity.class);
        intent.putExtra("year", mYear);
        intent.putExtra("month", mMonth);
        intent.putExtra("day", date);
        intent.putExtra("income", CommonUtils.fen2yuan(item.getRebateAmount()));
        startActivity(intent);
    }


    /**
     * Treats the value as milliseconds since the epoch and reads the day of month in the device's
     * default time zone; a timestamp falling on the 15th locally returns 15.
     */
    private int convertDate(long date) {
        Date d = new Date(date);
        Calendar instance = Calendar.getInstance();
        instance.setTime(d);
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected String initTitle() {
        // Empty here; the visible title is set from the year and month in initView.
        return "";
    }

    @Override
    protected void initBackIcFont() {

    }

    @Override
    protected void showLoading() {
        DialogUtils.showProgressDialog(this, "加载中...");
    }

    @Override
    protected void hideLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    protected void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the request parameters for both queries from the common parameters, the stored token
     * and operator id, and mYear and mMonth.
     */
    private Map<String, String> getMonthIncomeParams() {
        // A TreeMap keeps the keys in sorted order when the map is iterated.
        Map<String, String> params = new TreeMap<>();
        CommonUtils.addCommonParams(params);
        params.put("token", SPUtils.get(this, "TOKEN_KEY", "").toString());
        // A missing operator id is sent as "0", since the stored default 0 is converted with
        // toString.
        params.put("operatorId", SPUtils.get(this, "OPERATOR_ID", 0).toString());
        params.put("year", String.valueOf(mYear));
        params.put("month", String.valueOf(mMonth));

        return params;
    }







}
