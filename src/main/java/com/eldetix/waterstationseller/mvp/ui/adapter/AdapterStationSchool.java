/*
 * Binds TopicBean articles to rows showing a cover image, title, tip text, combined read and like
 * counts, and a creation date.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.TopicBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AdapterStationSchool extends BaseQuickAdapter<TopicBean, BaseViewHolder> {

    Context mContext;

    public AdapterStationSchool(Context context, int layoutResId, List<TopicBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicBean item) {

        // Without an image URL the placeholder drawable is shown directly; with one, the same
        // drawable covers loading and load failure, and the loaded image fades in.
        if (TextUtils.isEmpty(item.getImageUrl())) {
            Glide.with(mContext).load(R.drawable.ic_article_place).into((ImageView) helper.getView(R.id.iv_icon));
        } else {
            Glide.with(mContext).load(item.getImageUrl())
                    .placeholder(R.drawable.ic_article_place)
                    .error(R.drawable.ic_article_place)
                    .crossFade()
                    .into((ImageView) helper.getView(R.id.iv_icon));
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        // getCreatedAt is treated as milliseconds since the epoch and formatted in the device's
        // default time zone as a four-digit year, two-digit month and two-digit day joined by
        // dots.
        Date date = new Date(item.getCreatedAt());

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_tip, item.getTips())
                .setText(R.id.tv_accountRead, String.valueOf(item.getOperatorReadNum() + item.getDispenserReadNum()))
                .setText(R.id.tv_accountPraise, String.valueOf(item.getOperatorLikeNum() + item.getDispenserLikeNum()))
                .setText(R.id.tv_date, sdf.format(date));
    }
}
