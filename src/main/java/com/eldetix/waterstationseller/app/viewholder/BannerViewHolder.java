/*
 * Supplies one banner page through the convenientbanner Holder contract. createView builds a
 * single center-cropped ImageView and keeps it in mImageView. UpdateUI later loads the advert's
 * imageFileId into that same view with Glide, and shows ic_error_glide if the load fails.
 */
package com.eldetix.waterstationseller.app.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.HomePageBean;

/**
 * Home banner page: shows one advert's image. Taps are left to the banner's own item listener.
 */
public class BannerViewHolder implements Holder<HomePageBean.AdvBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, int position, HomePageBean.AdvBean data) {
        // Uses the application context so the Glide request is not bound to the passed context.
        // createView must have run first, or mImageView is still null.
        Glide.with(context.getApplicationContext())
                .load(data.getImageFileId())
                .error(R.drawable.ic_error_glide)
                .into(mImageView);
    }
}
