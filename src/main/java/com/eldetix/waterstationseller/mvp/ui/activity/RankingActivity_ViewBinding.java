/*
 * Binds the RankingActivity screen. Fifteen views are stored in the activity's fields, and six of
 * them forward their clicks to the activity's single onClick: the back text, the area row and four
 * ranking tabs. Each of those six views is also kept in a field here, so unbind can detach its
 * listener after the activity's fields have been nulled. The constructor and unbind each run once,
 * on the UI thread. A second unbind throws instead of repeating the cleanup.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Butter Knife binding for RankingActivity.
 */
public class RankingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind uses the null value to reject a
   * repeated call.
   */
  private RankingActivity target;

  /**
   * The six view fields below match the six click sources in the order they are bound. Only unbind
   * reads them.
   */
  private View viewtvback;

  private View viewllrankArea;

  private View viewtvrankComposite;

  private View viewtvrankRecharge;

  private View viewtvrankApp;

  private View viewtvrankFetch;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // The one-argument form searches the whole window, so the ids may sit anywhere under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another class, naming the field, so
    // a layout mismatch surfaces at bind time.
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mIftvHead = Utils.findRequiredViewAsType(source, R.id.iftv_head, "field 'mIftvHead'", IconFontTextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    target.mTvRankCountry = Utils.findRequiredViewAsType(source, R.id.tv_rankCountry, "field 'mTvRankCountry'", TextView.class);
    target.mTvRaise = Utils.findRequiredViewAsType(source, R.id.tv_raise, "field 'mTvRaise'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    // The local view variable is reused for every clickable view. Each result must be copied into
    // its field here before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    // The back control is cast to IconFontTextView, while the tabs below are cast to TextView.
    // castView checks against the class given here.
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    viewtvback = view;
    // All six listeners call the same onClick, so the activity must tell them apart by the id of
    // p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRankArea = Utils.findRequiredViewAsType(source, R.id.tv_rankArea, "field 'mTvRankArea'", TextView.class);
    target.mIftvRankAreaLogo = Utils.findRequiredViewAsType(source, R.id.iftv_rankAreaLogo, "field 'mIftvRankAreaLogo'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rankArea, "field 'mLlRankArea' and method 'onClick'");
    target.mLlRankArea = Utils.castView(view, R.id.ll_rankArea, "field 'mLlRankArea'", LinearLayout.class);
    viewllrankArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four tabs, Composite, Recharge, App and Fetch, each get their own listener instance with
    // an identical body.
    view = Utils.findRequiredView(source, R.id.tv_rankComposite, "field 'mTvRankComposite' and method 'onClick'");
    target.mTvRankComposite = Utils.castView(view, R.id.tv_rankComposite, "field 'mTvRankComposite'", TextView.class);
    viewtvrankComposite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rankRecharge, "field 'mTvRankRecharge' and method 'onClick'");
    target.mTvRankRecharge = Utils.castView(view, R.id.tv_rankRecharge, "field 'mTvRankRecharge'", TextView.class);
    viewtvrankRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rankApp, "field 'mTvRankApp' and method 'onClick'");
    target.mTvRankApp = Utils.castView(view, R.id.tv_rankApp, "field 'mTvRankApp'", TextView.class);
    viewtvrankApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rankFetch, "field 'mTvRankFetch' and method 'onClick'");
    target.mTvRankFetch = Utils.castView(view, R.id.tv_rankFetch, "field 'mTvRankFetch'", TextView.class);
    viewtvrankFetch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is cleared before its fields, so a call that throws part-way through
    // still counts as unbound.
    this.target = null;

    // Clearing the fields lets the views be collected even if this binding object outlives the
    // activity's layout.
    target.mCivHead = null;
    target.mIftvHead = null;
    target.mTvName = null;
    target.mIvLevel = null;
    target.mTvRankCountry = null;
    target.mTvRaise = null;
    target.mTvArea = null;
    target.mTvBack = null;
    target.mTvRankArea = null;
    target.mIftvRankAreaLogo = null;
    target.mLlRankArea = null;
    target.mTvRankComposite = null;
    target.mTvRankRecharge = null;
    target.mTvRankApp = null;
    target.mTvRankFetch = null;

    // Listeners are removed through the views kept here, because the activity's fields are already
    // null at this point.
    viewtvback.setOnClickListener(null);
    viewtvback = null;
    viewllrankArea.setOnClickListener(null);
    viewllrankArea = null;
    viewtvrankComposite.setOnClickListener(null);
    viewtvrankComposite = null;
    viewtvrankRecharge.setOnClickListener(null);
    viewtvrankRecharge = null;
    viewtvrankApp.setOnClickListener(null);
    viewtvrankApp = null;
    viewtvrankFetch.setOnClickListener(null);
    viewtvrankFetch = null;
  }
}
