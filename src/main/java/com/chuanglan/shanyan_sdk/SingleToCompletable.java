/*
 * Turns a SingleSource into a Completable. Each subscription wraps the CompletableObserver in an
 * adapter that passes the Disposable and errors straight through and replaces a success with
 * onComplete, discarding the value.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * 将 Single 的成功通知转换为完成通知的 Completable。
 */
public final class SingleToCompletable<T> extends Completable {

    public final SingleSource<T> source;

    public SingleToCompletable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        // The source is subscribed anew for every observer, so each subscriber triggers its own
        // run of the Single.
        source.subscribe(new ObserverAdapter<T>(observer));
    }

    public static final class ObserverAdapter<T> implements SingleObserver<T> {

        public final CompletableObserver downstream;

        public ObserverAdapter(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Handing over the source's Disposable unchanged lets downstream disposal cancel the
            // Single directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
