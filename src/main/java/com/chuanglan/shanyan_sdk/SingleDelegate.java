/*
 * Operator on a maybe-style source that adds nothing: subscribeActual wraps each downstream
 * MaybeObserver in a DelegateObserver and subscribes it to source. That observer forwards success,
 * error and completion unchanged. It hands itself to downstream as the Disposable, so disposal
 * goes through it to upstream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SingleDelegate<T> extends BaseSingleOperator<T, T> {
    public SingleDelegate(OnSubscribe<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> downstream) {
        source.subscribe(new DelegateObserver<>(downstream));
    }

    public static final class DelegateObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public Disposable upstream;

        public DelegateObserver(MaybeObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a null or second Disposable (a second one is disposed), so
            // downstream.onSubscribe runs at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Disposes upstream first, then swaps in the DISPOSED marker.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            // Reports upstream's own state, so it is true as soon as upstream is disposed.
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
