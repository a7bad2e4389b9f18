/*
 * Binds OperatorRankBean rows for a ranking list. convert gathers the row's views and passes them
 * to three helpers. displayHead loads the avatar through Glide behind an icon-font placeholder,
 * and displayValue appends a unit character chosen by the ranking type. displayRank draws a badge
 * or a plain number from the row position. The ranking type is adapter-wide state set through
 * setRankingType, and a change shows only in rows bound after it.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.OperatorRankBean;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class OperatorRankAdapter extends BaseQuickAdapter<OperatorRankBean, BaseViewHolder> {
    private Context mContext;
    private int mRankingType;
    private int mOperatorId;

    public OperatorRankAdapter(Context context, int layoutResId, List<OperatorRankBean> data) {
        super(layoutResId, data);
        this.mContext = context;
        // -1 matches no case in displayValue, so values show without a suffix until setRankingType
        // is called.
        this.mRankingType = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, OperatorRankBean temp) {
        CircleImageView civHead = helper.getView(R.id.civ_head);
        IconFontTextView iftvHead = helper.getView(R.id.iftv_head);
        TextView tvRank = helper.getView(R.id.tv_rank);
        TextView tvValue = helper.getView(R.id.tv_value);
        TextView tvRankLast = helper.getView(R.id.tv_rankLast);

        String headUrl = temp.getImgUrl();
        boolean isImgUrlEmpty = TextUtils.isEmpty(headUrl);
        // Null becomes an empty string; displayHead loads only when the flag is false, so no
        // request is made for it.
        headUrl = isImgUrlEmpty ? "" : headUrl;
        displayHead(iftvHead, civHead, isImgUrlEmpty, headUrl);
        helper.setText(R.id.tv_name, temp.getOperatorName());
        displayValue(tvValue, temp.getValue());
        displayRank(tvRank, tvRankLast, helper.getAdapterPosition(), temp.getRank());
    }

    /**
     * The text is reset on every bind before the suffix is appended, so a recycled view never
     * collects suffixes. Types 1 to 4 each add one fixed character, so value "35" with type 2
     * shows "35元"; any other type leaves the bare value.
     */
    private void displayValue(TextView tvValue, String value) {
        tvValue.setText(value);
        switch (mRankingType) {
            case 1:
                tvValue.append("分");
                break;
            case 2:
                tvValue.append("元");
                break;
            case 3:
                tvValue.append("个");
                break;
            case 4:
                tvValue.append("桶");
                break;
        }
    }

    /**
     * Positions 0 to 2 show the tvRank badge with fixed text 1, 2 or 3 and their own drawable,
     * ignoring the bean's rank. Later rows hide the badge and show tvRankLast instead. Positions 3
     * to 8 print pos + 1, so position 5 shows "6", and from position 9 on the bean's own rank is
     * printed. Every branch sets both visibilities because holders are recycled between the two
     * styles.
     */
    private void displayRank(TextView tvRank, TextView tvRankLast, int pos, int rank) {
        switch (pos) {
            case 0:
                tvRank.setVisibility(View.VISIBLE);
                tvRankLast.setVisibility(View.GONE);
                tvRank.setText("1");
                tvRank.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_rank_one));
                tvRank.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                break;
            case 1:
                tvRank.setVisibility(View.VISIBLE);
                tvRankLast.setVisibility(View.GONE);
                tvRank.setText("2");
                tvRank.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_rank_two));
                tvRank.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                break;
            case 2:
                tvRank.setVisibility(View.VISIBLE);
                tvRankLast.setVisibility(View.GONE);
                tvRank.setText("3");
                tvRank.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                tvRank.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_rank_three));
                break;
            default:
                if (pos < 9) {
                    tvRankLast.setText(String.valueOf(pos + 1));
                } else {
                    tvRankLast.setText(String.valueOf(rank));
                }
                tvRank.setVisibility(View.GONE);
                tvRankLast.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * An empty URL clears any pending Glide load on the recycled image view and shows only the
     * placeholder. With a URL the placeholder stays visible and the image view is INVISIBLE,
     * keeping its layout size, until the resource arrives.
     */
    private void displayHead(IconFontTextView iftvHead, CircleImageView civHead, boolean isImgUrlEmpty, String headUrl) {
        if (isImgUrlEmpty) {
            Glide.clear(civHead);
            iftvHead.setVisibility(View.VISIBLE);
            civHead.setVisibility(View.GONE);
        } else {
            iftvHead.setVisibility(View.VISIBLE);
            civHead.setVisibility(View.INVISIBLE);
            Glide.with(mContext)
                    .load(headUrl)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, and the
                            // placeholder stays visible.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                                       boolean isFromMemoryCache, boolean isFirstResource) {
                            // Flowable.empty completes at once, and observeOn delivers that
                            // completion on the main thread, where the visibility swap runs.
                            // Returning false still lets Glide set the drawable into civHead.
                            Flowable.empty()
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnComplete(() -> {
                                        iftvHead.setVisibility(View.GONE);
                                        civHead.setVisibility(View.VISIBLE);
                                    })
                                    .subscribe();
                            return false;
                        }
                    }) //监听图片加载状态
                    .into(civHead);
        }
    }

    public void setRankingType(int rankingType) {
        this.mRankingType = rankingType;
    }

    public void setOperatorId(int operatorId) {
        this.mOperatorId = operatorId;
    }
}
