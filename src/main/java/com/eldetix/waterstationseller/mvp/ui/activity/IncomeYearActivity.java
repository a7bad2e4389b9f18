/*
 * Shows income for one year: the total, recharge and fetch amounts, a line chart over the twelve
 * months, and a list of monthly totals. Dagger supplies the IncomeYearPresenter, which runs the
 * queries and reports back through updateIncomeYearTotal, updateIncomeYearTotalByMonth,
 * updateChartDisplay or doLoginOut. mYear starts at the current year, and the previous and next
 * controls move it between 2016 and that year, each move refreshing the header and querying again.
 * Tapping a month opens IncomeMonthActivity with the year and that row's month.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.view.FullyLinearLayoutManager;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.IncomeYearTotalBean;
import com.eldetix.waterstationseller.bean.IncomeYearTotalByMonthBean;
import com.eldetix.waterstationseller.di.component.DaggerIncomeYearComponent;
import com.eldetix.waterstationseller.di.module.IncomeYearModule;
import com.eldetix.waterstationseller.mvp.contract.IncomeYearContract;
import com.eldetix.waterstationseller.mvp.presenter.IncomeYearPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.IncomeYearTotalByMonthAdapter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IncomeYearActivity extends RRSBackActivity<IncomeYearPresenter> implements IncomeYearContract.View {
    @BindView(R.id.tv_back)
    IconFontTextView mTvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_prevYear)
    LinearLayout mLlPrevYear;
    @BindView(R.id.tv_yearMonth)
    TextView mTvYearMonth;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.tv_next_year)
    TextView mTvNextYear;
    @BindView(R.id.ll_nextYear)
    LinearLayout mLlNextYear;
    @BindView(R.id.ll_income_year_head)
    LinearLayout mLlIncomeYearHead;
    @BindView(R.id.tv_total_income)
    TextView mTvTotalIncome;
    @BindView(R.id.tv_recharge_income)
    TextView mTvRechargeIncome;
    @BindView(R.id.tv_fetch_income)
    TextView mTvFetchIncome;
    @BindView(R.id.lc_income)
    LineChart mLcIncome;
    @BindView(R.id.rv_incomeYear)
    RecyclerView mRvIncomeYear;

    /**
     * Month labels that initView passes to the presenter together with the chart.
     */
    private String[] mMonths = new String[]{"1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月"};

    private int itemcount;
    /**
     * mCurrentYear is fixed when the screen loads and caps next-year navigation; mYear is the year
     * shown and queried.
     */
    private int mCurrentYear;
    private int mYear;
    List<IncomeYearTotalByMonthBean> mLists;

    IncomeYearTotalByMonthAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerIncomeYearComponent
                .builder()
                .appComponent(appComponent)
                .incomeYearModule(new IncomeYearModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income_year;
    }

    @Override
    protected void initData() {
        itemcount = 12;
        Calendar c = Calendar.getInstance();
        mCurrentYear = c.get(Calendar.YEAR);
        mYear = mCurrentYear;
        mLists = new ArrayList<>();
        mAdapter = new IncomeYearTotalByMonthAdapter(R.layout.item_income_month, mLists);

        // Queries are sent from initData, so mPresenter must already be injected at this point.
        queryIncomeData();
    }

    @Override
    protected void initView() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvIncomeYear.setAdapter(mAdapter);
        mRvIncomeYear.setLayoutManager(layoutManager);

        displayYear();

        // mMonths supplies the x-axis labels for the chart; the data itself arrives later through
        // updateChartDisplay.
        mPresenter.initChartView(mLcIncome, mMonths);
    }

    @Override
    protected void setListener() {
        mRvIncomeYear.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's month and the screen's mYear become the "year" and "month" extras that
                // IncomeMonthActivity reads.
                IncomeYearTotalByMonthBean item = mAdapter.getItem(position);
                Intent intent = new Intent(IncomeYearActivity.this, IncomeMonthActivity.class);
                intent.putExtra("year", mYear);
                intent.putExtra("month", item.getMonth());
                startActivity(intent);
            }
        });
    }


    /**
     * Empty, so no loading indicator is shown for this screen's queries.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of showing a toast.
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

    @Override
    protected String initTitle() {
        return "收入明细表";
    }

    @OnClick({R.id.ll_prevYear, R.id.ll_nextYear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_prevYear:
                preYear();
                break;
            case R.id.ll_nextYear:
                nextYear();
                break;
        }
    }

    /**
     * Requests the yearly totals and the per-month totals for mYear; the presenter answers through
     * the update methods.
     */
    private void queryIncomeData() {
        mPresenter.queryIncomeYearTotal(mYear);
        mPresenter.queryIncomeYearTotalByMonth(mYear);
    }

    private void preYear() {
        // 2016 is the earliest year offered: from 2017 one tap goes to 2016, and a further tap
        // shows only the message.
        if (mYear <= 2016) {
            showMessage("管家,无前一年账单");
        } else {
            mYear -= 1;
            displayYear();
            queryIncomeData();
        }
    }

    private void nextYear() {
        // mYear never passes the year that was current when the screen loaded; from that year a
        // tap only shows the message.
        if (mYear >= mCurrentYear)
            showMessage("管家,你要穿越吗?");
        else {
            mYear += 1;
            displayYear();
            queryIncomeData();
            queryIncomeData();
        }
    }

    /**
     * Both header labels are refreshed from mYear before each new query.
     */
    private void displayYear() {
        mTvYear.setText(mYear + "年");
        mTvYearMonth.setText(mYear + "年/月");
    }

    @Override
    public void doLoginOut() {
        CommonUtils.logout(this);
    }

    @Override
    public void updateIncomeYearTotal(IncomeYearTotalBean data) {
        // The three amounts are formatted with CommonUtils.fen2yuan and shown without a unit
        // suffix.
        mTvTotalIncome.setText(CommonUtils.fen2yuan(data.getRebateAmount()));
        mTvRechargeIncome.setText(CommonUtils.fen2yuan(data.getRechargeRebateAmount()));
        mTvFetchIncome.setText(CommonUtils.fen2yuan(data.getFetchRebateAmount()));
    }

    @Override
    public void updateIncomeYearTotalByMonth(List<IncomeYearTotalByMonthBean> data) {
        // setNewData replaces the whole list, so switching years leaves no rows from the previous
        // year.
        mAdapter.setNewData(data);
    }

    @Override
    public void updateChartDisplay(LineData data) {
        // The x-axis ends 0.99 past the last point: with points at x 0 to 11 it stops at 11.99, so
        // the last point lies inside the chart rather than on its right edge.
        mLcIncome.getXAxis().setAxisMaximum(data.getXMax() + 0.99f);
        mLcIncome.setData(data);
        mLcIncome.invalidate();
    }


}
