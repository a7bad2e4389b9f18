/*
 * Renders income records grouped by date. Each row shows a date header and, below it, a nested
 * vertical RecyclerView that lists that date's IncomeDetailBean entries through
 * IncomeDetailAdapter. Tapping the date header toggles the nested list between shown and hidden.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.IncomeDetailBean;
import com.eldetix.waterstationseller.bean.IncomeDetailWithDate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IncomeAdapter extends BaseQuickAdapter<IncomeDetailWithDate, BaseViewHolder> {

    public IncomeAdapter(@LayoutRes int layoutResId, @Nullable List<IncomeDetailWithDate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailWithDate item) {
        TextView tvDate = helper.getView(R.id.tv_date);
        RecyclerView rvDetail = helper.getView(R.id.rv_detail);

        tvDate.setText(item.getDate());
        List<IncomeDetailBean> listDetail = item.getDataList();
        // A null or empty detail list hides the nested list; otherwise a new layout manager and
        // adapter are set on each bind, so a recycled row never shows the previous date's details.
        if (listDetail != null && listDetail.size() > 0) {
            subscribeDetailUI(rvDetail, listDetail);
            rvDetail.setVisibility(View.VISIBLE);
        } else {
            rvDetail.setVisibility(View.GONE);
        }
        // Taps are throttled to one per second and handled on the main thread; the open or closed
        // state lives only on the view, so a rebind with a non-empty list shows it again.
        RxView.clicks(tvDate).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    if (rvDetail.getVisibility() == View.VISIBLE) {
                        rvDetail.setVisibility(View.GONE);
                    } else {
                        rvDetail.setVisibility(View.VISIBLE);
                    }
                });
    }


    private void subscribeDetailUI(RecyclerView rvDetail, List<IncomeDetailBean> listDetail) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(rvDetail.getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvDetail.setLayoutManager(layoutManager);
        IncomeDetailAdapter adapter = new IncomeDetailAdapter(R.layout.item_income_detail, listDetail);
        rvDetail.setAdapter(adapter);
    }
}
