/*
 * Shows a drop-down list of attention options and reports the user's choice back to the view.
 * searchAttention inflates a RecyclerView layout into a PopupWindow, registers a dismiss listener,
 * has configAttentionRecyclerView fill the list, and then shows the popup under an anchor view.
 * Picking an item calls the view's jumpAttention with that item's position and then dismisses the
 * popup, which fires the dismiss listener and so calls rotationAttentionLogo(false). The injected
 * helpers are kept in fields and cleared in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.PaintDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.contract.CommunityContract;
import com.eldetix.waterstationseller.mvp.ui.adapter.AttentionAdapter;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommunityPresenter extends BasePresenter<CommunityContract.Model, CommunityContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommunityPresenter(CommunityContract.Model model
            , CommunityContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Releases the injected helpers after the base cleanup, so the presenter stops referencing
     * them once the view is gone; code that reads these fields must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 显示关注下拉框
     *
     * @param activity
     * @param viewDropDown 下拉框依赖view
     */
    public void searchAttention(FragmentActivity activity, View viewDropDown) {
        View attentionView = LayoutInflater.from(activity).inflate(R.layout.layout_recycler_view, null);
        RecyclerView rvAttention = (RecyclerView) attentionView.findViewById(R.id.rv_simpleItem);
        // Both sizes are -2, the value of ViewGroup.LayoutParams.WRAP_CONTENT, so the popup takes
        // the size of its list.
        final PopupWindow popupAttention = new PopupWindow(attentionView, -2, -2);

        // Runs on every dismissal, whether by item choice, outside touch or back key, so the logo
        // is always reset when the popup closes.
        popupAttention.setOnDismissListener(() -> mRootView.rotationAttentionLogo(false));
        configAttentionRecyclerView(activity, rvAttention, popupAttention);

        //控制点击外面或者按back键后popWindow消失,在setFocusable和setTouchable都为true的时候有效
        popupAttention.setBackgroundDrawable(new PaintDrawable(activity.getResources().getColor(android.R.color.transparent)));
        //设置popWindow可点击
        popupAttention.setTouchable(true);
        //设置popWindow可获得焦点
        popupAttention.setFocusable(true);
        //设置popWindow外部可点击
        popupAttention.setOutsideTouchable(true);
        // Anchors the popup below viewDropDown, shifted 126 pixels to the left, with no vertical
        // shift.
        popupAttention.showAsDropDown(viewDropDown, -126, 0);

    }

    /**
     * 初始化关注下拉框
     *
     * @param rvAttention
     * @param popupWindow
     */
    private void configAttentionRecyclerView(FragmentActivity activity, RecyclerView rvAttention, PopupWindow popupWindow) {
        List<String> listAttention = Arrays.asList(activity.getResources().getStringArray(R.array.attention_note));
        final AttentionAdapter adapter = new AttentionAdapter(activity, R.layout.item_single_attention, listAttention);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvAttention.setLayoutManager(manager);
        rvAttention.setAdapter(adapter);
        // pos is the tapped item's index in the attention_note array; dismissing after the jump
        // also triggers the dismiss listener set in searchAttention.
        adapter.setCallback(pos -> {
            mRootView.jumpAttention(pos);
            popupWindow.dismiss();
        });
    }
}
