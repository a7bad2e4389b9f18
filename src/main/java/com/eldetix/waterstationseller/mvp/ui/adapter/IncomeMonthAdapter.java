/*
 * Binds per-day income totals for a month. Rows alternate white and light grey, the day badge's
 * background reflects rebate status, and the badge shows the day of month taken from the trade
 * timestamp. The computed day is also written back into the bean with setDay.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.bean.IncomeYearTotalByMonthBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeMonthAdapter extends BaseQuickAdapter<IncomeYearTotalByMonthBean, BaseViewHolder> {

    public IncomeMonthAdapter(@LayoutRes int layoutResId, @Nullable List<IncomeYearTotalByMonthBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeYearTotalByMonthBean item) {

        // Even adapter positions get white and odd ones #F8F8F8, so positions 0, 1 and 2 come out
        // white, grey and white.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_income, Color.WHITE);
        } else {
            helper.setBackgroundColor(R.id.ll_income, Color.parseColor("#F8F8F8"));
        }
        // A null or empty status uses the neutral badge, "2" the already-rebated badge, and any
        // other number the not-rebated one; non-numeric text makes parseInt throw.
        if (TextUtils.isEmpty(item.getStatus())){
                helper.setBackgroundRes(R.id.tv_date, R.drawable.drawable_income);
        }else if (Integer.parseInt(item.getStatus()) == 2){
            helper.setBackgroundRes(R.id.tv_date,R.drawable.bg_already_return_cash);
        }else{
            helper.setBackgroundRes(R.id.tv_date,R.drawable.bg_not_return_cash);
        }
        int day = convertDate(item.getTradeAt());
        item.setDay(day);
        helper.setText(R.id.tv_date, String.valueOf(day));
        helper.setText(R.id.tv_total_income, CommonUtils.fen2yuan(item.getRebateAmount()));
        helper.setText(R.id.tv_recharge_income, CommonUtils.fen2yuan(item.getRechargeRebateAmount()));
        helper.setText(R.id.tv_fetch_income, CommonUtils.fen2yuan(item.getFetchRebateAmount()));
    }


    /**
     * Returns the day of month in the device's default time zone, e.g. a timestamp that falls on
     * the 15th in local time returns 15.
     */
    private int convertDate(long timeStamp) {
        Date date = new Date(timeStamp);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(date);
        return mCalendar.get(Calendar.DATE);
    }
}
