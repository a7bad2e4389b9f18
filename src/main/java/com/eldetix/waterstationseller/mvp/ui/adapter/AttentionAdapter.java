/*
 * Lists strings in tv_pcd rows that turn highlighted when tapped and report the tapped position
 * through the OnClickCallback set with setCallback. The first bound view's text colours are kept
 * in mDefaultPCDColors and reapplied on every bind, so a recycled row drops the highlight from an
 * earlier tap.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.callback.OnClickCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AttentionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    OnClickCallback mCallback;
    Context mContext;
    private ColorStateList mDefaultPCDColors;

    public AttentionAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvPCD = helper.getView(R.id.tv_pcd);
        helper.setText(R.id.tv_pcd, item);
        if (mDefaultPCDColors == null) {
            mDefaultPCDColors = tvPCD.getTextColors();
        }
        tvPCD.setTextColor(mDefaultPCDColors);

        // throttleFirst passes only the first tap in each one-second window, so a quick double tap
        // highlights and calls back once.
        RxView.clicks(tvPCD)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    tvPCD.setTextColor(mContext.getResources().getColor(R.color.colorFD9C47));
                    if (mCallback != null) {
                        mCallback.doClick(helper.getAdapterPosition());
                    }
                });
    }

    public void setCallback(OnClickCallback callback) {
        this.mCallback = callback;
    }
}
