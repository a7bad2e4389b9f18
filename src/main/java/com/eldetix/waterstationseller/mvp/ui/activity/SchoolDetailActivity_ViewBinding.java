/*
 * Binds SchoolDetailActivity's article views (title, author, time, content, browse and praise
 * counts) and its title-bar views directly, with no superclass binding. Clicks on the praise text,
 * the function image and the back button go to the activity's onClick(View). unbind() clears the
 * ten fields, then removes the three listeners and drops the views it kept.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for SchoolDetailActivity.
 */
public class SchoolDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); once null, the binding counts as spent.
   */
  private SchoolDetailActivity target;

  private View viewtvpraise;

  private View viewivfunc;

  private View viewtvback;

  @UiThread
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
    // The content view must already be set, since lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDetailActivity_ViewBinding(final SchoolDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field name when the id is
    // absent or the view has another type.
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvPraiseValue = Utils.findRequiredViewAsType(source, R.id.tv_praise_value, "field 'tvPraiseValue'", TextView.class);
    target.tvBrowse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tvBrowse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onClick'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    viewtvpraise = view;
    // Repeated taps on praise are debounced: after one click, further debounced clicks are ignored
    // until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_func, "field 'ivFunc' and method 'onClick'");
    target.ivFunc = Utils.castView(view, R.id.iv_func, "field 'ivFunc'", ImageView.class);
    viewivfunc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound here because this binding has no title-bar superclass to do it.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    viewtvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDetailActivity target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthor = null;
    target.tvContent = null;
    target.tvPraiseValue = null;
    target.tvBrowse = null;
    target.tvPraise = null;
    target.tvTitle = null;
    target.ivFunc = null;
    target.tvBack = null;
    target.tvArticleTitle = null;
    target.tvTime = null;

    // Removing the listeners breaks the reference each anonymous listener holds on the activity.
    viewtvpraise.setOnClickListener(null);
    viewtvpraise = null;
    viewivfunc.setOnClickListener(null);
    viewivfunc = null;
    viewtvback.setOnClickListener(null);
    viewtvback = null;
  }
}
