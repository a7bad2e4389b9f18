/*
 * Binds AlreadyBindingActivity's views with ButterKnife. The constructor finds each required view
 * by id in the source tree and stores it in the activity's fields, after the parent binding has
 * done its own lookups. The unbind text view also gets a click listener that forwards to the
 * activity's onClick. unbind undoes this in reverse and can run only once.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackActivity_ViewBinding;

public class AlreadyBindingActivity_ViewBinding extends RRSBackActivity_ViewBinding {
    private AlreadyBindingActivity target;

    /**
     * Holds the clickable view so that unbind can detach its listener even after the activity's
     * field is cleared.
     */
    private View target_2;

    @UiThread
    public AlreadyBindingActivity_ViewBinding(AlreadyBindingActivity target) {
        // With only the activity given, its window decor view serves as the root searched for
        // every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlreadyBindingActivity_ViewBinding(final AlreadyBindingActivity alreadyBindingActivity, View source) {
        super(alreadyBindingActivity, source);

        this.target = alreadyBindingActivity;

        alreadyBindingActivity.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumber'", TextView.class);
        alreadyBindingActivity.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        alreadyBindingActivity.mTvIdentityCard = Utils.findRequiredViewAsType(source, R.id.tv_identity_card, "field 'mTvIdentityCard'", TextView.class);
        alreadyBindingActivity.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);

        // The view is found once and used both for the mTvUnbind field and for the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_unbind, "field 'mTvUnbind' and method 'onClick'");
        alreadyBindingActivity.mTvUnbind = Utils.castView(view, R.id.tv_unbind, "field 'mTvUnbind'", TextView.class);
        this.target_2 = view;
        // ButterKnife's debouncing listener collapses rapid repeat taps, so onClick is not fired
        // twice for one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                alreadyBindingActivity.onClick();
            }
        });

        alreadyBindingActivity.mActivityAlreadyBinding = Utils.findRequiredViewAsType(source, R.id.activity_already_binding, "field 'mActivityAlreadyBinding'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be nulled first, so a second unbind call hits the check
        // below and throws IllegalStateException.
        AlreadyBindingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mTvCardNumber = null;
        target.mTvName = null;
        target.mTvIdentityCard = null;
        target.mTvBank = null;
        target.mTvUnbind = null;
        target.mActivityAlreadyBinding = null;

        this.target_2.setOnClickListener(null);
        this.target_2 = null;

        // The parent is unbound last, after this class has cleared the fields it set.
        super.unbind();
    }
}
