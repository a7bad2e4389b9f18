/*
 * Binds each MsgBean to a row: a marker's visibility follows the status, and the title, creation
 * date and content are copied into text views.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.MsgBean;

import java.util.List;

public class MsgAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    public MsgAdapter(int layoutResId, List<MsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean temp) {
        View tvRead = helper.getView(R.id.tv_read);
        // Status 1 hides tv_read with INVISIBLE, which keeps its space so the row does not shift;
        // any other status shows it.
        if (temp.getStatus() == 1) {
            tvRead.setVisibility(View.INVISIBLE);
        } else {
            tvRead.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_title, temp.getTitle())
                .setText(R.id.tv_date, temp.getCreatedAt())
                .setText(R.id.tv_content, temp.getContent());
    }
}
