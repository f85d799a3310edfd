package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Wraps a {@link SingleSource} and relays its signals to the downstream
 * observer.
 */
public final class SingleWrapper<T> extends BaseSingle<T> {

    public final SingleSource<? extends T> source;

    public SingleWrapper(SingleSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> s) {
        // Each subscription wraps the downstream, hiding the upstream Disposable behind the
        // wrapper.
        source.subscribe(new WrapperObserver<T>(s));
    }

    public static final class WrapperObserver<T> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public Disposable upstream;

        public WrapperObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe and disposes it, so downstream sees
            // onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            // Valid only after onSubscribe has set upstream.
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
