/*
 * Shows a placeholder panel made of an image, a message and an optional refresh label, all
 * configured from XML attributes. The constructor reads the attributes in initData before initView
 * inflates the layout, because initView applies those stored values to the inflated children. The
 * setException overloads replace the message afterwards and rely on initView having set
 * tvException.
 */
package com.eldetix.waterstationseller.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;

public class ExceptionView extends LinearLayout {

    String exceptionText;
    int exceptionLogo;
    boolean exceptionRefresh;

    TextView tvException;
    ImageView ivException;
    TextView tvRefresh;

    public ExceptionView( Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);

    }

    public ExceptionView( Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context,attrs,defStyleAttr);
        initView(context);
    }

    private void initData( Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.ExceptionView,
                defStyleAttr,
                0);
        exceptionText = typedArray.getString(R.styleable.ExceptionView_exceptionText);
        // A missing logo defaults to defStyleAttr, which is 0 when the two-argument constructor is
        // used.
        exceptionLogo = typedArray.getResourceId(R.styleable.ExceptionView_exceptionLogo,defStyleAttr);
        exceptionRefresh = typedArray.getBoolean(R.styleable.ExceptionView_exceptionRefresh,false);
        // Recycled only after all three values are read, since the array must not be used after
        // recycle.
        typedArray.recycle();
    }


    private void initView( Context context) {
        // Inflated without a parent, so the match-parent params set next are what make the content
        // fill this view when it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_exception,null,false);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        tvException = view.findViewById(R.id.tv_exception);
        tvRefresh = view.findViewById(R.id.tv_exceptionRefresh);
        ivException = view.findViewById(R.id.iv_exception);

        // Unless exceptionRefresh is true, the refresh label is GONE and takes no space.
        tvRefresh.setVisibility(exceptionRefresh ? VISIBLE:GONE);
        tvException.setText(exceptionText);
        tvException.setTextSize(13);
        tvException.setTextColor(getResources().getColor(R.color.colorBD));
        ivException.setImageResource(exceptionLogo);
        addView(view);

    }

    public void setException(String exception){
        tvException.setText(exception);
    }
    public void setException(@StringRes int exception){
        tvException.setText(exception);
    }


}
