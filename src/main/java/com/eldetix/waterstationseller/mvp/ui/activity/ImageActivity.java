/*
 * Shows a list of image paths in a swipeable pager and lets the user delete pages one at a time.
 * onCreate reads the paths and the start index from the intent. The adapter renders one
 * Glide-loaded ImageView per path, and a page listener keeps mCurrentPosition in step with the
 * visible page. mPathList is the shared state: deletions edit it in place, and leaving by the back
 * icon, by system back or by deleting the last image returns it.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

import java.util.ArrayList;

/**
 * 见证图片预览：extras "index"（int）和 "pathList"（ArrayList&lt;String&gt;），可删除当前图片；离开时以
 * RESULT_CODE 和 "remainingPathList" 交回剩下的图片。
 */
public class ImageActivity extends AppCompatActivity {

    /**
     * Result code FilterApplyFragment reads "remainingPathList" under.
     */
    public static final int RESULT_CODE = 257;

    @BindView(R.id.tv_back)
    IconFontTextView mTvBack;
    @BindView(R.id.tv_pageNumber)
    TextView mTvPageNumber;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.vp_image)
    ViewPager mVpImage;

    private ArrayList<String> mPathList;
    private int mCurrentPosition;
    private ImagePagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);

        // A missing list becomes empty, so the later size and isEmpty calls never run on null.
        mPathList = getIntent().getStringArrayListExtra("pathList");
        if (mPathList == null) {
            mPathList = new ArrayList<>();
        }
        mCurrentPosition = getIntent().getIntExtra("index", 0);

        mAdapter = new ImagePagerAdapter();
        mVpImage.setAdapter(mAdapter);
        // The listener is added after setCurrentItem, so the initial page does not fire
        // onPageSelected; the displayPageNumber call at the end fills the counter for it instead.
        mVpImage.setCurrentItem(mCurrentPosition);
        mVpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                displayPageNumber();
            }
        });
        displayPageNumber();
    }

    @OnClick({R.id.tv_back, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_delete:
                deleteCurrent();
                break;
        }
    }

    /**
     * Overridden without calling super, so every exit returns the current list under RESULT_CODE
     * rather than RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putStringArrayListExtra("remainingPathList", mPathList);
        setResult(RESULT_CODE, data);
        finish();
    }

    /**
     * Example: with three paths and the last one shown (position 2), removal leaves two, and
     * min(2, 1) moves to position 1, shown as 2/2. Removing the only remaining path exits at once
     * with an empty list. notifyDataSetChanged together with POSITION_NONE makes the pager rebuild
     * its pages, and the jump is not animated.
     */
    private void deleteCurrent() {
        if (mPathList.isEmpty()) {
            return;
        }
        mPathList.remove(mCurrentPosition);
        if (mPathList.isEmpty()) {
            onBackPressed();
            return;
        }
        mCurrentPosition = Math.min(mCurrentPosition, mPathList.size() - 1);
        mAdapter.notifyDataSetChanged();
        mVpImage.setCurrentItem(mCurrentPosition, false);
        displayPageNumber();
    }

    private void displayPageNumber() {
        // The counter is one-based, so position 0 of 4 shows 1/4; an empty list shows nothing.
        mTvPageNumber.setText(mPathList.isEmpty() ? "" : (mCurrentPosition + 1) + "/" + mPathList.size());
    }

    /**
     * One page per path. POSITION_NONE makes the pager rebuild its pages after a delete.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPathList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImageActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Glide.with(ImageActivity.this).load(mPathList.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
