/*
 * Fills each row's tv_pcd text view with one string from the list and does no other binding.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;

import java.util.List;

public class SingleItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context mContext;

    public SingleItemAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String content) {
        helper.setText(R.id.tv_pcd, content);
    }
}
