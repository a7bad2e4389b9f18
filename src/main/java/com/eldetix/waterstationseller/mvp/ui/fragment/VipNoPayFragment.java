/*
 * Configures VipBaseFragment to begin at page 1 and ask the presenter for list type 2. newInstance
 * attaches an empty argument bundle.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.os.Bundle;

public class VipNoPayFragment extends VipBaseFragment {
    /**
     * Read once, through getPageIndex in initData. After that, paging uses the base class's own
     * counter.
     */
    private int pageIndex = 1;

    public static VipNoPayFragment newInstance() {
        Bundle args = new Bundle();
        VipNoPayFragment fragment = new VipNoPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getPageIndex() {
        return pageIndex;
    }

    @Override
    protected int getType() {
        return 2;   //今日未购水
    }
}
