/*
 * Binds WalletDetailBean rows. The recharge amount gets a sign and colour from typeFlag, and the
 * alias line shows only when an alias is present. The pay time and type name fill the remaining
 * text views. A null bean leaves the row's views as they were.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.bean.WalletDetailBean;

import java.util.List;

public class WalletDetailAdapter extends BaseQuickAdapter<WalletDetailBean, BaseViewHolder> {


    Context mContext;
    String operatorName;

    public WalletDetailAdapter(Context context, String operatorName, int layoutResId, List<WalletDetailBean> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.operatorName = operatorName;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WalletDetailBean walletBean) {
        if (walletBean != null) {
            TextView tvOperatorName = baseViewHolder.getView(R.id.tv_operatorName);
            String amount = walletBean.getRecharge();
            // 设置金额及正负颜色
            displayAmount(baseViewHolder, amount, walletBean.getTypeFlag());
            //   设置名字
            if (TextUtils.isEmpty(walletBean.getAlias())) {
                tvOperatorName.setVisibility(View.GONE);
            } else {
                // VISIBLE is set explicitly here because a recycled holder may still be hidden
                // from an earlier row that had no alias.
                tvOperatorName.setVisibility(View.VISIBLE);
                tvOperatorName.setText(walletBean.getAlias());
            }
            baseViewHolder.setText(R.id.tv_walletTime, CommonUtils.fomateDate(walletBean.getPayTime()));
            displayWalletType(baseViewHolder, walletBean.getTypeName());
        }

    }

    private void displayWalletType(BaseViewHolder baseViewHolder, String type) {
        TextView tvType = baseViewHolder.getView(R.id.tv_walletDetail);
        tvType.setText(type);
    }

    private void displayAmount(BaseViewHolder baseViewHolder, String amount, String typeFlag) {
        TextView tv_walletAmount = baseViewHolder.getView(R.id.tv_walletAmount);
        // Only a typeFlag equal to "-" gives the negative sign and colour; null, empty or any
        // other flag falls to "+". For example, amount "12.50" shows "-12.50" with flag "-" and
        // "+12.50" with flag null. The amount string is prefixed as-is, without parsing.
        if (TextUtils.equals("-", typeFlag)) {
            tv_walletAmount.setText("-" + amount);
            tv_walletAmount.setTextColor(mContext.getResources().getColor(R.color.color_number_negative));
        } else {
            tv_walletAmount.setText("+" + amount);
            tv_walletAmount.setTextColor(mContext.getResources().getColor(R.color.color_number_positive));

        }
    }
}
