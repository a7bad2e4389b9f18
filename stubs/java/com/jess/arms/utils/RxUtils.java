/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.utils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BaseView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import org.reactivestreams.Publisher;

public final class RxUtils {

    private RxUtils() {
    }

    /**
     * Ends the stream (it completes) when the view, a BaseActivity or BaseFragment, is destroyed;
     * for any other view the stream passes through unchanged.
     */
    public static <T> LifecycleTransformer<T> bindToLifecycle(BaseView view) {
        Observable<Boolean> destroyed;
        if (view instanceof BaseActivity) {
            destroyed = ((BaseActivity<?>) view).destroyEvent();
        } else if (view instanceof BaseFragment) {
            destroyed = ((BaseFragment<?>) view).destroyEvent();
        } else {
            destroyed = Observable.never();
        }
        return new LifecycleTransformer<>(destroyed);
    }

    public static final class LifecycleTransformer<T>
            implements ObservableTransformer<T, T>, FlowableTransformer<T, T> {
        private final Observable<Boolean> mDestroyed;

        LifecycleTransformer(Observable<Boolean> destroyed) {
            this.mDestroyed = destroyed;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.takeUntil(mDestroyed);
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.takeUntil(mDestroyed.toFlowable(BackpressureStrategy.LATEST));
        }
    }
}
