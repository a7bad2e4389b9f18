/*
 * Shows a list dialog anchored to the bottom of the screen, with plain string rows, and reports
 * the index of the tapped row to a callback the caller supplies. Callers set the title, items and
 * callback on the instance before it is shown, because onCreateView reads mTitle and mLists once
 * to build the RecyclerView and its SingleItemAdapter. The height comes from the arguments set by
 * newInstanceByHeight, or is -1 when there are none, and onStart turns -1 into wrap-content. Back
 * presses and outside touches do not cancel it, and tapping a row does not close it, so the holder
 * must dismiss it.
 */
package com.eldetix.waterstationseller.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.callback.OnClickCallback;
import com.eldetix.waterstationseller.mvp.ui.adapter.SingleItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单的Item项选择Dialog对话框
 */
public class SimpleItemDialog extends DialogFragment {
    private List<String> mLists;
    private String mTitle;
    private SingleItemAdapter mAdapter;

    @BindView(R.id.rv_simpleItem)
    RecyclerView mRvSimpleItem;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private OnClickCallback mCallback;

    //-1 表示 wrap_content
    int mHeight;

    public static SimpleItemDialog newInstanceByHeight(int height) {
        SimpleItemDialog dialog = new SimpleItemDialog();

        Bundle bundle = new Bundle();
        bundle.putInt("height", height);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This assignment in onCreate replaces any height given earlier through setHeight, so
            // the setter only takes effect when it is called after onCreate and before onStart.
            mHeight = bundle.getInt("height");
        } else {
            mHeight = -1;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so the title bar is removed
        // here, ahead of inflating the layout.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.layout_simple_item, container, false);
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void initView() {
        mTvTitle.setText(mTitle);
        // The adapter receives the same list object that setNewData fills, so the items must be
        // set before the view is created.
        mAdapter = new SingleItemAdapter(getActivity(), R.layout.item_single_text, mLists);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvSimpleItem.setAdapter(mAdapter);
        mRvSimpleItem.setLayoutManager(manager);
    }

    private void setListener() {
        mRvSimpleItem.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mCallback!=null){
                    // position is the index of the tapped string in the list passed to setNewData.
                    mCallback.doClick(position);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        //不可取消
        getDialog().setCancelable(false);
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.horizontalMargin = 0;
        // For example, newInstanceByHeight(600) gives a window 600 pixels tall, while no arguments
        // yield -1 and a window sized to its content.
        if (mHeight == -1) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = mHeight;
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.dialog_anim_in_out;
        window.setAttributes(params);
    }

    /**
     * 设置标题
     * @param title
     */
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * 设置数据内容
     * @param lists
     */
    public void setNewData(List<String> lists) {
        // Keeps one list instance: later calls empty it and copy the new items in rather than
        // replacing the reference.
        if (mLists == null) {
            mLists = new ArrayList<>();
        } else {
            mLists.clear();
        }
        mLists.addAll(lists);
    }

    /**
     * 设置Dialog的高度
     * @param mHeight
     */
    public void setHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public void setCallback(OnClickCallback callback) {
        this.mCallback = callback;
    }
}
