/*
 * Builds a water-card number entry row: a numeric EditText that takes the free width next to a
 * clear icon, with the digits grouped 2, 3, 2 and then the rest as the user types. initView
 * creates and adds both children before setListener attaches the watcher and the click handler
 * that use them. On each change the watcher rebuilds the spaced text and moves the cursor, and
 * afterTextChanged toggles the clear icon. getCardValue returns the digits without spaces, and
 * setCardValue feeds raw text through the watcher's formatting.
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

public class WaterCardLinearLayout extends LinearLayout {
    Context mContext ;
    EditText mEditCard;
    IconFontTextView mIftvClear;

    public WaterCardLinearLayout(Context context) {
        super(context);
        mContext = context;
        initView();
        setListener();

    }

    public WaterCardLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        setListener();

    }


    private void initView(){

        mEditCard = new EditText(mContext);
        mIftvClear = new IconFontTextView(mContext);

        // Width 0 with weight 1 gives the EditText all the width the icon does not need.
        LayoutParams paramsPhone = new LayoutParams(0,LayoutParams.MATCH_PARENT);
        LayoutParams paramsIcon = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        paramsPhone.weight = 1;
        // The keyboard's action key moves focus to the next field instead of finishing input.
        mEditCard.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mEditCard.setGravity(Gravity.CENTER_VERTICAL);
        mEditCard.setHint(R.string.hint_input_card_number);
        mEditCard.setTextSize(12);
        mEditCard.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditCard.setLines(1);
        mEditCard.setHintTextColor(getResources().getColor(R.color.colorHintText));
        mEditCard.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // Thirteen characters fit "12 345 67 890", so with its three spaces the field takes ten
        // digits.
        mEditCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        mIftvClear.setText(R.string.ic_clear);
        mIftvClear.setTextSize(16);
        mIftvClear.setGravity(Gravity.CENTER);
        mIftvClear.setTextColor(getResources().getColor(R.color.colorDC));
        mEditCard.setLayoutParams(paramsPhone);
        mIftvClear.setLayoutParams(paramsIcon);
        // INVISIBLE keeps the icon's width reserved, so the EditText keeps its size when the icon
        // shows.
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
                // The clear icon's empty text returns here, leaving the field empty.
                if (s == null || s.length() == 0) return;
                // Regroup the digits as "xx xxx xx x..." and keep the cursor next to the edit
                StringBuilder sb = new StringBuilder();
                // Spaces are stripped and re-added after the 2nd, 5th and 7th digits: "1234567890"
                // becomes "12 345 67 890", and "12345" becomes "12 345 " with a trailing space.
                String check = s.toString().replace(" ", "");
                for (int i = 0; i < check.length(); i++) {
                    if (check.charAt(i) != ' ') {
                        sb.append(check.charAt(i));
                        if (i == 1|| i == 4|| i == 6) {
                            sb.append(" ");
                        }
                    }
                }
                // setText below re-enters this method, and the rebuilt text then equals s, which
                // stops the recursion.
                if (!TextUtils.isEmpty(sb.toString()) && !sb.toString().equals(s.toString())) {
                    // Typing 6 into "12 345 " gives start 6 and "12 345 6"; the space at 6 moves
                    // the cursor from 7 to 8, after the 6. Deleting that space gives before 1, so
                    // the cursor ends at 6, before the rebuilt space.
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
                    // After the second digit is typed into "1", index is 2 in "12 ", so the cursor
                    // sits before the appended space.
                    mEditCard.setSelection(index);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after any reformatting, so the icon is visible and clickable only while the
                // final text is non-empty.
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
     * Strips the grouping spaces: "12 345 67 890" returns "1234567890".
     */
    public String getCardValue() {
        return mEditCard.getText().toString().replace(" ","");
    }

    /**
     * Sets raw text, which the watcher regroups before it is displayed.
     */
    public void setCardValue(String s) {
        mEditCard.setText(s);
    }
}
