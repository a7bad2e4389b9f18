/*
 * Shows one article. initData reads the ArticleId and position extras and asks the presenter to
 * load the article, and updateData fills in the title, date, counts, author and rich-text body and
 * sets the like button's state. Tapping like opens login when no token is stored; otherwise it
 * asks the presenter to toggle the like, and the success callback updateLikeData then flips the
 * local like state and count. After loading and after each like change, an article with a non-zero
 * type is posted as a sticky ArticleEvent that carries the list position it was opened from. Share
 * opens DialogShare with the article's image, title, tips and link.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.TopicBean;
import com.eldetix.waterstationseller.bean.TopicDetailBean;
import com.eldetix.waterstationseller.di.component.DaggerSchoolDetailComponent;
import com.eldetix.waterstationseller.di.module.SchoolDetailModule;
import com.eldetix.waterstationseller.dialog.DialogShare;
import com.eldetix.waterstationseller.event.ArticleEvent;
import com.eldetix.waterstationseller.global.TypeConstant;
import com.eldetix.waterstationseller.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationseller.mvp.presenter.SchoolDetailPresenter;
import com.zzhoujay.richtext.RichText;

import common.AppComponent;
import common.WEActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class SchoolDetailActivity extends WEActivity<SchoolDetailPresenter> implements SchoolDetailContract.View {

    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_praise_value)
    TextView tvPraiseValue;
    @BindView(R.id.tv_browse)
    TextView tvBrowse;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_func)
    ImageView ivFunc;
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * The requested id, or -1 when the extra is missing; it is also written into the loaded bean
     * and the share link.
     */
    private int mArticleId;
    /**
     * Null until updateData runs; handlePraiseArticleSuccess and doShare return early while it is
     * null.
     */
    private TopicBean mTopicBean;
    /**
     * Set from the load result and toggled after each successful like call.
     */
    private boolean isLiked = false;

    /**
     * Records which operation the last presenter call was; it is set before the request so that
     * updateLikeData knows how to handle the success.
     */
    private int mType;
    /**
     * List position the article was opened from, or -1 when absent; sent back in each
     * ArticleEvent.
     */
    private int mPosition;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSchoolDetailComponent
                .builder()
                .appComponent(appComponent)
                .schoolDetailModule(new SchoolDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_school_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        mArticleId = getIntent().getIntExtra("ArticleId", -1);
        mPosition = getIntent().getIntExtra("position", -1);
        // When the extra is missing, this requests id -1.
        mPresenter.getArticleById(mArticleId);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateData(TopicDetailBean topicDetailBean) {
        mTopicBean = topicDetailBean.getData();
        // The id from the intent overrides whatever the payload holds, so events and sharing use
        // the requested id.
        mTopicBean.setId(mArticleId);
        if (mTopicBean.getType() != 0) {
            // A sticky post keeps the latest event for subscribers that register later; articles
            // of type 0 are not posted.
            EventBus.getDefault().postSticky(new ArticleEvent(mPosition, mTopicBean));
        }
        displayTopic();
        configIsLiked(topicDetailBean.getIsLike());
    }

    @Override
    public void updateLikeData() {
        switch (mType) {
            case TypeConstant.TYPE_OPERATE_ARTICLE_PRAISE:
                handlePraiseArticleSuccess();
                break;
        }
    }

    /**
     * Toggles the like state locally: liked with 5 likes becomes unliked with 4, and unliked with
     * 5 becomes liked with 6; a count that would drop below 0 stays at 0.
     */
    private void handlePraiseArticleSuccess() {
        if (mTopicBean == null) {
            return;
        }
        int numberPraise = mTopicBean.getOperatorLikeNum();
        if (isLiked) {
            isLiked = false;
            numberPraise--;
            if (numberPraise < 0) {
                numberPraise = 0;
            }
            showMessage("取消点赞成功");
        } else {
            isLiked = true;
            numberPraise++;
            showMessage("点赞成功");
        }
        mTopicBean.setOperatorLikeNum(numberPraise);
        tvPraiseValue.setText(String.valueOf(numberPraise));
        // Posting again replaces the earlier sticky ArticleEvent, so a later subscriber sees the
        // new like count.
        if (mTopicBean.getType() != 0) {
            EventBus.getDefault().postSticky(new ArticleEvent(mPosition, mTopicBean));
        }
        displayIsPraise();
    }

    private void configIsLiked(int like) {
        // Any non-zero value counts as liked.
        isLiked = like != 0;
        displayIsPraise();
    }

    private void displayIsPraise() {
        if (isLiked) {
            tvPraise.setBackgroundResource(R.drawable.drawable_like_bg_checked);
        } else {
            tvPraise.setBackgroundResource(R.drawable.drawable_like_bg_normal);
        }
    }

    private void displayTopic() {
        // Date treats createdAt as epoch milliseconds, and the pattern shows year, month and day
        // separated by dots.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        // Types 1 to 5 each set a fixed section title; any other type leaves the title unchanged.
        switch (mTopicBean.getType()) {
            case 1:
                tvTitle.setText("操作指南");
                break;
            case 2:
                tvTitle.setText("净水知识");
                break;
            case 3:
                tvTitle.setText("产品介绍");
                break;
            case 4:
                tvTitle.setText("运营营销");
                break;
            case 5:
                tvTitle.setText("健康话题");
                break;
        }
        tvArticleTitle.setText(mTopicBean.getTitle());
        tvTime.setText(format.format(new Date(mTopicBean.getCreatedAt())));
        tvPraiseValue.setText(String.valueOf(mTopicBean.getOperatorLikeNum()));
        tvBrowse.setText(String.valueOf(mTopicBean.getOperatorReadNum()));
        tvAuthor.setText(mTopicBean.getAuthor());
        // Null or empty content skips RichText and leaves the view's existing text.
        if (!TextUtils.isEmpty(mTopicBean.getContent())) {
            RichText.from(mTopicBean.getContent())
                    .autoFix(true)
                    .into(tvContent);
        }
    }

    @OnClick({R.id.tv_back, R.id.iv_func, R.id.tv_praise})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                killMyself();
                break;
            case R.id.iv_func:
                doShare();
                break;
            case R.id.tv_praise:
                doPraise();
                break;
        }
    }

    private void doPraise() {
        // A missing or empty stored token sends the user to login instead of calling the server.
        if (TextUtils.isEmpty(SPUtils.get(this, "TOKEN_KEY", "").toString())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Set before the request so that updateLikeData, which runs on success, takes the
            // praise branch.
            mType = TypeConstant.TYPE_OPERATE_ARTICLE_PRAISE;
            mPresenter.operateArticle(mArticleId, TypeConstant.TYPE_OPERATE_ARTICLE_PRAISE);
        }
    }

    private void doShare() {
        // Does nothing until the article has loaded.
        if (mTopicBean != null) {
            Intent intent = new Intent(this, DialogShare.class);
            Bundle bundle = new Bundle();
            bundle.putString("KEY_SHARE_IMAGE", mTopicBean.getImageUrl());
            bundle.putString("KEY_SHARE_TITLE", mTopicBean.getTitle());
            bundle.putString("KEY_SHARE_CONTENT", mTopicBean.getTips());
            // The link embeds mArticleId, so an article opened without an id is shared with -1.
            bundle.putString("KEY_SHARE_URL", "http://m.article-host.example/app/article.html?articleId=" + mArticleId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
