/*
 * Shows the detail of one application. setupActivityComponent builds the Dagger component that
 * injects the presenter. initData reads applyId from the intent, sets up the image grid and asks
 * the presenter for the detail. The presenter calls back updateData, which sets the result icon
 * and texts and adds the application's images to the list the grid adapter reads.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.bean.FilterApplyDetailBean;
import com.eldetix.waterstationseller.di.component.DaggerViewApplyComponent;
import com.eldetix.waterstationseller.di.module.ViewApplyModule;
import com.eldetix.waterstationseller.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationseller.mvp.presenter.ViewApplyPresenter;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewApplyActivity extends WEActivity<ViewApplyPresenter> implements ViewApplyContract.View {
    @BindView(R.id.gv_pic)
    GridView gvPic;
    @BindView(R.id.tv_back)
    IconFontTextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_opinion)
    TextView tvOpinion;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_conclusion)
    TextView tvConclusion;

    /**
     * The adapter is built over this same list object, so adding to it and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private List<FilterApplyDetailBean.ApplyInfoBean.ImageJsonBean> mList = new ArrayList<>();
    private CommonAdapter<FilterApplyDetailBean.ApplyInfoBean.ImageJsonBean> mAdapter;
    private int applyId;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerViewApplyComponent
                .builder()
                .appComponent(appComponent)
                .viewApplyModule(new ViewApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_apply;
    }

    @Override
    protected void initData() {
        tvTitle.setText("查看申请");
        // If the intent has no applyId extra, 0 is used and still sent to the presenter.
        applyId = getIntent().getIntExtra("applyId", 0);
        // The adapter must exist before the request is made, because updateData calls
        // mAdapter.notifyDataSetChanged.
        initGridView();
        mPresenter.getApplyDetail(applyId);
    }

    private void initGridView() {
        mAdapter = new CommonAdapter<FilterApplyDetailBean.ApplyInfoBean.ImageJsonBean>(this, R.layout.gridview_item_img, mList) {
            @Override
            public void convert(ViewHolder holder, FilterApplyDetailBean.ApplyInfoBean.ImageJsonBean imageJsonBean, int position) {
                // Each cell loads its entry's image into iv_img through Glide, tied to this
                // activity.
                ImageView imageView = holder.getView(R.id.iv_img);
                Glide.with(ViewApplyActivity.this).load(imageJsonBean.getImage()).into(imageView);
            }
        };
        gvPic.setAdapter(mAdapter);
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
        // Throws a NullPointerException for a null message before the snackbar is shown.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_back)
    public void onClick() {
        killMyself();
    }

    @Override
    public void updateData(FilterApplyDetailBean.ApplyInfoBean applyInfoBean) {
        // Only status 1 gets the not-passed icon; any other value, including ones not listed, gets
        // the passed icon.
        if (applyInfoBean.getStatus() == 1) {//已拒绝
            Glide.with(this).load(R.drawable.icon_apply_not_pass).into(ivResult);
        } else {                               //已通过
            Glide.with(this).load(R.drawable.icon_apply_pass).into(ivResult);
        }
        // The status name appears twice, once inside the sentence and once alone in the conclusion
        // view.
        tvResult.setText("您本次换芯申请的状态是:" + applyInfoBean.getStatusName());
        tvConclusion.setText(applyInfoBean.getStatusName());
        tvReason.setText(applyInfoBean.getApplyReason());
        tvOpinion.setText(applyInfoBean.getAuditRejectRemark());
        tvDate.setText(applyInfoBean.getAuditDate());
        // Images are appended to those already in the list, so each call to updateData adds its
        // images to the grid.
        mList.addAll(applyInfoBean.getImageJson());
        mAdapter.notifyDataSetChanged();
    }
}
