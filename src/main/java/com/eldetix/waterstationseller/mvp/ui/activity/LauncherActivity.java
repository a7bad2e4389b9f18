/*
 * Splash screen that counts down three seconds on a button and then opens the main screen, unless
 * the user taps first. The countdown lives in mCompositeDisposable: onResume resets the label to 3
 * and starts a fresh run, onPause clears it, and onDestroy or any tap disposes it for good.
 * Tapping the image goes to sharing when a token is stored and to login otherwise, while tapping
 * the button goes straight to the main screen. Every navigation path calls finish, so the splash
 * does not stay behind the next screen.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.utils.SPUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

/**
 * @Description 闪屏
 */
public class LauncherActivity extends AppCompatActivity {

    @BindView(R.id.iv_launcher)
    AppCompatImageView mIvLauncher;
    @BindView(R.id.btn_leapfrog)
    Button             mBtnLeapfrog;

    /**
     * Created in onCreate. clear in onPause keeps it usable for the next run, and doDisposable
     * disposes it and sets it to null once the screen is leaving.
     */
    CompositeDisposable mCompositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        mCompositeDisposable = new CompositeDisposable();

        // Starting label shown before the first resume; the number fills the count_down format.
        mBtnLeapfrog.setText(getString(R.string.count_down,3));
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset here because a run stopped in onPause leaves the label at whatever second it last
        // showed.
        mBtnLeapfrog.setText(getString(R.string.count_down,3));
        displayCountdown();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown while hidden; onResume starts it again from the beginning.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        doDisposable();
    }


    @OnClick({R.id.iv_launcher, R.id.btn_leapfrog})
    public void onViewClicked(View view) {
        // Stops the countdown before navigating, so a pending tick cannot open the main screen as
        // well.
        doDisposable();
        switch (view.getId()) {
            case R.id.iv_launcher:
                jumpShare();
                break;
            case R.id.btn_leapfrog:
                jumpMain();
                break;
        }
    }


    /**
     * 跳转分享页面，未登录时跳转登录页面
     */
    private void jumpShare() {
        // Any non-empty stored token counts as logged in.
        boolean isLogin = !TextUtils.isEmpty(SPUtils.get(this, "TOKEN_KEY", "").toString());
        Intent intent;
        // Both targets read KEY_TYPE_JUMP but as different types: a boolean true for sharing and
        // the int 1 for login.
        Bundle bundle = new Bundle();
        if (isLogin) {
            intent = new Intent(this, ShareFriendsActivity.class);
            bundle.putBoolean("KEY_TYPE_JUMP", true);
        } else {
            intent = new Intent(this, LoginActivity.class);
            bundle.putInt("KEY_TYPE_JUMP", 1);
        }
        intent.putExtras(bundle);
        startActivity(intent);
        skillMyself();
    }

    /**
     * 跳转主页
     */
    private void jumpMain() {
        startActivity(new Intent(this, MainActivity.class));
        skillMyself();
    }

    private void skillMyself() {
        finish();
    }

    private void doDisposable() {
        // The null check lets this run from both a tap and onDestroy; the later call finds null
        // and does nothing.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
    }

    private void displayCountdown() {
        mCompositeDisposable.add(executeCountDown());
    }

    private DisposableSubscriber<Long> executeCountDown() {
        // Emits 0, 1 and 2 one second apart, starting one second after subscription, and take(3)
        // then completes the stream. Labels are updated on the main thread.
        return Flowable.interval(1, 1, TimeUnit.SECONDS)
                .take(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Long>() {
                    @Override
                    public void onNext(Long tick) {
                        // 0 shows "2", 1 shows "1", and 2 gives secondsLeft 0 and jumps. So the main
                        // screen opens about 3 s after the countdown starts.
                        int secondsLeft = 2 - tick.intValue();
                        if (secondsLeft > 0) {
                            mBtnLeapfrog.setText(getString(R.string.count_down, secondsLeft));
                        } else {
                            jumpMain();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error still leads to the main screen, so the splash does not stay
                        // stuck.
                        jumpMain();
                    }

                    @Override
                    public void onComplete() {
                        // The last tick has already jumped; jumping again would open a second
                        // main screen.
                    }
                });
    }
}
