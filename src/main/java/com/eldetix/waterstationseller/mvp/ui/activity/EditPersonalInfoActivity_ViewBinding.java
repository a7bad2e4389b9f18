/*
 * Binds the personal-info editing screen's views into the activity's fields and routes clicks on
 * the two selection rows, the two card-image frames and the submit button to the activity's single
 * onClick method. The one-argument constructor searches the whole window, while the two-argument
 * one accepts any root view and lets the parent binding bind its own views first. Each view that
 * gets a listener is also kept in a field of its own, so unbind can detach that listener after the
 * activity's fields are cleared. unbind works once per instance and throws on any later call.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackActivity_ViewBinding;

public class EditPersonalInfoActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private EditPersonalInfoActivity target;

  /**
   * This field and the four like it hold the clickable views after the activity's own fields are
   * nulled, so unbind can still reach them to remove their listeners.
   */
  private View view2131689681;

  private View view2131689684;

  private View view2131689690;

  private View view2131689693;

  private View view2131689696;

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(EditPersonalInfoActivity target) {
    // The content view must already be set, or the required lookups below find nothing and fail
    // with the quoted field description in their error.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditPersonalInfoActivity_ViewBinding(final EditPersonalInfoActivity target, View source) {
    // The parent binding runs first, so views declared on the base activity are in place before
    // this screen's views are bound.
    super(target, source);

    this.target = target;

    // One scratch variable is reused for each clickable view, because the raw View is needed both
    // for the cast field and for attaching the listener.
    View view;
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onClick'");
    target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    view2131689681 = view;
    // The debouncing listener drops a click that comes right after an earlier one, so a fast
    // double tap reaches onClick only once. All five listeners call the same onClick, so onClick
    // must tell the sources apart by the view p0 it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditAddressDetail = Utils.findRequiredViewAsType(source, R.id.edit_addressDetail, "field 'mEditAddressDetail'", EditText.class);
    target.mTvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'mTvProfession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_profession, "field 'mLlProfession' and method 'onClick'");
    target.mLlProfession = Utils.castView(view, R.id.ll_profession, "field 'mLlProfession'", LinearLayout.class);
    view2131689684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEditCardNo = Utils.findRequiredViewAsType(source, R.id.edit_cardNo, "field 'mEditCardNo'", EditText.class);
    target.mIvCardPositive = Utils.findRequiredViewAsType(source, R.id.iv_cardPositive, "field 'mIvCardPositive'", ImageView.class);
    target.mIvCardPositiveAdd = Utils.findRequiredViewAsType(source, R.id.iv_cardPositiveAdd, "field 'mIvCardPositiveAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_cardPositive, "field 'mFlCardPositive' and method 'onClick'");
    target.mFlCardPositive = Utils.castView(view, R.id.fl_cardPositive, "field 'mFlCardPositive'", FrameLayout.class);
    view2131689690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvCardNegative = Utils.findRequiredViewAsType(source, R.id.iv_cardNegative, "field 'mIvCardNegative'", ImageView.class);
    target.mIvCardNegativeAdd = Utils.findRequiredViewAsType(source, R.id.iv_cardNegativeAdd, "field 'mIvCardNegativeAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_cardNegative, "field 'mFlCardNegative' and method 'onClick'");
    target.mFlCardNegative = Utils.castView(view, R.id.fl_cardNegative, "field 'mFlCardNegative'", FrameLayout.class);
    view2131689693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClick'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    view2131689696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group only gets a field and no listener, so it has no saved view to clean up in
    // unbind.
    target.mRgStation = Utils.findRequiredViewAsType(source, R.id.rg_station, "field 'mRgStation'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EditPersonalInfoActivity target = this.target;
    // Reading and clearing the target up front makes a second unbind fail here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditName = null;
    target.mTvAddress = null;
    target.mLlAddress = null;
    target.mEditAddressDetail = null;
    target.mTvProfession = null;
    target.mLlProfession = null;
    target.mEditCardNo = null;
    target.mIvCardPositive = null;
    target.mIvCardPositiveAdd = null;
    target.mFlCardPositive = null;
    target.mIvCardNegative = null;
    target.mIvCardNegativeAdd = null;
    target.mFlCardNegative = null;
    target.mBtnSubmit = null;
    target.mRgStation = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable.
    view2131689681.setOnClickListener(null);
    view2131689681 = null;
    view2131689684.setOnClickListener(null);
    view2131689684 = null;
    view2131689690.setOnClickListener(null);
    view2131689690 = null;
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;

    // The parent is unbound last, which reverses the order used in the constructor.
    super.unbind();
  }
}
