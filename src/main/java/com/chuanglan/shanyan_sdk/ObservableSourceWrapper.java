/*
 * A Completable that subscribes its source through a wrapper observer. The wrapper forwards
 * onSubscribe, onComplete and onError downstream, then drops its downstream reference on
 * termination or dispose. Because the reference is cleared before delivery, at most one terminal
 * event reaches the downstream, and none arrives after dispose.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Wraps a CompletableSource and drops its reference to the downstream observer once
 * disposed or terminated.
 *
 */
public final class ObservableSourceWrapper extends Completable {
    public final CompletableSource source;

    public ObservableSourceWrapper(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Each subscriber gets its own wrapper, so no state is shared between subscriptions.
        this.source.subscribe(new WrappingObserver(observer));
    }

    public static final class WrappingObserver implements CompletableObserver, Disposable {
        public CompletableObserver downstream;
        public Disposable upstream;

        public WrappingObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Clearing downstream first means a terminal event arriving after dispose finds null
            // and is dropped.
            this.downstream = null;
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            CompletableObserver downstream = this.downstream;
            if (downstream != null) {
                // Nulling the reference before the call turns a second terminal event into a
                // no-op.
                this.downstream = null;
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            this.upstream = DisposableHelper.DISPOSED;
            CompletableObserver downstream = this.downstream;
            if (downstream != null) {
                this.downstream = null;
                downstream.onError(throwable);
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate returns false when upstream is already set, so a repeated onSubscribe is
            // rejected and the first subscription stays.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
