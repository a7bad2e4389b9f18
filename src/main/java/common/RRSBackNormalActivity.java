package common;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Base of the non-MVP screens with a back button and a title. These screens query the server
 * themselves and hand each subscription to addSubscribe; all still running are disposed when the
 * screen is destroyed.
 * <p>
 * onCreate sets getLayoutId() as the content view and binds the views (some subclasses never call
 * ButterKnife.bind themselves). Like the MVP screens, initData, initView and setListener run once,
 * in that order, at the first onStart, after the subclass's onCreate and before its own onStart
 * code.
 */
public abstract class RRSBackNormalActivity extends AppCompatActivity {
    @BindView(R.id.tv_back)
    protected IconFontTextView mTvBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    protected Context mContext;

    private CompositeDisposable mCompositeDisposable;
    private boolean mInitialized;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initBackIcFont();
        mTvTitle.setText(initTitle());
        // A tap closes the screen; further taps within one second are dropped.
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!mInitialized) {
            mInitialized = true;
            initData();
            initView();
            setListener();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unSubscribe();
    }

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes every subscription added so far.
     */
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Called in onCreate once the views are bound; does nothing unless overridden.
     */
    protected void initBackIcFont() {
    }

    protected abstract int getLayoutId();

    protected abstract String initTitle();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void showLoading();

    protected abstract void hideLoading();

    protected abstract void showMessage(String message);
}
