/*
 * Shows image paths as square cells sized from a fixed total width and a column count. Each image
 * is loaded with Glide, and taps go to an optional OnClickCallback.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.callback.OnClickCallback;

import java.util.List;

public class SingleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    Context mContext;
    private int mColumns;
    private int mWidthLayout;
    private OnClickCallback mCallback;

    public SingleImageAdapter(Context context, int layoutResId, List<String> data,int columns,int widthLayout) {
        super(layoutResId, data);
        this.mContext = context;
        this.mColumns = columns;
        this.mWidthLayout = widthLayout;
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        ImageView iv = helper.getView(R.id.iv_img);
        // The cast requires the image view's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv.getLayoutParams();
        int widthIamge;
        // One column uses the full width, two use half, and any other count uses a third, by
        // integer division. A width of 1000 gives 1000, 500 or 333 pixels per side, used for both
        // width and height.
        if (mColumns==1){
            widthIamge=mWidthLayout;
        }else if (mColumns==2){
            widthIamge=mWidthLayout/2;
        }else {
            widthIamge=mWidthLayout/3;
        }
        layoutParams.width = widthIamge;
        layoutParams.height = widthIamge;
        layoutParams.gravity = Gravity.CENTER;
        iv.setLayoutParams(layoutParams);
        // An empty path clears the view's Glide request so a recycled cell drops its old image; a
        // failed load shows ic_error_glide.
        if (!TextUtils.isEmpty(path)) {
            Glide.with(mContext.getApplicationContext())
                    .load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .error(R.drawable.ic_error_glide)
                    .into(iv);
        } else {
            Glide.clear(iv);
        }
        // The position is read at click time, so it stays correct after the list changes.
        iv.setOnClickListener(view -> {
            if (mCallback!=null)
                mCallback.doClick(helper.getAdapterPosition());
        });
    }

    public void setCallback(OnClickCallback callback) {
        mCallback = callback;
    }
}
