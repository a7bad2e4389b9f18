/*
 * Binds IncomeDetailBean rows, the nested list inside IncomeAdapter, showing rebate status, rebate
 * amount, a coloured source tag and a description line. Most of this is chosen by rechargeType: 9
 * is water fetching, 1 to 3 are card or recharge payments, and 100 is a product purchase. Other
 * values fall through every switch with no tag change, no action text and an amount of zero.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.bean.IncomeDetailBean;
import com.eldetix.waterstationseller.enumerate.EnumIncomeSource;

import java.util.List;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean, BaseViewHolder> {
    public IncomeDetailAdapter(@LayoutRes int layoutResId, @Nullable List<IncomeDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailBean item) {
        Context context = helper.getConvertView().getContext();
        TextView tvSource = helper.getView(R.id.tv_incomeSource);
        TextView tvDesc = helper.getView(R.id.tv_incomeDesc);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        TextView tvStatus = helper.getView(R.id.tv_status);

        //设置返佣状态
        boolean isRebated = item.getStatus() == 2;
        // Status 2 counts as fully rebated; every other status, including unknown ones, shows the
        // not-rebated text.
        tvStatus.setText(isRebated ? R.string.rebate_all : R.string.rebate_null);

        //设置返佣金额
        Resources resources = context.getResources();
        // Rebated amounts are drawn in color32BF28 and pending ones in colorPrimaryDark, and the
        // amount always carries a leading plus sign.
        tvAmount.setTextColor(isRebated ? resources.getColor(R.color.color32BF28) : resources.getColor(R.color.colorPrimaryDark));
        tvAmount.setText("+" + CommonUtils.fen2yuan(item.getRebateAmount()));

        configSourceDiscount(item, tvSource);
        tvDesc.setText(getIncomeDesc(item));
    }

    /**
     * Builds alias, action, amount and currency suffix in that order. For example, type 100 with
     * product name P gives the alias, the purchase word, P, the fen2yuan total and the suffix; an
     * empty alias is simply skipped.
     */
    private String getIncomeDesc(IncomeDetailBean bean) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getMemberAlias())) {
            sb.append(bean.getMemberAlias());
        }
        switch (bean.getRechargeType()) {
            case 9:
                sb.append("打水");
                break;
            case 1:
            case 2:
            case 3:
                sb.append("办卡充值");
                break;
            case 100:
                sb.append("购买");
                sb.append(bean.getProductName());
                break;
        }
        sb.append(getAmount(bean));
        sb.append("元");
        return sb.toString();
    }

    /**
     * Picks fetchAmount for type 9 and totalAmount for 1, 2, 3 and 100, so the amount matches the
     * action text; any other type formats zero.
     */
    private String getAmount(IncomeDetailBean bean) {
        int amount = 0;
        switch (bean.getRechargeType()) {
            case 9:
                amount = bean.getFetchAmount();
                break;
            case 1:
            case 2:
            case 3:
            case 100:
                amount = bean.getTotalAmount();
                break;
        }
        return CommonUtils.fen2yuan(amount);
    }

    /**
     * 根据充值和打水类型，设置不同的颜色
     */
    private void configSourceDiscount(IncomeDetailBean detailBean, TextView tvSource) {
        // The -1 values are never applied, because styling runs only when a known type sets
        // enumIncome; for other types tvSource keeps its current text, colour and background.
        int bgDash = -1, colorText = -1;
        EnumIncomeSource enumIncome = null;
        switch (detailBean.getRechargeType()) {
            case 1:
            case 2:
            case 3:
                enumIncome = EnumIncomeSource.RECHARE;
                bgDash = R.drawable.shape_dash_2_fdae40;
                colorText = tvSource.getContext().getResources().getColor(R.color.colorFdae40);
                break;
            case 9:
                enumIncome = EnumIncomeSource.FETCH;
                bgDash = R.drawable.shape_dash_2_22cbc1;
                colorText = tvSource.getContext().getResources().getColor(R.color.color22cdc1);
                break;
            case 100:
                enumIncome = EnumIncomeSource.COMMISSION;
                bgDash = R.drawable.shape_dash_2_3695ff;
                colorText = tvSource.getContext().getResources().getColor(R.color.color3695ff);
                break;
        }
        if (enumIncome != null) {
            tvSource.setTextColor(colorText);
            tvSource.setBackgroundResource(bgDash);
            tvSource.setText(enumIncome.getDesc());
        }
    }
}
