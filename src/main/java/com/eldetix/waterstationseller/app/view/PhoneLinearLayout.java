/*
 * Builds the phone entry row in code: initView creates an EditText that takes the spare width and
 * a clear icon after it, then setListener wires both, so each constructor must call them in that
 * order. Each edit runs onTextChanged, which rebuilds the spaced text, writes it back and places
 * the cursor. afterTextChanged then shows the clear icon while any text is present. Tapping the
 * icon empties the field, and the same watcher hides the icon again. getPhoneValue reads the field
 * back with the spaces removed.
 */
package com.eldetix.waterstationseller.app.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eldetix.waterstationseller.R;

/**
 * Single-line numeric entry for a mobile number with a clear icon. It shows the digits as "xxx
 * xxxx xxxx", and getPhoneValue returns them without spaces.
 */
public class PhoneLinearLayout extends LinearLayout {
    Context mContext;
    EditText mEditPhone;
    IconFontTextView mIftvClear;

    public PhoneLinearLayout(Context context) {
        super(context);
        mContext = context;
        initView();
        setListener();
    }

    public PhoneLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        setListener();
    }

    private void initView() {

        mEditPhone = new EditText(mContext);
        mIftvClear = new IconFontTextView(mContext);

        // Width 0 with weight 1 lets the EditText take all the width the icon leaves.
        LayoutParams paramsPhone = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        LayoutParams paramsIcon = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        paramsPhone.weight = 1;
        mEditPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mEditPhone.setGravity(Gravity.CENTER_VERTICAL);
        mEditPhone.setHint(R.string.hint_input_phone);
        mEditPhone.setTextSize(12);
        mEditPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        mEditPhone.setLines(1);
        mEditPhone.setHintTextColor(getResources().getColor(R.color.colorHintText));
        mEditPhone.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // The limit counts the inserted spaces: "138 0013 8000" is 13 characters, so 11 digits fit.
        mEditPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        mIftvClear.setText(R.string.ic_clear);
        mIftvClear.setTextSize(16);
        mIftvClear.setGravity(Gravity.CENTER);
        mIftvClear.setTextColor(getResources().getColor(R.color.colorDC));
        mEditPhone.setLayoutParams(paramsPhone);
        mIftvClear.setLayoutParams(paramsIcon);
        // INVISIBLE rather than GONE keeps the icon's width, so the input does not resize.
        mIftvClear.setVisibility(View.INVISIBLE);
        addView(mEditPhone);
        addView(mIftvClear);

    }

    private void setListener() {

        mEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field ends here with nothing to format; afterTextChanged still runs
                // and hides the icon.
                if (s == null || s.length() == 0) return;
                // Regroup the digits as "xxx xxxx xxxx" and keep the cursor next to the edit
                StringBuilder sb = new StringBuilder();
                // Old spaces are dropped first, so i counts digits only and the spaces can be
                // placed again from scratch.
                String check = s.toString().replace(" ", "");
                for (int i = 0; i < check.length(); i++) {
                    if (check.charAt(i) != ' ') {
                        sb.append(check.charAt(i));
                        // Spaces go after the 3rd and 7th digits, so "138" already shows as
                        // "138 ".
                        if (i == 2 || i == 6) {
                            sb.append(" ");
                        }
                    }
                }
                // The setText below re-runs this watcher; the text then equals s, which ends it.
                if (!TextUtils.isEmpty(sb.toString()) && !sb.toString().equals(s.toString())) {
                    // start is where the edit began, so start + 1 is just after a typed digit.
                    // Typing "0" into "138 " at start 3 gives "138 0"; position 3 of that is a
                    // space and before is 0, so index becomes 5, past the new digit. A deletion
                    // (before is 1) not at a space moves it back to start.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    mEditPhone.setText(sb.toString());
                    // The clamp keeps the cursor between 0 and the text length, because
                    // setSelection outside the text throws.
                    mEditPhone.setSelection(Math.min(Math.max(index, 0), sb.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clickability follows the icon's visibility, so a tap on the hidden icon runs no
                // clear.
                if (s.toString().length() > 0) {
                    mIftvClear.setVisibility(View.VISIBLE);
                    mIftvClear.setClickable(true);
                } else {
                    mIftvClear.setClickable(false);
                    mIftvClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        mIftvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditPhone.setText("");
            }
        });
    }

    /**
     * Spaces are removed, so "138 0013 8000" gives "13800138000"; the digits are not checked, and
     * partial input comes back as typed.
     */
    public String getPhoneValue() {
        return mEditPhone.getText().toString().replace(" ", "");
    }
}
