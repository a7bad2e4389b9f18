/*
 * Loads one year's income for a station operator and turns it into a yearly total and a per-month
 * line chart for the view. Both public queries build the same sorted request parameters with
 * getParams. Each runs its model call on the io scheduler, delivers to the main thread and reports
 * back through the RrsSubscriber callbacks. The per-month result first goes through
 * updateChartDisplay, which builds three chart series (total, recharge and fetch income, converted
 * from fen to yuan) and pushes a finished LineData to the view. It then passes the raw list to the
 * view. initChartView and configLineDataSet only style the chart and its data sets.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.base.RrsSubscriber;
import com.eldetix.waterstationseller.bean.ChartDataBean;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.IncomeYearTotalBean;
import com.eldetix.waterstationseller.bean.IncomeYearTotalByMonthBean;
import com.eldetix.waterstationseller.mvp.contract.IncomeYearContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class IncomeYearPresenter extends BasePresenter<IncomeYearContract.Model, IncomeYearContract.View> {
    /**
     * Injected collaborators. onDestroy clears all four after super.onDestroy(), and the
     * subscriber callbacks read mApplication and mAppManager when they fire.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IncomeYearPresenter(IncomeYearContract.Model model, IncomeYearContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryIncomeYearTotal(int year) {
        // The disposable returned by the execute method is registered with addSubscribe, so the
        // presenter keeps track of the running request.
        addSubscribe(executeQueryIncomeYearTotal(year));
    }

    public void queryIncomeYearTotalByMonth(int year) {
        addSubscribe(executeQueryIncomeYearTotalByMonth(year));
    }

    private DisposableSubscriber<CustomResult<IncomeYearTotalBean>> executeQueryIncomeYearTotal(int year) {
        return mModel.queryIncomeYearTotal(getParams(year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<CustomResult<IncomeYearTotalBean>>() {
                    @Override
                    protected void doLoginOut() {
                        mRootView.doLoginOut();
                    }

                    @Override
                    protected void doSuccess(CustomResult<IncomeYearTotalBean> o) {
                        // A null payload is ignored without any message, so the view keeps
                        // whatever total it showed before.
                        IncomeYearTotalBean total = o.getData();
                        if (null != total)
                            mRootView.updateIncomeYearTotal(total);
                    }

                    @Override
                    protected void doFailure(CustomResult<IncomeYearTotalBean> o) {
                        // Shows the server-supplied message. The per-month query shows only the
                        // generic err_service string on failure instead.
                        mRootView.showMessage(o.getMsg());
                    }

                    @Override
                    protected void doError(Throwable t) {
                        // Covers exceptions from the request itself, as opposed to a response that
                        // reports failure, which goes to doFailure.
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }
                });
    }

    private DisposableSubscriber<CustomResult<List<IncomeYearTotalByMonthBean>>> executeQueryIncomeYearTotalByMonth(int year) {
        return mModel.queryIncomeYearTotalByMonth(getParams(year))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RrsSubscriber<CustomResult<List<IncomeYearTotalByMonthBean>>>() {
                    @Override
                    protected void doLoginOut() {
                        // Unlike the total query, which asks the view to handle logout, this path
                        // logs out through CommonUtils using whatever activity AppManager reports
                        // as current.
                        CommonUtils.logout(mAppManager.getCurrentActivity());
                    }

                    @Override
                    protected void doSuccess(CustomResult<List<IncomeYearTotalByMonthBean>> o) {
                        List<IncomeYearTotalByMonthBean> incomeModelList = o.getData();
                        // A null or empty list leaves both the chart and the table unchanged.
                        if (null != incomeModelList && incomeModelList.size() > 0) {
                            // This runs before the table update on purpose. Its range and flatMap
                            // run synchronously on this thread while the subscription is set up,
                            // so every list element has its month set by the time the next line
                            // hands the list over.
                            updateChartDisplay(incomeModelList);//更新图表数据
                            mRootView.updateIncomeYearTotalByMonth(incomeModelList);//更新表格数据
                        }
                    }

                    @Override
                    protected void doFailure(CustomResult<List<IncomeYearTotalByMonthBean>> o) {
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }

                    @Override
                    protected void doError(Throwable t) {
                        mRootView.showMessage(mApplication.getString(R.string.err_service));
                    }
                });
    }

    /***
     * 更新图表显示
     * @param list
     */
    private void updateChartDisplay(List<IncomeYearTotalByMonthBean> list) {
        // The three entry lists and lineData are filled by the stream below and are only passed on
        // from doOnComplete.
        LineData lineData = new LineData();
        List<IncomeYearTotalByMonthBean> newModelList = new ArrayList<>();
        //每个点的坐标
        ArrayList<Entry> totalIncomeList = new ArrayList<>();
        ArrayList<Entry> rechargeIncomeList = new ArrayList<>();
        ArrayList<Entry> fetchIncomeList = new ArrayList<>();
        // Always emits indices 0 to 11, so each series has exactly 12 points whatever the list
        // size.
        addSubscribe(Flowable.range(0, 12)
                .flatMap(new Function<Integer, Flowable<ChartDataBean>>() {
                    @Override
                    public Flowable<ChartDataBean> apply(@NonNull Integer integer) throws Exception {
                        ChartDataBean chartModel = new ChartDataBean();
                        // Element i is plotted at x = i, so its position in the list decides the
                        // month shown, not its tradeDate. For a 3-element list, indices 3 to 11
                        // keep ChartDataBean's default values.
                        if (integer < list.size()) {
                            IncomeYearTotalByMonthBean model = list.get(integer);
                            chartModel.setTotalIncome(fenToyuan(model.getRebateAmount()));
                            chartModel.setRechargeIncome(fenToyuan(model.getRechargeRebateAmount()));
                            chartModel.setFetchIncome(fenToyuan(model.getFetchRebateAmount()));
                            // Mutates the caller's list element, turning its timestamp into a
                            // 1-based month for the table.
                            model.setMonth(convertDate(model.getTradeDate()));
                        }
                        chartModel.setIndex(integer);
                        return Flowable.just(chartModel);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // The argument order fixes the series order: values[0] is total, values[1]
                        // is recharge and values[2] is fetch in configLineDataSet.
                        configLineDataSet(mApplication.getApplicationContext(), lineData, totalIncomeList, rechargeIncomeList, fetchIncomeList);
                        mRootView.updateChartDisplay(lineData);//更新图表
                    }
                })
                .subscribeWith(new DisposableSubscriber<ChartDataBean>() {
                    @Override
                    public void onNext(ChartDataBean chartModel) {
                        // The x value is the month index, and y is the amount in yuan.
                        totalIncomeList.add(new Entry(chartModel.getIndex(), chartModel.getTotalIncome()));
                        rechargeIncomeList.add(new Entry(chartModel.getIndex(), chartModel.getRechargeIncome()));
                        fetchIncomeList.add(new Entry(chartModel.getIndex(), chartModel.getFetchIncome()));
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private Map<String, String> getParams(int year) {
        // TreeMap keeps the parameter keys sorted by name when the map is iterated.
        Map<String, String> map = new TreeMap<String, String>();
        CommonUtils.addCommonParams(map);
        // When no value is stored, the request falls back to an empty token string and operatorId
        // "0".
        map.put("token", SPUtils.get(mApplication.getApplicationContext(), "TOKEN_KEY", "").toString());
        map.put("operatorId", SPUtils.get(mApplication.getApplicationContext(), "OPERATOR_ID", 0).toString());
        map.put("year", String.valueOf(year));
        return map;
    }

    /**
     * Takes a millisecond epoch timestamp and resolves it in the device's default time zone.
     */
    private int convertDate(long date) {
        Date timeDate = new Date(date);// 时间戳转为时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timeDate);
        // Calendar.MONTH is zero-based, so a March timestamp gives 2 and the method returns 3.
        int month = calendar.get(Calendar.MONTH);
        return month + 1;
    }

    /////////////////////////////图表配置
    public void initChartView(LineChart lineChart, String[] months) {
        lineChart.getDescription().setEnabled(false); //设置描述
        lineChart.getLegend().setEnabled(false); //隐藏图例
        //设置右侧Y轴
        YAxis yRight = lineChart.getAxisRight();
        yRight.setDrawGridLines(false);
        yRight.setAxisMinimum(0f);
        yRight.setEnabled(false);
        //设置左侧Y轴
        YAxis yLeft = lineChart.getAxisLeft();
        yLeft.setDrawGridLines(false);
        yLeft.setAxisMinimum(0f);
        yLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Always prints two decimals, for example 123.4 becomes "123.40". The
                // default-locale String.format picks the decimal separator from the device.
                return String.format("%.2f", value);
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
        yLeft.setEnabled(true);
        //设置x轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        // A granularity of 1 keeps X labels on whole indices, so each label lines up with one
        // month point.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // months must be non-empty, since the modulo divides by its length. With 12 names,
                // a value of 13 maps to index 1.
                return months[((int) value) % months.length];
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
    }

    @SafeVarargs
    private final void configLineDataSet(Context context, LineData data, ArrayList<Entry>... values) {
        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values[0], "Line DataSet");
        int color = context.getResources().getColor(R.color.colorTotal);
        set1.setColor(color);
        set1.setLineWidth(1f);
        set1.setCircleColor(color);
        // The total series has radius-3 circles against radius 2 for the other two, so it stands
        // out.
        set1.setCircleRadius(3f);
        set1.setFillColor(color);
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setCircleColorHole(color);
        set1.setDrawValues(false);

        LineDataSet set2 = new LineDataSet(values[1], "Line DataSet");
        color = context.getResources().getColor(R.color.colorRecharge);
        set2.setColor(color);
        set2.setLineWidth(1f);
        set2.setCircleColor(color);
        set2.setCircleRadius(2f);
        set2.setFillColor(color);
        set2.setMode(LineDataSet.Mode.LINEAR);
        set2.setCircleColorHole(color);
        set2.setDrawValues(false);

        LineDataSet set3 = new LineDataSet(values[2], "Line DataSet");
        color = context.getResources().getColor(R.color.colorFetch);
        set3.setColor(color);
        set3.setLineWidth(1f);
        set3.setCircleColor(color);
        set3.setCircleRadius(2f);
        set3.setFillColor(color);
        set3.setMode(LineDataSet.Mode.LINEAR);
        set3.setCircleColorHole(color);
        set3.setDrawValues(false);

        // All three data sets attach to the left axis, which is the only Y axis initChartView
        // leaves enabled.
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set3.setAxisDependency(YAxis.AxisDependency.LEFT);

        // add the data sets
        data.addDataSet(set1);
        // Data sets are appended in total, recharge, fetch order, so their indices inside LineData
        // follow that order.
        data.addDataSet(set2);
        data.addDataSet(set3);
    }

    private float fenToyuan(int fen) {
        // Float division by 100, for example 12345 fen becomes 123.45.
        return fen / 100.0f;
    }
}
