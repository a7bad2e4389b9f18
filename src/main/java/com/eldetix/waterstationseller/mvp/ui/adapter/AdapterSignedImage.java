/*
 * Shows a list of signed-image slots where an empty string is an add-picture slot and any other
 * string is an image source loaded through Glide. Each bind restyles the slot and wires its delete
 * icon to the callback registered with setItemViewOnClickCallBack. That callback receives the
 * tapped row's adapter position, so the host can find the matching entry in its list.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;

import java.util.List;

public class AdapterSignedImage extends BaseQuickAdapter<String, BaseViewHolder> {

    IItemViewOnClickCallBack mCallback;
    Context mCotext;

    public AdapterSignedImage(Context context, int layoutResID, List<String> data) {
        super(layoutResID, data);
        this.mCotext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        LinearLayout llItemImg = helper.getView(R.id.ll_itemImg);
        ImageView ivItemImg = helper.getView(R.id.iv_itemImg);
        ImageView ivItemDeleteImg = helper.getView(R.id.iv_deleteImg);

        // A null or empty string marks the add slot: a centred camera icon on the add background,
        // with the delete icon hidden so it cannot be tapped.
        if (TextUtils.isEmpty(item)){
            llItemImg.setBackgroundDrawable(mCotext.getResources().getDrawable(R.drawable.ic_signed_img_add));
            ivItemImg.setScaleType(ImageView.ScaleType.CENTER);
            Glide.with(mContext).load(R.drawable.ic_signed_cam).into(ivItemImg);
            ivItemDeleteImg.setVisibility(View.GONE);
        } else {
            llItemImg.setBackgroundDrawable(mCotext.getResources().getDrawable(R.drawable.ic_signed_img));
            ivItemImg.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(mContext).load(item).into(ivItemImg);
            ivItemDeleteImg.setVisibility(View.VISIBLE);
        }

        // The position is read when the tap happens, not when the row is bound, so it reflects
        // moves since binding; with no callback registered the tap does nothing.
        ivItemDeleteImg.setOnClickListener(view -> {
            if (mCallback != null){
                mCallback.doOnClick(view,helper.getAdapterPosition());
            }
        });
    }

    public void setItemViewOnClickCallBack(IItemViewOnClickCallBack onClickCallBack){
        this.mCallback = onClickCallBack;
    }

    public interface IItemViewOnClickCallBack {
        void doOnClick(View view, int position);
    }
}
