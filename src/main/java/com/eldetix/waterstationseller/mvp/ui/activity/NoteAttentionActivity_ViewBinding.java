/*
 * Binds NoteAttentionActivity's two labels, tv_noteMine and tv_noteComment, on top of the
 * superclass back-activity bindings, and sends both clicks to onViewClicked rather than onClick.
 * The constructor calls super first; unbind clears this level's fields and listeners and then
 * delegates to super.unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import common.RRSBackActivity_ViewBinding;

/**
 * Butter Knife binding for NoteAttentionActivity.
 */
public class NoteAttentionActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  private NoteAttentionActivity target;

  private View viewtvnoteMine;

  private View viewtvnoteComment;

  @UiThread
  public NoteAttentionActivity_ViewBinding(NoteAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteAttentionActivity_ViewBinding(final NoteAttentionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The binding sits in the activity's package and calls onViewClicked(View) directly, so that
    // method must not be private; a missing tv_noteMine throws with this description.
    view = Utils.findRequiredView(source, R.id.tv_noteMine, "field 'mTvNoteMine' and method 'onViewClicked'");
    target.mTvNoteMine = Utils.castView(view, R.id.tv_noteMine, "field 'mTvNoteMine'", TextView.class);
    viewtvnoteMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_noteComment, "field 'mTvNoteComment' and method 'onViewClicked'");
    target.mTvNoteComment = Utils.castView(view, R.id.tv_noteComment, "field 'mTvNoteComment'", TextView.class);
    viewtvnoteComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoteAttentionActivity target = this.target;
    // Single-use guard: a second call throws before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoteMine = null;
    target.mTvNoteComment = null;

    // Listeners are detached through the binding's own copies because the activity fields were
    // nulled just above.
    viewtvnoteMine.setOnClickListener(null);
    viewtvnoteMine = null;
    viewtvnoteComment.setOnClickListener(null);
    viewtvnoteComment = null;

    super.unbind();
  }
}
