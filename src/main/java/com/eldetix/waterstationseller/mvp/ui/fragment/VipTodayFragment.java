/*
 * Configures VipBaseFragment to begin at page 1 and ask the presenter for list type 1. newInstance
 * attaches an empty argument bundle.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.os.Bundle;

public class VipTodayFragment extends VipBaseFragment {
    /**
     * Read once, through getPageIndex in initData. After that, paging uses the base class's own
     * counter.
     */
    private int pageIndex = 1;

    public static VipTodayFragment newInstance() {
        Bundle args = new Bundle();
        VipTodayFragment fragment = new VipTodayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getPageIndex() {
        return pageIndex;
    }

    @Override
    protected int getType() {
        return 1;   //今日购水
    }
}
