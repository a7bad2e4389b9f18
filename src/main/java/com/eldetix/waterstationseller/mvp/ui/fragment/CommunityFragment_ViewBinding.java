/*
 * Stores seven views from a fragment's root into a CommunityFragment. Taps on five of them go to
 * one handler, onViewClicked, with the tapped view as argument. Each clickable view is also held
 * in a field here, so unbind can detach its listener after the fragment's fields are nulled. Only
 * the two-argument constructor exists, so the caller supplies the root view, and the fields are
 * valid from construction until one unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for CommunityFragment.
 */
public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  /**
   * These five fields exist so unbind can reach the views whose listeners it must detach.
   */
  private View viewllattention;

  private View viewrlposting;

  private View viewtvnoteNew;

  private View viewtvnoteHot;

  private View viewtvnoteLocal;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    // Set first; unbind takes a null target as the sign that it has already run.
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
    target.mIftvAttention = Utils.findRequiredViewAsType(source, R.id.iftv_attention, "field 'mIftvAttention'", IconFontTextView.class);
    // Looked up untyped so the same view can be cast into the field and also keep the listener.
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'mLlAttention' and method 'onViewClicked'");
    target.mLlAttention = Utils.castView(view, R.id.ll_attention, "field 'mLlAttention'", LinearLayout.class);
    viewllattention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the passed view is what tells them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_posting, "field 'mRlPosting' and method 'onViewClicked'");
    // rl_posting is bound as a FrameLayout, so a layout where that id is another type fails here.
    target.mRlPosting = Utils.castView(view, R.id.rl_posting, "field 'mRlPosting'", FrameLayout.class);
    viewrlposting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noteNew, "field 'mTvNoteNew' and method 'onViewClicked'");
    target.mTvNoteNew = Utils.castView(view, R.id.tv_noteNew, "field 'mTvNoteNew'", TextView.class);
    viewtvnoteNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noteHot, "field 'mTvNoteHot' and method 'onViewClicked'");
    target.mTvNoteHot = Utils.castView(view, R.id.tv_noteHot, "field 'mTvNoteHot'", TextView.class);
    viewtvnoteHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noteLocal, "field 'mTvNoteLocal' and method 'onViewClicked'");
    target.mTvNoteLocal = Utils.castView(view, R.id.tv_noteLocal, "field 'mTvNoteLocal'", TextView.class);
    viewtvnoteLocal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCommunity = null;
    target.mIftvAttention = null;
    target.mLlAttention = null;
    target.mRlPosting = null;
    target.mTvNoteNew = null;
    target.mTvNoteHot = null;
    target.mTvNoteLocal = null;

    // Listeners are removed after the fields, so no view keeps a handler that refers to the
    // fragment.
    viewllattention.setOnClickListener(null);
    viewllattention = null;
    viewrlposting.setOnClickListener(null);
    viewrlposting = null;
    viewtvnoteNew.setOnClickListener(null);
    viewtvnoteNew = null;
    viewtvnoteHot.setOnClickListener(null);
    viewtvnoteHot = null;
    viewtvnoteLocal.setOnClickListener(null);
    viewtvnoteLocal = null;
  }
}
