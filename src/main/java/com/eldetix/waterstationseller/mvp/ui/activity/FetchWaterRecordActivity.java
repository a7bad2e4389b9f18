/*
 * Shows the water-fetch history of one station or one card: a seven-column bar chart of daily
 * volume above a paged, pull-to-refresh list. initData reads the intent extras, and initView sets
 * up the list and asks the presenter for the chart data and the first page. The presenter answers
 * through updateSevenDayVolumeData, updateFetchWaterRecordData and finishRefresh. pageIndex links
 * requests to responses: refresh resets it to 1, queryRecord sends it, and each page response
 * moves it forward until the last page arrives.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.FetchWaterRecordBean;
import com.eldetix.waterstationseller.bean.SevenDayVolumeBean;
import com.eldetix.waterstationseller.di.component.DaggerFetchWaterRecordComponent;
import com.eldetix.waterstationseller.di.module.FetchWaterRecordModule;
import com.eldetix.waterstationseller.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationseller.mvp.presenter.FetchWaterRecordPresenter;

import common.AppComponent;
import common.RRSBackActivity;

import java.util.List;
import java.util.Locale;

/**
 * 取水记录：近七天取水量（柱状）和分页的取水记录。
 * extras：source（int，0 水站：dispenserId int、dispenserNo String；1 水卡：cardNo String）。
 */
public class FetchWaterRecordActivity extends RRSBackActivity<FetchWaterRecordPresenter> implements FetchWaterRecordContract.View {

    /**
     * Height of the tallest bar, in dp.
     */
    private static final int BAR_MAX_HEIGHT = 80;

    @BindView(R.id.ll_seven_day)
    LinearLayout mLlSevenDay;
    @BindView(R.id.srl_record)
    SwipeRefreshLayout mSrlRecord;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;

    /**
     * 1 selects card mode; any other value, including the default 0, selects station mode.
     */
    private int source;
    private int dispenserId;
    private String dispenserNo;
    private String cardNo;
    /**
     * The page to request next; it counts from 1 and moves forward only after a response that is
     * not the last page.
     */
    private int pageIndex = 1;
    private RecordAdapter mAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFetchWaterRecordComponent.builder()
                .appComponent(appComponent)
                .fetchWaterRecordModule(new FetchWaterRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fetch_water_record;
    }

    @Override
    protected String initTitle() {
        return getString(R.string.fetch_water_record);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Missing int extras default to 0 and missing strings to null, and both are passed to the
        // presenter unchanged.
        source = intent.getIntExtra("source", 0);
        dispenserId = intent.getIntExtra("dispenserId", 0);
        dispenserNo = intent.getStringExtra("dispenserNo");
        cardNo = intent.getStringExtra("cardNo");
    }

    @Override
    protected void initView() {
        // The adapter takes source so each row names the other side of the fetch: the station
        // serial code for a card, the card number for a station.
        mAdapter = new RecordAdapter(source);
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Shown while the adapter has no data, including after a first page whose list is null.
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.recyclerview_empty, mRvRecord, false));
        mRvRecord.setAdapter(mAdapter);

        // The chart follows the same switch: card mode looks it up by cardNo, station mode by
        // dispenserId.
        if (source == 1) {
            mPresenter.getCardSevenDayVolume(cardNo);
        } else {
            mPresenter.getStationSevenDayVolume(dispenserId);
        }
        // Loads page 1 of the records alongside the chart request.
        refresh();
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh goes through refresh, so it always restarts at page 1.
        mSrlRecord.setOnRefreshListener(this::refresh);
        // Load-more sends the current pageIndex, which the previous response has already moved to
        // the next page.
        mAdapter.setOnLoadMoreListener(this::queryRecord, mRvRecord);
    }

    private void refresh() {
        pageIndex = 1;
        queryRecord();
    }

    private void queryRecord() {
        mPresenter.getFetchWaterRecord(source, dispenserNo, cardNo, pageIndex);
    }

    /**
     * Seven columns, oldest first: volume in litres (the server counts millilitres), a bar scaled
     * to the largest day, and the date.
     */
    @Override
    public void updateSevenDayVolumeData(List<SevenDayVolumeBean.VolumeListBean> bean) {
        // Clears the previous columns so a repeated update replaces the chart instead of adding a
        // second set.
        mLlSevenDay.removeAllViews();
        // The first pass finds the largest volume, which every bar is scaled against.
        double max = 0;
        for (SevenDayVolumeBean.VolumeListBean item : bean) {
            max = Math.max(max, item.getVolume());
        }
        float density = getResources().getDisplayMetrics().density;
        for (SevenDayVolumeBean.VolumeListBean item : bean) {
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            // Bottom gravity lines up the base of every bar along the row.
            column.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            // Width 0 with weight 1 gives each column an equal share of the row, whatever the
            // number of items.
            mLlSevenDay.addView(column, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));

            // Locale.CHINA fixes the decimal separator to a dot whatever the device locale.
            TextView tvVolume = createLabel(String.format(Locale.CHINA, "%.1f", item.getVolume() / 1000));
            column.addView(tvVolume);

            View bar = new View(this);
            bar.setBackgroundColor(getResources().getColor(R.color.colorMain));
            // Height in pixels is the maximum in dp, times density, times the day's share of the
            // largest day. With density 2 and max 5000, a 2500 day gets 80 * 2 * 0.5 = 80 px and
            // the 5000 day gets 160 px. When every volume is 0, max stays 0 and all heights are 0,
            // which avoids dividing by zero.
            int height = max > 0 ? (int) (BAR_MAX_HEIGHT * density * item.getVolume() / max) : 0;
            // Bars are 16 dp wide and at least 1 px tall, so an empty day still shows a mark.
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams((int) (16 * density), Math.max(height, 1));
            column.addView(bar, barParams);

            // A null date becomes an empty label, and strings of five characters or fewer are
            // shown whole.
            String date = item.getDate() == null ? "" : item.getDate();
            // "yyyy-MM-dd" is shown as "MM-dd".
            column.addView(createLabel(date.length() > 5 ? date.substring(date.length() - 5) : date));
        }
    }

    /**
     * Shared style for the volume and date labels above and below each bar.
     */
    private TextView createLabel(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setTextSize(11);
        tv.setTextColor(getResources().getColor(R.color.color99));
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    @Override
    public void finishRefresh() {
        // Stops the pull-to-refresh spinner; the list itself is updated in
        // updateFetchWaterRecordData.
        mSrlRecord.setRefreshing(false);
    }

    @Override
    public void updateFetchWaterRecordData(FetchWaterRecordBean fetchWaterRecord) {
        List<FetchWaterRecordBean.WaterFetchRecordBean> list = fetchWaterRecord.getWaterFetchRecord();
        // Page 1 replaces the list, even when the list is null, so a refresh discards older pages;
        // later pages are appended, and a null list is skipped.
        if (pageIndex == 1) {
            mAdapter.setNewData(list);
        } else if (list != null) {
            mAdapter.addData(list);
        }
        // With totalPage 3: page 1 arrives, 1 < 3, and pageIndex becomes 2; page 2 makes it 3;
        // page 3 meets 3 >= 3, so load-more ends and pageIndex stays 3. A totalPage of 0 ends
        // after page 1.
        if (pageIndex >= fetchWaterRecord.getTotalPage()) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
            pageIndex++;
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
        // Rejects null at run time, since the annotation alone enforces nothing.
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

    /**
     * One fetch: card (station list) or machine (card list), start time, volume and fee.
     */
    static class RecordAdapter extends BaseQuickAdapter<FetchWaterRecordBean.WaterFetchRecordBean, BaseViewHolder> {
        /**
         * Fixed at construction; decides which identifier each row shows.
         */
        private final int source;

        RecordAdapter(int source) {
            // Starts with no data; the activity fills it through setNewData and addData.
            super(R.layout.item_fetch_water_record, null);
            this.source = source;
        }

        @Override
        protected void convert(BaseViewHolder helper, FetchWaterRecordBean.WaterFetchRecordBean item) {
            // An empty or null identifier is replaced by "" before formatting, so null never
            // reaches the string resource.
            String name = source == 1
                    ? mContext.getString(R.string.station_serial_code, TextUtils.isEmpty(item.getSerialCode()) ? "" : item.getSerialCode())
                    : mContext.getString(R.string.fetch_card_no, TextUtils.isEmpty(item.getCardNo()) ? "" : item.getCardNo());
            // Volume is shown in litres and the fee in yuan, each with two decimals.
            helper.setText(R.id.tv_name, name)
                    .setText(R.id.tv_time, item.getStartedAt() == null ? "" : item.getStartedAt())
                    .setText(R.id.tv_volume, String.format(Locale.CHINA, "%.2f升", item.getVolume() / 1000))
                    .setText(R.id.tv_fee, String.format(Locale.CHINA, "%.2f元", item.getFee()));
        }
    }
}
