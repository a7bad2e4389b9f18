/*
 * Formats one day's income records. Each row gets a type label and matching backgrounds chosen by
 * recharge type, a line joining member alias, record type and amount, the rebate amount and the
 * trade time. Amounts arrive as strings and are parsed with Integer.parseInt before
 * CommonUtils.fen2yuan formats them, so a null or non-numeric amount throws NumberFormatException
 * while binding.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.bean.IncomeDayBean;

import java.util.List;

public class IncomeDayAdapter extends BaseQuickAdapter<IncomeDayBean, BaseViewHolder> {
    public IncomeDayAdapter(@LayoutRes int layoutResId, @Nullable List<IncomeDayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDayBean item) {

        String recordType = null;
        // Type 9 quotes the fetch amount, and types 1, 2 and 3 quote the total amount; types 2 and
        // 3 share the same label and background.
        switch (item.getRechargeType()) {
            case 9://水站打水
                recordType = "水站打水";
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_income_fetch_water);
                helper.setBackgroundRes(R.id.tv_type_color, R.drawable.bg_income_fetch_water);
                helper.setText(R.id.tv_income_type, item.getMemberAlias() + recordType + CommonUtils.fen2yuan(Integer.parseInt(item.getFetchAmount())) + "元");
                break;
            case 1://办理水卡
                recordType = "办理水卡";
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_income_make_card);
                helper.setBackgroundRes(R.id.tv_type_color, R.drawable.bg_income_make_card);
                helper.setText(R.id.tv_income_type, item.getMemberAlias() + recordType + CommonUtils.fen2yuan(Integer.parseInt(item.getTotalAmount())) + "元");
                break;
            case 2://在线充值
                recordType = "在线充值";
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_income_recharge);
                helper.setBackgroundRes(R.id.tv_type_color, R.drawable.bg_income_recharge);
                helper.setText(R.id.tv_income_type, item.getMemberAlias() + recordType + CommonUtils.fen2yuan(Integer.parseInt(item.getTotalAmount())) + "元");
                break;
            case 3://在线充值
                recordType = "在线充值";
                helper.setBackgroundRes(R.id.tv_type, R.drawable.bg_income_recharge);
                helper.setBackgroundRes(R.id.tv_type_color, R.drawable.bg_income_recharge);
                helper.setText(R.id.tv_income_type, item.getMemberAlias() + recordType + CommonUtils.fen2yuan(Integer.parseInt(item.getTotalAmount())) + "元");
                break;
        }
        // For any type other than 9, 1, 2 or 3, recordType stays null, so tv_type shows no label
        // while tv_income_type and both backgrounds keep whatever the recycled view showed before.
        helper.setText(R.id.tv_type, recordType);
        helper.setText(R.id.tv_income, CommonUtils.fen2yuan(Integer.parseInt(item.getRebateAmount())) + "元");
        helper.setText(R.id.tv_date, CommonUtils.Timestamp2DateString(item.getTradeAt()));

    }

}
