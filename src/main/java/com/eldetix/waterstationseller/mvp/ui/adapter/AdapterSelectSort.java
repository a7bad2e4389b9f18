/*
 * Binds each SelectSortBean to a row whose tv_itemContent shows the bean's content, coloured by
 * whether the bean is marked selected.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.SelectSortBean;

import java.util.List;

public class AdapterSelectSort extends BaseQuickAdapter<SelectSortBean, BaseViewHolder> {
    Context mContext;

    public AdapterSelectSort(Context context, int layoutResId, List<SelectSortBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectSortBean item) {
        TextView tvItemCotent = helper.getView(R.id.tv_itemContent);
        // Selected rows use colorPrimary and all others color99; the colour is set on every bind,
        // so a recycled row never keeps the previous item's colour.
        tvItemCotent.setTextColor(item.isSelect()?mContext.getResources().getColor(R.color.colorPrimary):mContext.getResources().getColor(R.color.color99));
        tvItemCotent.setText(item.getContent());
    }
}
