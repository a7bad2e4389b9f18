/*
 * Shows each SpannableString, with its spans kept, in the row's tv_pcd text view.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;

import java.util.List;

public class SingleSpanAdapter extends BaseQuickAdapter<SpannableString, BaseViewHolder> {

    Context mContext;

    public SingleSpanAdapter(Context context, int layoutResId, List<SpannableString> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpannableString content) {
        TextView tv = helper.getView(R.id.tv_pcd);
        tv.setText(content);
        // LinkMovementMethod makes the ClickableSpan parts of the text react to taps; without it
        // they are drawn but do not respond.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
