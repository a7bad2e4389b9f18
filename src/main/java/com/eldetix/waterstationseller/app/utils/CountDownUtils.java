/*
 * Runs a one-second countdown whose ticks are passed to a BiCallback on the Android main thread,
 * as (tick, false) while running and (0, true) once done. Each timer joins a CompositeDisposable
 * that is created lazily. hideCountDown disposes every running timer, drops the container and
 * reports done.
 */
package com.eldetix.waterstationseller.app.utils;

import com.eldetix.waterstationseller.callback.BiCallback;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 *   显示countDown的 类
 */
public class CountDownUtils {
    private CompositeDisposable mCompositeDisposable;

    @Inject
    public CountDownUtils() { }

    /**
     * The first tick comes at once, and ticks run from 0 to takeTime - 1. takeTime 3 gives (0,
     * false), (1, false), (2, false), then (0, true). Each call adds another timer, and all of
     * them run side by side.
     */
    public void showCountDown(int takeTime, BiCallback<Integer, Boolean> consumer) {
        if(mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(Flowable.interval(0, 1, TimeUnit.SECONDS)
                .flatMap(new Function<Long, Publisher<Integer>>() {
                    @Override
                    public Flowable<Integer> apply(@NonNull Long tick) throws Exception {
                        // Only converts the Long tick to an Integer for the callback.
                        return  Flowable.just(tick.intValue());
                    }
                }).take(takeTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer tick) {
                        consumer.accept(tick, false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        consumer.accept(0, true);
                    }

                    @Override
                    public void onComplete() {
                        consumer.accept(0, true);
                    }
                }));
    }

    public void hideCountDown(BiCallback<Integer, Boolean> consumer) {
        if(mCompositeDisposable != null){
            if(!mCompositeDisposable.isDisposed())
                mCompositeDisposable.dispose();
            // A disposed CompositeDisposable rejects new additions, so it is nulled and the next
            // showCountDown makes a new one.
            mCompositeDisposable = null;
            // Reports done only if a container existed, even when its timers had already finished.
            consumer.accept(0, true);
        }
    }

}
