package com.eldetix.waterstationseller.app.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for a wrap_content RecyclerView inside a scrolling parent. With automatic
 * measuring on, the parent's unbounded height lets the RecyclerView lay out every item and take
 * their full height, so the parent scrolls the whole list.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
