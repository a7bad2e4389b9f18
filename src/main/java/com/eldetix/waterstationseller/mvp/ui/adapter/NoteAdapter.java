/*
 * Binds each NoteBean to one post row through BaseQuickAdapter's convert, filling the author name,
 * a relative post time, the avatar, the text, the praise button and count, a clickable list of who
 * praised, a photo grid and a comment list. The nested lists are built by small RxJava Flowable
 * pipelines whose completion callback sets up the target view only after every item has been
 * collected. Expanding and collapsing the praise names and the comments happens inside the adapter
 * by rebuilding those views. The comment state lives in the bean's commentAll flag. Comment,
 * praise, photo and comment-toggle actions are passed out through the NoteCallBack registered with
 * setCallBack.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.mikepenz.iconics.IconicsDrawable;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.CustomFont;
import com.eldetix.waterstationseller.app.view.FullyGridLayoutManager;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.app.view.NoAlphaItemAnimator;
import com.eldetix.waterstationseller.bean.ImageScanBean;
import com.eldetix.waterstationseller.bean.NoteBean;
import com.eldetix.waterstationseller.bean.NoteCommentBean;
import com.eldetix.waterstationseller.bean.NoteImageBean;
import com.eldetix.waterstationseller.bean.NotePraiseBean;
import com.eldetix.waterstationseller.callback.NoteCallBack;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NoteAdapter extends BaseQuickAdapter<NoteBean, BaseViewHolder> {

    /**
     * Optional receiver for row actions. Most callers check it for null, so rows still render and
     * taps are ignored before setCallBack is called.
     */
    private NoteCallBack mCallBack;

    Context                 mContext;
    /**
     * Same list reference the superclass displays, so judgeIsPraise writes the updated bean back
     * into the adapter's own data.
     */
    private List<NoteBean> mList;

    public NoteAdapter(Context context, int layoutResId, List<NoteBean> data) {
        super(layoutResId, data);
        mContext = context;
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NoteBean noteBean) {
        CircleImageView    civHead              = baseViewHolder.getView(R.id.civ_head);
        IconFontTextView   iftvPostingPraise    = baseViewHolder.getView(R.id.iftv_postingPraise);
        TextView           tvPostingPraiseAccount = baseViewHolder.getView(R.id.tv_postingPraiseAccount);
        IconFontTextView   mIftvPraiseList      = baseViewHolder.getView(R.id.iftv_praiseList);
        RecyclerView       rvPhotos             = baseViewHolder.getView(R.id.rv_positingPhoto);
        RecyclerView       rvComments           = baseViewHolder.getView(R.id.rv_communityComments);
        LinearLayout       llComment            = baseViewHolder.getView(R.id.ll_comment);//评论
        LinearLayout       llPraise             = baseViewHolder.getView(R.id.ll_praise);//点赞
        TextView           tvPostingName        = baseViewHolder.getView(R.id.tv_postingName);
        TextView           tvPostingTime        = baseViewHolder.getView(R.id.tv_postingTime);
        int                pos                  = baseViewHolder.getAdapterPosition();

        displayCreateName(tvPostingName, noteBean);
        displayCreateTime(tvPostingTime, noteBean.getCreatedAt());

        String headUrl = noteBean.getImgUrl();
        displayHead(headUrl, civHead);
        //设置帖子内容
        baseViewHolder.setText(R.id.tv_postingContent, noteBean.getContent());

        List<NotePraiseBean> listPraise = noteBean.getMemberList();
        // Runs before isPraise() is read on the next line, so a note the current member already
        // praised is drawn in the praised style.
        judgeIsPraise(noteBean, listPraise, baseViewHolder.getAdapterPosition());
        boolean isPraised = noteBean.isPraise();
        int     likeNum   = noteBean.getLikeNum();
        displayPraiseLayout(llPraise, iftvPostingPraise, tvPostingPraiseAccount, isPraised, likeNum);
        if (listPraise != null && listPraise.size() > 0) {
            mIftvPraiseList.setVisibility(View.VISIBLE);
            displayPraiseList(mIftvPraiseList, listPraise, 10, noteBean);
        } else {
            mIftvPraiseList.setVisibility(View.GONE);
        }

        List<NoteImageBean> listImage = noteBean.getImgUrlList();
        if (listImage != null && listImage.size() > 0) {
            displayPhotos(listImage, rvPhotos);
            rvPhotos.setVisibility(View.VISIBLE);
        } else {
            rvPhotos.setVisibility(View.GONE);
        }


        List<NoteCommentBean> listComment = noteBean.getReplyList();
        if (listComment != null && listComment.size() > 0) {
            // Shows the first ten comments unless the bean's commentAll flag says the full list
            // was opened before. This keeps the expanded state across rebinds.
            displayComment(listComment, rvComments, noteBean.isCommentAll() ? listComment.size() : 10, noteBean, baseViewHolder.getAdapterPosition());
            rvComments.setVisibility(View.VISIBLE);
        } else {
            rvComments.setVisibility(View.GONE);
        }

        setCommentListener(llComment, pos);
        setPraiseListener(llPraise, pos);
    }

    /**
     * An empty or null operator name falls back to the member name.
     */
    private void displayCreateName(TextView tvPostingName, NoteBean noteBean) {
        String operatorName = noteBean.getOperatorName();
        String memberName   = noteBean.getMemberName();
        if (TextUtils.isEmpty(operatorName)) {
            tvPostingName.setText(memberName);
        } else {
            tvPostingName.setText(operatorName);
        }
    }

    /**
     * Under one hour, and also any future timestamp since its difference is negative, shows the
     * "recent" string. Strictly between one hour and one day shows whole hours truncated, e.g. 2 h
     * 59 min gives 2. Anything else shows yyyy-MM-dd in the device's default time zone.
     */
    private void displayCreateTime(TextView tvTime, long time) {
        String textTime;
        long   curTime        = System.currentTimeMillis();
        long   differenceTime = curTime - time;
        if (differenceTime < 1000 * 60 * 60) {
            textTime = mContext.getString(R.string.note_time_recently);
        } else if (1000 * 60 * 60 < differenceTime && differenceTime < 1000 * 60 * 60 * 24) {
            int hourDiff = (int) (differenceTime / (1000 * 60 * 60));
            textTime = String.format(mContext.getString(R.string.note_time_hour), hourDiff);
        } else {
            Date             postDate    = new Date(time);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            textTime = dateFormat.format(postDate);
        }
        tvTime.setText(textTime);
    }

    public void setCallBack(NoteCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * The same icon drawable is used directly when there is no URL, and as Glide's placeholder and
     * error image otherwise, so the avatar slot is never left empty. Glide is bound to the
     * application context rather than the row's context.
     */
    private void displayHead(String headUrl, CircleImageView civHead) {
        IconicsDrawable iconicsDrawable = new IconicsDrawable(mContext, CustomFont.Icon.fon_head)
                .color(mContext.getResources().getColor(R.color.colorBD))
                .sizeDp(29);
        if (TextUtils.isEmpty(headUrl)) {
            civHead.setImageDrawable(iconicsDrawable);
        } else {
            Glide.with(mContext.getApplicationContext())
                    .load(headUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(iconicsDrawable)
                    .error(iconicsDrawable)
                    .into(civHead);
        }

    }

    /**
     * Background and both text colors switch together on the praised flag. The count text is
     * capped, so 1500 shows "999+". Zero shows a fixed one-character label instead of "0".
     */
    private void displayPraiseLayout(LinearLayout llPraise,
                                     IconFontTextView iftvPraise,
                                     TextView tvPraiseAccount,
                                     boolean isPraise,
                                     int praiseAccount) {
        llPraise.setBackgroundDrawable(isPraise
                ? mContext.getResources().getDrawable(R.drawable.shape_6_rrs)
                : mContext.getResources().getDrawable(R.drawable.shape_6_bd));
        iftvPraise.setTextColor(isPraise
                ? mContext.getResources().getColor(R.color.colorPrimaryDark)
                : mContext.getResources().getColor(R.color.colorBD));
        tvPraiseAccount.setTextColor(isPraise
                ? mContext.getResources().getColor(R.color.colorPrimaryDark)
                : mContext.getResources().getColor(R.color.colorBD));
        String textPraise;
        if (praiseAccount > 999) {
            textPraise = "999+";
        } else if (praiseAccount == 0) {
            textPraise = "牛";
        } else {
            textPraise = String.valueOf(praiseAccount);
        }
        tvPraiseAccount.setText(textPraise);
    }

    /**
     * The lookup relies on NotePraiseBean's equality against a bean built from only the stored
     * member id (-1 when none is stored). The flag is only ever set to true here, never cleared,
     * so a bean already marked praised stays praised even if the member is not in the list.
     */
    private void judgeIsPraise(NoteBean noteBean,
                               List<NotePraiseBean> listPraise,
                               int pos) {

        int             memberId   = (int) SPUtils.get(mContext, "MEMBER_ID", -1);
        NotePraiseBean beanPraise = new NotePraiseBean(memberId);

        boolean isPraised = false;
        if (listPraise != null && listPraise.size() > 0) {
            isPraised = listPraise.contains(beanPraise);
        }

        if (isPraised) {
            noteBean.setPraise(true);
            mList.set(pos, noteBean);
        }
    }

    /**
     * 点赞人员名字显示
     *
     * @param iftvPraiseList 控件
     * @param list           点赞人员名单
     */
    //规定最多展示个数
    private synchronized void displayPraiseList(IconFontTextView iftvPraiseList,
                                                List<NotePraiseBean> list,
                                                int limitTake,
                                                NoteBean noteBean) {
        // Flowable.range on the trampoline scheduler emits synchronously on the calling thread.
        // Every name is therefore appended before doOnComplete passes the finished text to
        // configSpan.
        StringBuffer stringBuffer = new StringBuffer();
        Flowable.range(0, list.size())
                .subscribeOn(Schedulers.trampoline())
                .take(limitTake)
                .doOnComplete(() -> configSpan(iftvPraiseList, list, stringBuffer.toString(), limitTake, noteBean))
                .subscribe(pos -> {
                    stringBuffer.append(list.get(pos).getMemberName());
                    // A separator goes after every taken name except the last one taken. When the
                    // index reaches limitTake-1 with a limit of at least ten, the "more persons"
                    // text with the full count is appended. Example: 12 members and a limit of 10
                    // give names 0 to 9, then that text with 12. Expanding with a limit of 12 puts
                    // the same text after name 11.
                    if (pos < limitTake - 1 && pos < list.size() - 1) {
                        stringBuffer.append("、");
                    } else if (pos == (limitTake - 1) && pos >= 9) {
                        stringBuffer.append(String.format(mContext.getString(R.string.more_persons), list.size()));
                    }
                });
    }

    /**
     * 为点赞名单设置可点击的文本
     */
    private void configSpan(IconFontTextView iftvPraiseList,
                            List<NotePraiseBean> list,
                            String textContent,
                            int limitTake,
                            NoteBean noteBean) {
        // Walks the same first limitTake members a second time to place one span per name on the
        // text built by displayPraiseList. The spans use click type 0, which colors a name but
        // does nothing on click.
        Log.d("NoteAdapter", "configSpan - textContent: " + textContent);
        SpannableString spannableString = new SpannableString(textContent);
        // observeOn moves each span placement and the final setText onto the main thread's queue,
        // so the TextView is updated only when those posted events run.
        Flowable.range(0, list.size())
                .subscribeOn(Schedulers.trampoline())
                .take(limitTake)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Without LinkMovementMethod, the ClickableSpans would draw but never receive
                    // taps.
                    iftvPraiseList.setMovementMethod(LinkMovementMethod.getInstance());
                    // Mirrors displayPraiseList's suffix rule: with ten or more members the "more
                    // persons" text is turned into the expand link (type 1).
                    if (list.size() >= 10) {
                        String content = String.format(mContext.getString(R.string.more_persons), list.size());
                        configClickSpan(iftvPraiseList, content, textContent, spannableString, -1, 1, noteBean);
                    }
                    iftvPraiseList.setText(mContext.getString(R.string.ic_praise));
                    iftvPraiseList.append(" ");
                    iftvPraiseList.append(spannableString);
                    Log.d("NoteAdapter", "configSpan - spannableString: " + spannableString);
                    // Only the expanded view, whose limit is the full member count, gets the
                    // collapse link. A list of exactly ten keeps limit 10 and gets none.
                    if (limitTake > 10) {
                        SpannableString spannablePutAway = getPutAwaySpan(iftvPraiseList, noteBean);
                        iftvPraiseList.append(spannablePutAway);
                    }
                })
                .subscribe(pos -> {
                    String content = list.get(pos).getMemberName();
                    configClickSpan(iftvPraiseList, content, textContent, spannableString, pos, 0, noteBean);
                });
    }

    private void configClickSpan(IconFontTextView iftvPraiseList,
                                 String content,
                                 String textContent,
                                 SpannableString spannableString,
                                 int pos, int clickType,
                                 NoteBean noteBean) {
        // Searching from the end is what finds the "more persons" suffix, which always sits last.
        // A name that occurs more than once is marked only at its last occurrence.
        int intIndex  = textContent.lastIndexOf(content);
        //从后查找对应字符串的位置
        spannableString.setSpan(getClickableSpan(iftvPraiseList, clickType, pos, noteBean),
                intIndex,
                intIndex + content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 收起文本
     *
     * @param iftvPraise 当前点赞列表文本 用于刷新列表
     * @param noteBean   当前点赞成员列表
     */
    private SpannableString getPutAwaySpan(IconFontTextView iftvPraise, NoteBean noteBean) {
        // The leading spaces separate the collapse link from the last name. The whole string is
        // one type-2 span.
        String          putAway        = "   收起";
        SpannableString spannablePutAway = new SpannableString(putAway);
        spannablePutAway.setSpan(getClickableSpan(iftvPraise, 2, -1, noteBean),
                0,
                putAway.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannablePutAway;
    }

    /**
     * Click type 1 re-renders every member name, type 2 goes back to the first ten, and any other
     * type (the per-name spans) ignores the click. Both branches re-read the member list from the
     * bean rather than reusing the list passed in.
     */
    private ClickableSpan getClickableSpan(IconFontTextView iftvPraise, int clickType, int pos, NoteBean noteBean) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                switch (clickType) {
                    case 1://展开
                        List<NotePraiseBean> listExpand = noteBean.getMemberList();
                        displayPraiseList(iftvPraise, listExpand, listExpand.size(), noteBean);
                        break;
                    case 2: //收起
                        List<NotePraiseBean> listPutAway = noteBean.getMemberList();
                        displayPraiseList(iftvPraise, listPutAway, 10, noteBean);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The collapse link is drawn in the dark primary color and names and the expand
                // link in blue. The default link underline is turned off.
                if (clickType == 2) {
                    ds.setColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    ds.setColor(mContext.getResources().getColor(R.color.color3268B6));
                }
                ds.setUnderlineText(false);
            }
        };
    }

    private void displayPhotos(List<NoteImageBean> listImage,
                               RecyclerView rvPhotos) {
        List<String> listPath = new ArrayList<>();
        // Maps each image bean to its URL in list order and collects them on the main thread. The
        // grid is configured only once the whole list is known, because the column count depends
        // on it.
        Flowable.fromIterable(listImage)
                .flatMap(new Function<NoteImageBean, Flowable<String>>() {
                    @Override
                    public Flowable<String> apply(@NonNull NoteImageBean noteImageBean) throws Exception {
                        return Flowable.just(noteImageBean.getImgUrl());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> configImageRecyclerView(listPath, rvPhotos))
                .subscribe(listPath::add);
    }

    /**
     * One photo uses a single column, two or four use two columns (four forms a 2x2 block), and
     * every other count uses three, e.g. five photos give a row of three then two. The
     * RecyclerView's current width goes to SingleImageAdapter together with the column count.
     */
    private void configImageRecyclerView(List<String> listPath, RecyclerView rvPhotos) {
        FullyGridLayoutManager gridLayoutManager;
        SingleImageAdapter     adapter;
        int                    photoNumber = listPath.size();
        int                    width       = rvPhotos.getWidth();
        if (photoNumber == 1) {
            gridLayoutManager = new FullyGridLayoutManager(mContext, 1);
            adapter = new SingleImageAdapter(mContext, R.layout.item_note_img, listPath, 1, width);
        } else if (photoNumber == 2 || photoNumber == 4) {
            gridLayoutManager = new FullyGridLayoutManager(mContext, 2);
            adapter = new SingleImageAdapter(mContext, R.layout.item_note_img, listPath, 2, width);
        } else {
            gridLayoutManager = new FullyGridLayoutManager(mContext, 3);
            adapter = new SingleImageAdapter(mContext, R.layout.item_note_img, listPath, 3, width);
        }
        // A tap on any photo wraps every path in an ImageScanBean. The whole set and the tapped
        // index go to the callback, so the viewer can page through all the note's images.
        adapter.setCallback((int pos) -> {
            ArrayList<ImageScanBean> listScan = new ArrayList<>();
            Flowable.fromIterable(listPath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> {
                        if (mCallBack != null) {
                            mCallBack.doJumpImageScan(pos, listScan);
                        }
                    })
                    .subscribe(path -> listScan.add(new ImageScanBean(path)));
        });
        rvPhotos.setLayoutManager(gridLayoutManager);
        rvPhotos.setAdapter(adapter);
    }

    private void displayComment(List<NoteCommentBean> listComment,
                                RecyclerView rvComments,
                                int takeCount,
                                NoteBean noteBean,
                                int pos) {
        List<SpannableString> listSpan = new ArrayList<>();
        // take limits how many comments are turned into styled spans. The RecyclerView is rebuilt
        // from the collected list on the main thread after the last one.
        Flowable.fromIterable(listComment)
                .take(takeCount)
                .flatMap(new Function<NoteCommentBean, Flowable<SpannableString>>() {
                    @Override
                    public Flowable<SpannableString> apply(@NonNull NoteCommentBean noteCommentBean) throws Exception {
                        return Flowable.just(configCommentSpan(noteCommentBean));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    configCommentRecyclerView(listSpan, rvComments, noteBean, pos);
                })
                .subscribe(listSpan::add);
    }

    private void configCommentRecyclerView(List<SpannableString> listSpan,
                                           RecyclerView rvComments,
                                           NoteBean noteBean,
                                           int pos) {
        // A new adapter is created on every call, so switching between ten and all comments
        // replaces the list rather than updating it in place.
        SingleSpanAdapter  spanAdapter = new SingleSpanAdapter(mContext, R.layout.item_comment_text, listSpan);
        LinearLayoutManager manager  = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvComments.setLayoutManager(manager);
        // The toggle footer appears only when there are more than ten replies. Its label follows
        // commentAll, and throttleFirst drops repeat taps within one second.
        if (noteBean.getReplyList().size() > 10) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_single_text, null, false);
            TextView tvLoadMore = (TextView) view.findViewById(R.id.tv_pcd);
            tvLoadMore.setTextColor(mContext.getResources().getColor(R.color.color3268B6));
            tvLoadMore.setText(noteBean.isCommentAll()
                    ? R.string.note_comment_put_away : R.string.note_comment_all);
            tvLoadMore.setTextSize(14);
            RxView.clicks(tvLoadMore)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(tv -> {
                        // Flips the flag before re-rendering, so the footer built during that
                        // re-render shows the opposite label. The updated bean is then reported
                        // through the callback with the position captured at bind time.
                        if (noteBean.isCommentAll()) {
                            noteBean.setCommentAll(false);
                            displayComment(noteBean.getReplyList(), rvComments, 10, noteBean, pos);
                        } else {
                            noteBean.setCommentAll(true);
                            displayComment(noteBean.getReplyList(), rvComments, noteBean.getReplyList().size(), noteBean, pos);
                        }
                        mCallBack.updateNoteBean(pos, noteBean);
                    });
            spanAdapter.addFooterView(view);
        } else {
            spanAdapter.removeAllFooterView();
        }
        rvComments.setAdapter(spanAdapter);
        rvComments.setItemAnimator(new NoAlphaItemAnimator());
    }

    /**
     * 对每个评论做处理：名字与内容分别着色
     */
    private SpannableString configCommentSpan(NoteCommentBean noteCommentBean) {
        StringBuffer sbComment = new StringBuffer();
        sbComment.append(noteCommentBean.getMemberName()).append(" ").append("：");
        String                name      = sbComment.toString();
        sbComment.append("  ");
        sbComment.append(noteCommentBean.getContent());
        SpannableString       ss        = new SpannableString(sbComment.toString());
        ForegroundColorSpan tasName = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color3268B6));
        ForegroundColorSpan tasContent = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color99));
        ss.setSpan(tasName, 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(tasContent, name.length(), sbComment.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * The position is fixed when the row is bound. throttleFirst turns a burst of taps within one
     * second into a single doComment call.
     */
    private void setCommentListener(LinearLayout llComment, int pos) {
        RxView.clicks(llComment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(it -> {
                    if (mCallBack != null) {
                        mCallBack.doComment(pos);
                    }
                });
    }

    /**
     * Praise taps go only to the callback and do not change the button here. The new state shows
     * once the caller updates the bean and the row is bound again.
     */
    private void setPraiseListener(LinearLayout llPraise, int pos) {
        RxView.clicks(llPraise)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(it -> {
                    if (mCallBack != null) {
                        mCallBack.doPraise(pos);
                    }
                });
    }
}
