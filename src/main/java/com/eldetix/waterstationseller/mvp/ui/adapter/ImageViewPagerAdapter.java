/*
 * Pages through a fixed list of PhotoViews. Each page is the list's own view, added to the pager
 * when it is shown and removed when the pager releases it.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * One page per ready-made PhotoView, for the full-screen image viewer.
 */
public class ImageViewPagerAdapter extends PagerAdapter {

    /**
     * The caller's list is kept by reference, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    private final List<PhotoView> mViews;

    public ImageViewPagerAdapter(List<PhotoView> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page's key object is the view itself, so identity is the whole test.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView view = mViews.get(position);
        // A view can be added only when it has no parent, which holds because destroyItem removes
        // it before it is asked for again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
