package com.eldetix.waterstationseller.app.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager for a wrap_content RecyclerView inside a scrolling parent (the photo grid in a
 * note row). With automatic measuring on, the unbounded height lets the RecyclerView lay out every
 * row and take their full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }
}
