/*
 * Builds a station-number entry row: a numeric EditText that takes the free width next to a clear
 * icon, with the first digits shown in pairs as the user types. initView creates and adds the
 * children before setListener attaches the watcher and the click handler that refer to them. On
 * each change the watcher rebuilds the grouped text and repositions the cursor, and
 * afterTextChanged shows or hides the clear icon. getStationNumber gives back the digits with
 * spaces removed, and setStationNumber sends raw text through the same formatting.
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

public class StationLinearLayout extends LinearLayout {
    Context mContext ;
    EditText mEditCard;
    IconFontTextView mIftvClear;

    public StationLinearLayout(Context context) {
        super(context);
        mContext = context;
        initView();
        setListener();

    }

    public StationLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        setListener();

    }


    private void initView(){

        mEditCard = new EditText(mContext);
        mIftvClear = new IconFontTextView(mContext);

        // Width 0 with weight 1 lets the EditText fill whatever width the icon leaves.
        LayoutParams paramsPhone = new LayoutParams(0,LayoutParams.MATCH_PARENT);
        LayoutParams paramsIcon = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
        paramsPhone.weight = 1;
        // The keyboard's action key moves focus to the next field instead of ending input.
        mEditCard.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mEditCard.setGravity(Gravity.CENTER_VERTICAL);
        mEditCard.setHint(R.string.hint_input_station_number);
        mEditCard.setTextSize(12);
        mEditCard.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditCard.setLines(1);
        mEditCard.setHintTextColor(getResources().getColor(R.color.colorHintText));
        mEditCard.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // Eleven characters hold "12 34 56 78", so once the inserted spaces are counted the field
        // takes 8 digits.
        mEditCard.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        mIftvClear.setText(R.string.ic_clear);
        mIftvClear.setTextSize(16);
        mIftvClear.setGravity(Gravity.CENTER);
        mIftvClear.setTextColor(getResources().getColor(R.color.colorDC));
        mEditCard.setLayoutParams(paramsPhone);
        mIftvClear.setLayoutParams(paramsIcon);
        // INVISIBLE keeps the icon's width reserved, so the EditText does not resize when the icon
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
                // The clear icon's empty text returns here, so an empty field is never
                // reformatted.
                if (s == null || s.length() == 0) return;
                // Regroup the digits as "xx xx xx xx..." and keep the cursor next to the edit
                StringBuilder sb = new StringBuilder();
                // Spaces are stripped, then added after only the 2nd, 4th and 6th digits, so later
                // digits stay together: "12345678" becomes "12 34 56 78", and "12" becomes "12 "
                // with a trailing space.
                String check = s.toString().replace(" ", "");
                for (int i = 0; i < check.length(); i++) {
                    if (check.charAt(i) != ' ') {
                        sb.append(check.charAt(i));
                        if (i == 1|| i == 3|| i == 5) {
                            sb.append(" ");
                        }
                    }
                }
                // setText below re-enters this method, and the rebuilt text then equals s, so this
                // check stops the recursion.
                if (!TextUtils.isEmpty(sb.toString()) && !sb.toString().equals(s.toString())) {
                    // Typing 3 into "12 " gives start 2 and "12 3"; the space at 2 moves the
                    // cursor from 3 to 4, after the 3. Deleting that space gives before 1, so the
                    // cursor drops back to 2.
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
                    // Typing the second digit into "1" gives index 2 in "12 ", before the appended
                    // space, and Math.min keeps the index inside the new text.
                    mEditCard.setSelection(Math.min(index, mEditCard.length()));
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
                // Empty text takes the watcher's early return, and afterTextChanged hides the
                // icon.
                mEditCard.setText("");
            }
        });
    }

    /**
     * Returns digits only: "12 34 56 78" gives "12345678".
     */
    public String getStationNumber() {
        return mEditCard.getText().toString().replace(" ","");
    }

    /**
     * Sets raw text, which the watcher regroups before it is shown.
     */
    public void setStationNumber(String s) {
        mEditCard.setText(s);
    }
}
