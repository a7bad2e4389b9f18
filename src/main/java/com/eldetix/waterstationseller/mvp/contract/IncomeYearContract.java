/*
 * Declares a yearly income screen backed by two model queries, a year total and per-month totals,
 * both wrapped in CustomResult. The view shows the total, the month list, and an MPAndroidChart
 * LineData for the chart, and also has a doLoginOut callback.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.github.mikephil.charting.data.LineData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.IncomeYearTotalBean;
import com.eldetix.waterstationseller.bean.IncomeYearTotalByMonthBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IncomeYearContract {
    //视图
    interface View extends BaseView {
        void updateIncomeYearTotal(IncomeYearTotalBean bean);

        void doLoginOut();

        void updateIncomeYearTotalByMonth(List<IncomeYearTotalByMonthBean> result);

        void updateChartDisplay(LineData result);
    }

    //Model
    interface Model extends IModel {
        Flowable<CustomResult<IncomeYearTotalBean>> queryIncomeYearTotal(Map<String, String> parameters);

        Flowable<CustomResult<List<IncomeYearTotalByMonthBean>>> queryIncomeYearTotalByMonth(Map<String, String> parameters);
    }
}
