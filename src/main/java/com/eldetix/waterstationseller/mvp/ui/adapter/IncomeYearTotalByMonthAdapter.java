/*
 * Binds one IncomeYearTotalByMonthBean per row: the row background is striped by position, the
 * date badge background is picked from the bean's status, and the month and three rebate amounts
 * are filled in, each amount passed through CommonUtils.fen2yuan.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.bean.IncomeYearTotalByMonthBean;

import java.util.List;

public class IncomeYearTotalByMonthAdapter extends BaseQuickAdapter<IncomeYearTotalByMonthBean, BaseViewHolder> {
    public IncomeYearTotalByMonthAdapter(int layoutResId, List<IncomeYearTotalByMonthBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeYearTotalByMonthBean temp) {
        // The stripe follows the holder's current adapter position, so positions 0, 2 and 4 get
        // #F8F8F8 and 1, 3 and 5 get white; both branches set a color because recycled rows keep
        // the old one.
        int pos = helper.getAdapterPosition();
        if (pos % 2 == 0) {
            helper.setBackgroundColor(R.id.ll_income, Color.parseColor("#F8F8F8"));
        } else {
            helper.setBackgroundColor(R.id.ll_income, Color.WHITE);
        }
        // A null or empty status keeps the drawable_income badge. Otherwise the status must be an
        // integer string, since Integer.parseInt throws NumberFormatException on anything else; 2
        // selects bg_already_return_cash and any other number selects bg_not_return_cash.
        if (TextUtils.isEmpty(temp.getStatus())) {
            helper.setBackgroundRes(R.id.tv_date, R.drawable.drawable_income);
        } else {
            int status = Integer.parseInt(temp.getStatus());
            if (status == 2) {
                helper.setBackgroundRes(R.id.tv_date, R.drawable.bg_already_return_cash);
            } else {
                helper.setBackgroundRes(R.id.tv_date, R.drawable.bg_not_return_cash);
            }
        }
        helper.setText(R.id.tv_date, String.valueOf(temp.getMonth()));
        helper.setText(R.id.tv_total_income, CommonUtils.fen2yuan(temp.getRebateAmount()));
        helper.setText(R.id.tv_recharge_income, CommonUtils.fen2yuan(temp.getRechargeRebateAmount()));
        helper.setText(R.id.tv_fetch_income, CommonUtils.fen2yuan(temp.getFetchRebateAmount()));
    }
}
