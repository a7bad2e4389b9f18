/*
 * Counts down on a TextView, showing the whole seconds left and blocking clicks while running,
 * then shows a retry label and allows clicks again; the caller must call start().
 */
package com.eldetix.waterstationseller.app.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TimerUtils extends CountDownTimer {
    private TextView textView;
    public TimerUtils(long millisInFuture, long countDownInterval,  final TextView textView) {
        super(millisInFuture, countDownInterval);
        this.textView=textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 59999 ms shows 59秒.
        textView.setText(millisUntilFinished / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        textView.setText("重新验证");
        textView.setClickable(true);
    }

}
