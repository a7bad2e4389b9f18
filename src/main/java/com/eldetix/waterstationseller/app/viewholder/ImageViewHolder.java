/*
 * Shows one page of a ConvenientBanner carousel as a zoomable PhotoView. createView builds the
 * view once, and UpdateUI loads the page's string through Glide and routes clicks to the callback
 * with that page's position. createView must run before UpdateUI, because UpdateUI uses the view
 * it stores.
 */
package com.eldetix.waterstationseller.app.viewholder;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.callback.OnClickCallback;

public class ImageViewHolder implements Holder<String> {


    /**
     * Set by createView and null until then.
     */
    private PhotoView imageView;

    /**
     * Optional; clicks do nothing while it is null.
     */
    OnClickCallback mCallback;

    @Override
    public View createView(Context context) {
        // 你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new PhotoView(context);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, String data) {
        // Loads through the application context, so the load is not tied to an Activity's
        // lifecycle; a failed load shows ic_error_glide.
        Glide.with(context.getApplicationContext())
                .load(data)
                .error(R.drawable.ic_error_glide)
                .into(imageView);
        // Replaced on every UpdateUI, so a reused holder reports the page it shows now, e.g. 2
        // after first being bound to 0.
        imageView.setOnClickListener(view -> {
            if (mCallback != null) {
                mCallback.doClick(position);
            }
        });
    }

    public OnClickCallback getCallback() {
        return mCallback;
    }

    public void setCallback(OnClickCallback callback) {
        mCallback = callback;
    }
}
