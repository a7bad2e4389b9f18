/*
 * Shows a small reward dialog for a whole-number reward passed in through the fragment arguments.
 * newInstance stores the value, and onCreateView inflates the layout, binds the views, reads the
 * value back and writes it into two text views. onStart then sizes the window. The detail button
 * opens WalletActivity and closes the dialog, while the delete icon only closes it.
 */
package com.eldetix.waterstationseller.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.mvp.ui.activity.WalletActivity;

public class DialogRecommend extends DialogFragment {

    @BindView(R.id.tv_recommendReward)
    TextView mTvRecommendReward;
    @BindView(R.id.tv_recommendAccount)
    TextView mTvRecommendAccount;
    @BindView(R.id.btn_recommendDetail)
    Button mBtnRecommendDetail;
    @BindView(R.id.iftv_delete)
    IconFontTextView mIftvDelete;


    Unbinder bind;
    private static final String REWARD_VALUE = "REWARD_VALUE";
    private static final String REWARD_USER = "REWARD_USER";

    int rewardValue;

    /**
     * Use this factory rather than the constructor, because initData reads the reward from the
     * arguments bundle, which is only set here.
     */
    public static DialogRecommend newInstance(int rewardValue) {
        DialogRecommend frm = new DialogRecommend();

        Bundle bundle = new Bundle();
        bundle.putInt(REWARD_VALUE, rewardValue);
        frm.setArguments(bundle);

        return frm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_recommend, container, false);
        // Binding must happen before initView touches the bound text views, and the returned
        // Unbinder is released in onDestroyView.
        bind = ButterKnife.bind(this, view);
        // initData has to run first so that rewardValue holds the argument when initView writes it
        // out.
        initData();
        initView();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is fixed at 850 pixels whatever the screen size, and the height follows the
        // content.
        params.width = 850;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references bound in onCreateView so this fragment does not keep the
        // destroyed view hierarchy.
        bind.unbind();
    }

    @OnClick({R.id.btn_recommendDetail, R.id.iftv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recommendDetail:
                // The wallet screen is started from this fragment's activity before the dialog is
                // dismissed.
                jumpWallet();
                dismiss();
                break;
            case R.id.iftv_delete:
                dismiss();
                break;
        }
    }

    private void initData() {
        rewardValue = getArguments().getInt(REWARD_VALUE);
    }

    private void initView() {
        // With a reward of 5, this text shows "5", while the reward text gets 5 substituted into
        // the rewardValue string resource.
        mTvRecommendAccount.setText(String.valueOf(rewardValue));
        mTvRecommendReward.setText(getString(R.string.rewardValue, rewardValue));
    }

    /**
     * 跳转到我的钱包
     */
    private void jumpWallet() {
        Intent intent = new Intent(getActivity(), WalletActivity.class);
        startActivity(intent);
    }
}
