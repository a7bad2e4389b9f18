/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jess.arms.mvp.Presenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * onCreate injects the component (which sets mPresenter) and sets getLayoutId() as the content
 * view. Subclasses bind their views with ButterKnife after super.onCreate, and some read those
 * views or the fields set by initView in their own onStart, so initData, initView and setListener
 * run once, in that order, at the first onStart right after super.onStart().
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
    protected BaseApplication mApplication;

    private boolean mInitialized;
    private final BehaviorSubject<Boolean> mDestroyed = BehaviorSubject.createDefault(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = (BaseApplication) getApplication();
        componentInject();
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            // Binds the subclass's views; most subclasses bind again themselves, which is harmless.
            ButterKnife.bind(this);
        }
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
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        mDestroyed.onNext(true);
    }

    /**
     * Emits once the activity is destroyed (at once if it already is); used by RxUtils.
     */
    public final Observable<Boolean> destroyEvent() {
        return mDestroyed.filter(destroyed -> destroyed).take(1);
    }

    /**
     * Builds the screen's component from the app component and injects this activity.
     */
    protected abstract void componentInject();

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void setListener();
}
