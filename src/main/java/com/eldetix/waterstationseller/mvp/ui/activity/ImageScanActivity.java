/*
 * Image viewer that pages through a list of images passed in the launching intent and shows a
 * "current/total" counter. onCreate reads the start position and the image list from the extras
 * and builds one PhotoView per image. Only after every view exists does it install the adapter and
 * jump to the start page. A page-change listener keeps mCurrentPosition and the counter in step,
 * and a click on any image closes the screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.ImageScanBean;
import com.eldetix.waterstationseller.mvp.ui.adapter.ImageViewPagerAdapter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageScanActivity extends AppCompatActivity {

    @BindView(R.id.vp_image)
    ViewPager mVpImage;
    @BindView(R.id.tv_pageNumber)
    TextView mTvPageNumber;

    /**
     * 数据集合
     * **/
    ArrayList<ImageScanBean> mList;
    /**
     * PhotoView集合
     * **/
    List<PhotoView> mListPhoto;
    /**
     * 当前图片位置
     * **/
    int mCurrentPosition;

    /**
     * Created in configViewPager from mListPhoto, so it stays null until the whole image list has
     * been walked.
     */
    ImageViewPagerAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_scan);
        ButterKnife.bind(this);

        // initData must run first, since initView iterates mList and the counter reads its size.
        initData();
        initView();
        setListener();
    }

    private void initData() {
        mListPhoto=new ArrayList<>();

        Bundle bundle=getIntent().getExtras();
        // A missing position defaults to page 0. The list is read from KEY_CONTENT as a parcelable
        // ArrayList.
        mCurrentPosition=bundle.getInt("KEY_CURRENT_POSITION",0);
        mList=bundle.getParcelableArrayList("KEY_CONTENT");
    }

    /**
     * Emissions are delivered on the main thread after onCreate returns, so setListener has
     * already run by the time the views and adapter exist. Each image yields one PhotoView, and
     * completion triggers configViewPager.
     */
    private void initView() {

        //创建ViewPager的适配器并配置
        Flowable.fromIterable(mList)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::configViewPager)
                .subscribe(imageScanBean -> {
                    //创建photoView并配置显示图片、点击退出动作
                    PhotoView photoView=new PhotoView(ImageScanActivity.this);
                    Glide.with(ImageScanActivity.this)
                            .load(imageScanBean.getPath())
                            .into(photoView);
                    // throttleFirst lets only the first click in each one-second window through,
                    // so a quick double tap calls finish once.
                    RxView.clicks(photoView)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(aVoid -> finish());

                    // Views are appended in list order, so page index i shows the image from mList
                    // entry i.
                    mListPhoto.add(photoView);

                });
    }

    //配置ViewPager显示条目的页面
    final void configViewPager(){
        //设置ViewPager适配器显示条目并设置条目显示位置
        mAdapter=new ImageViewPagerAdapter(mListPhoto);
        mVpImage.setAdapter(mAdapter);
        // Jumps to the page the caller chose before the counter is drawn, so the counter shows
        // that page.
        mVpImage.setCurrentItem(mCurrentPosition);
        displayPageNumber();
    }

    private void setListener() {
        //OnPageChangeListener监听器
        mVpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stored here because displayPageNumber reads only this field to build the
                // counter.
                mCurrentPosition=position;
                displayPageNumber();
            }
        });
    }

    //显示页码
    private void displayPageNumber() {
        // The counter is one-based: position 2 in a list of 5 shows "3/5".
        int pageNumber=mCurrentPosition+1;
        int totalNumber=mList.size();

        mTvPageNumber.setText(pageNumber+"/"+totalNumber);
    }
}
