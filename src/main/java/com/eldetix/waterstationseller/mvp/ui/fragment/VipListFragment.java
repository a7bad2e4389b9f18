/*
 * Configures VipBaseFragment to begin at page 1 and ask the presenter for list type 3. newInstance
 * attaches an empty argument bundle.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.os.Bundle;

public class VipListFragment extends VipBaseFragment {
    /**
     * Read once, through getPageIndex in initData. After that, paging uses the base class's own
     * counter.
     */
    private int pageIndex = 1;

    public static VipListFragment newInstance() {
        Bundle args = new Bundle();
        VipListFragment fragment = new VipListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getPageIndex() {
        return pageIndex;
    }

    @Override
    protected int getType() {
        return 3;   //会员列表
    }
}
