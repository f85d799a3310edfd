/*
 * Answers whether a single upstream result equals a given value: subscribing attaches a
 * ContainsObserver to the source, which turns a success into an Objects.equals test, an empty
 * completion into false and an error into an error for the Boolean observer. The observer is also
 * the Disposable handed downstream, so disposal reaches the upstream through it.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;

public final class ContainsSingle<T> extends BaseSingle<Boolean> implements HasUpstreamSource<T> {

    public final OnSubscribe<T> source;
    public final Object value;

    public ContainsSingle(OnSubscribe<T> source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new ContainsObserver(observer, value));
    }

    @Override
    public OnSubscribe<T> source() {
        return source;
    }

    /**
     * Each terminal callback swaps upstream for the DISPOSED marker before signalling, so
     * isDisposed reports true once a result has gone out.
     */
    public static final class ContainsObserver implements MaybeObserver<Object>, Disposable {

        public final SingleObserver<? super Boolean> downstream;
        public final Object value;

        public Disposable upstream;

        public ContainsObserver(SingleObserver<? super Boolean> actual, Object value) {
            this.downstream = actual;
            this.value = value;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a null or a second upstream, so downstream.onSubscribe runs at most
            // once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Disposes the real upstream first; overwriting the field first would lose the only
            // reference to it.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(false);
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onSuccess(Object v) {
            upstream = DisposableHelper.DISPOSED;
            // For example, a success of 5 with value 5 yields true, while 6 yields false.
            downstream.onSuccess(Objects.equals(v, value));
        }
    }
}
