/*
 * Gives a reusable FlowableTransformer for compose that moves the source's work to the io
 * scheduler and delivers every item and terminal event on the Android main thread.
 */
package com.example.commonlib.utils;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public final class RxUtil {

    private RxUtil() {
    }

    /** Work on the io threads, answers on the Android main thread. */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                // subscribeOn picks where the source runs, and observeOn switches only what
                // follows, so subscribers may touch views.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
