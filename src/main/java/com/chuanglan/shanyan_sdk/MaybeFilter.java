package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * Filters the success item of the wrapped {@link MaybeSource} via a predicate function.
 *
 * @param <T> the value type
 *
 */
public final class MaybeFilter<T> extends Maybe<T> {

    public final MaybeSource<T> source;

    public final Predicate<? super T> predicate;

    public MaybeFilter(MaybeSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new MaybeFilterObserver<>(observer, predicate));
    }

    /**
     * Passes a success value downstream only when the predicate accepts it, and otherwise
     * completes empty.
     */
    public static final class MaybeFilterObserver<T> implements SingleObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        public MaybeFilterObserver(MaybeObserver<? super T> downstream, Predicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void dispose() {
            // DISPOSED is stored before the old upstream is disposed, so isDisposed already
            // reports true while d.dispose runs.
            Disposable d = upstream;
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                // upstream is set before downstream sees this, so a dispose from inside
                // downstream's onSubscribe reaches the source.
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            boolean b;
            try {
                // A throwing predicate turns into onError for the downstream. Fatal errors are
                // rethrown by throwIfFatal instead.
                b = predicate.test(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            // A rejected value ends the Maybe empty through onComplete, not with an error.
            if (b) {
                downstream.onSuccess(value);
            } else {
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

    }

}
