/*
 * Binds JoinActivity's view fields to the views of its window and routes four clicks to
 * JoinActivity.onClick. The one-argument constructor uses the window's decor view as the root. The
 * two-argument one looks up each id, checks its type and fails when a required view is missing.
 * The clickable views are kept in fields so that unbind can remove their listeners; unbind then
 * clears every field, and it may run only once.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackActivity_ViewBinding;

public class JoinActivity_ViewBinding extends RRSBackActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses null to spot a second call.
     */
    private JoinActivity target;

    /**
     * Clickable views, kept only so that unbind can detach their listeners.
     */
    private View view2131689670;
    private View view2131689750;
    private View view2131689755;
    private View view2131689668;

    @UiThread
    public JoinActivity_ViewBinding(JoinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinActivity_ViewBinding(final JoinActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mEtUsername'", EditText.class);
        target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
        target.mEtStation = Utils.findRequiredViewAsType(source, R.id.et_station, "field 'mEtStation'", EditText.class);
        View view;
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // also kept for unbind. If the id is missing, the message string names both the field and
        // the method in the error.
        view = Utils.findRequiredView(source, R.id.tv_pcd, "field 'mTvPcd' and method 'onClick'");
        target.mTvPcd = Utils.castView(view, R.id.tv_pcd, "field 'mTvPcd'", TextView.class);
        view2131689668 = view;
        // DebouncingOnClickListener ignores taps that follow a handled tap too closely, which
        // filters quick double taps, including on the submit button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
        target.mTvOccupation = Utils.findRequiredViewAsType(source, R.id.tv_occupation, "field 'mTvOccupation'", TextView.class);
        target.mEtCover = Utils.findRequiredViewAsType(source, R.id.et_cover, "field 'mEtCover'", EditText.class);
        target.mCbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'mCbAgree'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'mLlCheck' and method 'onClick'");
        target.mLlCheck = Utils.castView(view, R.id.ll_check, "field 'mLlCheck'", LinearLayout.class);
        view2131689670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_join, "field 'mTvJoin' and method 'onClick'");
        target.mTvJoin = Utils.castView(view, R.id.tv_join, "field 'mTvJoin'", TextView.class);
        view2131689755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_selectProfession, "field 'mRlSelectProfession' and method 'onClick'");
        target.mRlSelectProfession = Utils.castView(view, R.id.rl_selectProfession, "field 'mRlSelectProfession'", RelativeLayout.class);
        view2131689750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JoinActivity target = this.target;
        // A second unbind fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtUsername = null;
        target.mEtId = null;
        target.mEtStation = null;
        target.mTvPcd = null;
        target.mEtAddress = null;
        target.mTvOccupation = null;
        target.mEtCover = null;
        target.mCbAgree = null;
        target.mLlCheck = null;
        target.mTvJoin = null;
        target.mRlSelectProfession = null;

        // Removing the listeners drops the click callbacks' references to the activity.
        view2131689670.setOnClickListener(null);
        view2131689670 = null;
        view2131689668.setOnClickListener(null);
        view2131689668 = null;
        view2131689750.setOnClickListener(null);
        view2131689750 = null;
        view2131689755.setOnClickListener(null);
        view2131689755 = null;

        // The parent binding is released last, after this class's own fields.
        super.unbind();
    }
}
