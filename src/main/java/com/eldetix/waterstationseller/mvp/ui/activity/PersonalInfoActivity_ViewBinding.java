/*
 * Looks up eight views of the PersonalInfoActivity layout by id and stores each in a field of the
 * activity, after the superclass binding has bound its own views from the same root. Nothing here
 * listens for clicks. unbind clears these fields first and then hands over to the superclass, and
 * it can run only once per binding.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.mikepenz.iconics.view.IconicsImageView;
import common.RRSBackNormalActivity_ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Butter Knife binding for PersonalInfoActivity.
 */
public class PersonalInfoActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity. It is set to null on the first unbind, which is
   * how a second call is detected.
   */
  private PersonalInfoActivity target;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Binds against the window's decor view, so the ids may sit anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    // The superclass binds first, so its fields are already set when the lookups below start.
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type,
    // naming the field in the message, so a layout change fails at bind time instead of leaving a
    // null field.
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personalName, "field 'mTvPersonalName'", TextView.class);
    target.mTvPersonalMobile = Utils.findRequiredViewAsType(source, R.id.tv_personalMobile, "field 'mTvPersonalMobile'", TextView.class);
    target.mTvPersonaAddress = Utils.findRequiredViewAsType(source, R.id.tv_personaAddress, "field 'mTvPersonaAddress'", TextView.class);
    target.mTvIdentifyCard = Utils.findRequiredViewAsType(source, R.id.tv_identifyCard, "field 'mTvIdentifyCard'", TextView.class);
    target.llContract = Utils.findRequiredViewAsType(source, R.id.ll_contract, "field 'llContract'", LinearLayout.class);
    target.iivContract = Utils.findRequiredViewAsType(source, R.id.iiv_contract, "field 'iivContract'", IconicsImageView.class);
    target.mIftvHead = Utils.findRequiredViewAsType(source, R.id.iftv_head, "field 'mIftvHead'", IconFontTextView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind fails here rather than clearing fields of an activity that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivHead = null;
    target.mTvPersonalName = null;
    target.mTvPersonalMobile = null;
    target.mTvPersonaAddress = null;
    target.mTvIdentifyCard = null;
    target.llContract = null;
    target.iivContract = null;
    target.mIftvHead = null;

    // Runs last, so the superclass clears its own fields only after this class has cleared its
    // fields.
    super.unbind();
  }
}
