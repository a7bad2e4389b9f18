/*
 * Binds each RebateDetailBean to a row showing its success time, a bank line and the amount.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.bean.RebateDetailBean;

import java.util.List;

public class RebateDetailAdapter extends BaseQuickAdapter<RebateDetailBean, BaseViewHolder> {

    public RebateDetailAdapter(int layoutResId, List<RebateDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RebateDetailBean rebateBean) {
        // The context comes from the row's own view, so the adapter needs none passed in. The bank
        // line is the rebate_bank string resource filled with the bank name and then the account.
        // The amount is the fen2yuan output with a plus sign in front.
        Context context = helper.getConvertView().getContext();
        helper.setText(R.id.tv_date, rebateBean.getSuccessAt())
                .setText(R.id.tv_bank, context.getString(R.string.rebate_bank,rebateBean.getBankName(),rebateBean.getBankAccount()))
                .setText(R.id.tv_rebateAmount, "+" + CommonUtils.fen2yuan(rebateBean.getAmount()));
    }
}
