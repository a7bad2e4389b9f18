/*
 * Shows picked image paths, each with a delete icon that removes the item from the adapter. A tap
 * on the image is passed to an optional OnClickCallback with the item's position.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.callback.OnClickCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PostingNoteImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context mContext;
    OnClickCallback mCallback;

    public PostingNoteImageAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        ImageView ivPhoto = helper.getView(R.id.iv_img);
        IconFontTextView iftvDelte = helper.getView(R.id.iftv_delete);

        // throttleFirst passes the first click and drops further clicks for one second, so a quick
        // double tap cannot remove two items. The position is read when the click happens, not at
        // bind time, so it reflects earlier removals.
        RxView.clicks(iftvDelte)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ignored -> {
                    remove(helper.getAdapterPosition());
                });
        RxView.clicks(ivPhoto)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ignored -> {
                    // With no callback set, image taps do nothing.
                    if (mCallback != null)
                        mCallback.doClick(helper.getAdapterPosition());
                });
        Glide.with(mContext)
                .load(path)
                .into(ivPhoto);
    }

    public void setCallback(OnClickCallback callback) {
        mCallback = callback;
    }
}
