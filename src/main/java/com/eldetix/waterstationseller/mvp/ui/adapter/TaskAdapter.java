/*
 * Binds each TaskBean into one list row. The row's type first decides whether the decoration image
 * and title tag may show. A nested switch on type and status then sets the icon, title, status
 * text, colour and tag. The creation timestamp fills the date line, and the first "received" or
 * "processed" keyword found in the content is coloured green. configDisplayTag runs before
 * displayUpcomingStatus, so for type 2 the status branch sets the title tag's visibility last.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.TaskBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    /**
     * Supplies resources, strings and the Glide context for every binding, so it must be non-null
     * before the first row is bound.
     */
    private Context mContext;


    public TaskAdapter(int layoutResId, List<TaskBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskBean upcomingBeen) {
        TextView tvUpcomingContent = baseViewHolder.getView(R.id.tv_task_content);
        int type = upcomingBeen.getType();
        // Type 1 rows pass the numeric status. Every other type passes advertiseStatus parsed with
        // Integer.parseInt, which throws NumberFormatException when that string is null or not a
        // whole number.
        if (type == 1) {
            configDisplayTag(baseViewHolder, false);
            displayUpcomingStatus(type, upcomingBeen.getStatus(), baseViewHolder);
        } else {
            configDisplayTag(baseViewHolder, true);
            displayUpcomingStatus(type, Integer.parseInt(upcomingBeen.getAdvertiseStatus()), baseViewHolder);
        }

        String content = upcomingBeen.getContent();
        baseViewHolder.setText(R.id.tv_date, stampToDate(upcomingBeen.getCreatedAt()));

        // The builder wraps the raw content; with no keyword match it carries no span and shows as
        // plain text.
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorFilterGreen));
        // -1 marks no keyword found. The received keyword is searched first, so the processed
        // keyword is highlighted only when received is absent, and only the first occurrence is
        // coloured.
        int index = -1;
        if (content.contains(mContext.getString(R.string.logistics_received))) {
            index = content.indexOf(mContext.getString(R.string.logistics_received));
        } else if (content.contains(mContext.getString(R.string.logistics_processed))) {
            index = content.indexOf(mContext.getString(R.string.logistics_processed));
        }
        if (index >= 0) {
            // The span always covers three characters from the match start, e.g. a match at index
            // 5 colours indices 5 to 7.
            builder.setSpan(span, index, index + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvUpcomingContent.setText(builder);
    }

    /**
     * 展示任务类型及状态
     */
    private void displayUpcomingStatus(int type, int status, BaseViewHolder baseViewHolder) {
        // task_type supplies the title: index 0 for type 1, index 1 for type 2, so the array needs
        // at least two entries. Types other than 1 and 2 match no case and leave the icon, title
        // and status views unchanged on this pass.
        String[] title = mContext.getResources().getStringArray(R.array.task_type);
        switch (type) {
            case 1:
                Glide.with(mContext).load(R.drawable.ic_task_bucket).into((ImageView) baseViewHolder.getView(R.id.iv_task_type));
                // Status 0 shows the confirm text in the pending style; 1 (complete) and 2
                // (cancellation) use the finished style. Any other status sets nothing here.
                switch (status) {
                    case 0:
                        displayUpcomingStatusLogo(title[0], mContext.getString(R.string.task_confirm), false, baseViewHolder);
                        break;
                    case 1:
                        displayUpcomingStatusLogo(title[0], mContext.getString(R.string.task_complete), true, baseViewHolder);
                        break;
                    case 2:
                        displayUpcomingStatusLogo(title[0], mContext.getString(R.string.task_cancellation), true, baseViewHolder);
                        break;
                }
                break;
            case 2:
                Glide.with(mContext).load(R.drawable.ic_task_money).into((ImageView) baseViewHolder.getView(R.id.iv_task_type));
                // advertising_status is indexed by status minus one, e.g. status 3 reads
                // mStatus[2]. Statuses 4 and 5 use the finished style, 1 to 3 the pending one.
                String[] mStatus = mContext.getResources().getStringArray(R.array.advertising_status);
                switch (status) {
                    case 1:
                        displayUpcomingStatusLogo(title[1], mStatus[0], false, baseViewHolder);
                        // Statuses 1 and 3 set fixed tag texts and show the tag; 2, 4 and 5 hide
                        // it, overriding the VISIBLE set earlier by configDisplayTag.
                        baseViewHolder.setText(R.id.tv_title_tag,"认领任务");
                        baseViewHolder.getView(R.id.tv_title_tag).setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        displayUpcomingStatusLogo(title[1], mStatus[1], false, baseViewHolder);
                        baseViewHolder.getView(R.id.tv_title_tag).setVisibility(View.GONE);
                        break;
                    case 3:
                        displayUpcomingStatusLogo(title[1], mStatus[2], false, baseViewHolder);
                        baseViewHolder.setText(R.id.tv_title_tag,"物料签收");
                        baseViewHolder.getView(R.id.tv_title_tag).setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        displayUpcomingStatusLogo(title[1], mStatus[3], true, baseViewHolder);
                        baseViewHolder.getView(R.id.tv_title_tag).setVisibility(View.GONE);
                        break;
                    case 5:
                        displayUpcomingStatusLogo(title[1], mStatus[4], true, baseViewHolder);
                        baseViewHolder.getView(R.id.tv_title_tag).setVisibility(View.GONE);
                        break;
                }
                break;

        }
    }

    /**
     * 设置任务的状态
     */
    private void displayUpcomingStatusLogo(String title, String info, boolean isComplete, BaseViewHolder baseViewHolder) {
        // isComplete picks both the text colour (color99 vs color_blue_e6) and the trailing icon
        // (ic_task_completed vs ic_task_next), so the two always change together.
        TextView tvUpcomingSch = baseViewHolder.getView(R.id.tv_task_handle);
        TextView tvUpcomingTit = baseViewHolder.getView(R.id.tv_task_title);
        ImageView ivUpcomingSch = baseViewHolder.getView(R.id.iv_task_next);
        tvUpcomingTit.setText(title);
        tvUpcomingSch.setText(info);
        tvUpcomingSch.setTextColor(isComplete ? mContext.getResources().getColor(R.color.color99) : mContext.getResources().getColor(R.color.color_blue_e6));
        ivUpcomingSch.setImageResource(isComplete ? R.drawable.ic_task_completed : R.drawable.ic_task_next);
    }

    /**
     * 时间戳转换成日期
     */
    private String stampToDate(long time) {
        // time is read as milliseconds since the epoch and rendered in the device's default time
        // zone as year-month-day hour:minute on a 24-hour clock.
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);

    }

    /**
     * 配置类型的标记
     */
    private void configDisplayTag(BaseViewHolder baseViewHolder, boolean isDisplay) {
        // Shows or hides the decoration image and the title tag together: true gives both VISIBLE,
        // false gives both GONE.
        ImageView ivTitleLogo = baseViewHolder.getView(R.id.iv_task_decoration);
        TextView tvTitleTag = baseViewHolder.getView(R.id.tv_title_tag);
        ivTitleLogo.setVisibility(isDisplay ? View.VISIBLE : View.GONE);
        tvTitleTag.setVisibility(!isDisplay ? View.GONE : View.VISIBLE);

    }
}
