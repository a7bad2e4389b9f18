/*
 * Builds a card-number entry row in code: a numeric EditText that takes the free width next to a
 * clear icon, with the digits shown in blocks of four. Both constructors create and add the
 * children in initView before setListener attaches the watcher and the click handler, since both
 * refer to those children. On every change the watcher rebuilds the grouped text and places the
 * cursor, and afterTextChanged shows or hides the clear icon. getCardValue returns the digits
 * without spaces, while setCardValue passes raw text in and lets the watcher format it.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.eldetix.waterstationseller.R;

public class BankCardLinearLayout extends LinearLayout {
    Context mContext ;
   EditText mEditCard;
    IconFontTextView mIftvClear;

    public BankCardLinearLayout(Context context) {
        super(context);
        mContext = context;
        initView();
        setListener();

    }

    public BankCardLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        setListener();

    }


    private void initView(){

         mEditCard = new EditText(mContext);
         mIftvClear = new IconFontTextView(mContext);

        // Width 0 with weight 1 gives the EditText all the width the icon leaves, and the icon
        // wraps its glyph.
        LayoutParams paramsPhone = new LayoutParams(0,LayoutParams.MATCH_PARENT);
        LayoutParams paramsIcon = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        paramsPhone.weight = 1;
        mEditCard.setGravity(Gravity.CENTER_VERTICAL);
        mEditCard.setHint(R.string.prompt_input_card_no);
        mEditCard.setTextSize(16);
        mEditCard.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditCard.setLines(1);
        mEditCard.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        mEditCard.setHintTextColor(getResources().getColor(R.color.colorHintText));
        // The limit counts the spaces the watcher inserts, because the field holds the formatted
        // text, so it allows fewer than 36 digits.
        mEditCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(36)});
        mIftvClear.setText(R.string.ic_clear);
        mIftvClear.setTextSize(16);
        mIftvClear.setGravity(Gravity.CENTER);
        mIftvClear.setTextColor(getResources().getColor(R.color.colorDC));
        mEditCard.setLayoutParams(paramsPhone);
        mIftvClear.setLayoutParams(paramsIcon);
        // INVISIBLE rather than GONE keeps the icon's width reserved, so the EditText does not
        // resize when the icon appears.
        mIftvClear.setVisibility(View.INVISIBLE);
        addView(mEditCard);
        addView(mIftvClear);

    }
    private void setListener(){

        mEditCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field lands here with length 0, so no formatting runs and the text
                // stays empty.
                if (s == null || s.length() == 0) return;
                // Regroup the digits in blocks of four and keep the cursor next to the edit
                StringBuilder sb = new StringBuilder();
                // Spaces are stripped so the grouping is rebuilt from bare digits each time, and a
                // space follows every fourth digit, even at the end: "1234" becomes "1234 ".
                String check = s.toString().replace(" ", "");
                for (int i = 0; i < check.length(); i++) {
                    if (check.charAt(i) != ' ') {
                        sb.append(check.charAt(i));
                        if ((i + 1) % 4 == 0) {
                            sb.append(" ");
                        }
                    }
                }
                // setText below re-enters this method, and the formatted string then equals s, so
                // this check ends the recursion.
                if (!TextUtils.isEmpty(sb.toString()) && !sb.toString().equals(s.toString())) {
                    // Typing 5 into "1234 " gives start 4 and "1234 5"; the space at 4 moves the
                    // cursor from 5 to 6. Deleting the space in "1234 5" gives start 4 with before
                    // 1, so the cursor ends at 4, before the rebuilt space.
                    int index = start + 1;
                    if (start < sb.length() && sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        // A one-character deletion that is not at a space leaves the cursor at
                        // start.
                        if (before == 1) {
                            index--;
                        }
                    }
                    mEditCard.setText(sb.toString());
                    // After typing 4 into "123", index is 4 in "1234 ", so the cursor sits before
                    // the appended space, and Math.min keeps it inside the text.
                    mEditCard.setSelection(Math.min(index, mEditCard.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after any reformatting, so the icon follows the final text, and it is made
                // unclickable as well as hidden while empty.
                if(s.toString().length() > 0){
                    mIftvClear.setVisibility(View.VISIBLE);
                    mIftvClear.setClickable(true);
                }else{
                    mIftvClear.setClickable(false);
                    mIftvClear.setVisibility(View.INVISIBLE);
                }
            }
        });

        mIftvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text takes the watcher's early return, and afterTextChanged then hides the
                // icon.
                mEditCard.setText("");
            }
        });
    }

    /**
     * Strips the grouping spaces: "1234 5678 " returns "12345678".
     */
    public String getCardValue() {
        return mEditCard.getText().toString().replace(" ","");
    }

    /**
     * Sets unformatted text, which the watcher then regroups, so spaced and bare digits display
     * the same.
     */
    public void setCardValue(String s) {
        mEditCard.setText(s);
    }
}
