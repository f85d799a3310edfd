/*
 * Turns a source error into a success value. Success and empty completion pass straight through,
 * but onError runs the mapper on the error and emits its result through onSuccess. If the mapper
 * throws or returns null, the downstream gets a CompositeException that holds both the original
 * error and the new one. Disposal and the disposed check go to the upstream Disposable stored in
 * onSubscribe.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.Objects;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Emits a value computed from the error when the source fails.
 * @param <T> the value type
 */
public final class MaybeOnErrorReturn<T> extends BaseSingleOperator<T, T> {

    /**
     * Receives the source's Throwable and must return a non-null value.
     */
    public final MapperFunction<? super Throwable, ? extends T> valueSupplier;


    public MaybeOnErrorReturn(OnSubscribe<T> source, MapperFunction<? super Throwable, ? extends T> valueSupplier) {
        super(source);
        this.valueSupplier = valueSupplier;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // A new observer per subscription; the mapper is shared by all of them.
        source.subscribe(new OnErrorReturnObserver<>(observer, valueSupplier));
    }

    public static final class OnErrorReturnObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public final MapperFunction<? super Throwable, ? extends T> valueSupplier;

        public Disposable upstream;

        public OnErrorReturnObserver(MaybeObserver<? super T> actual, MapperFunction<? super Throwable, ? extends T> valueSupplier) {
            this.downstream = actual;
            this.valueSupplier = valueSupplier;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second Disposable by disposing it, so the downstream gets
            // onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // A value from the source is relayed unchanged and the mapper is not called.
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            T v;
            try {
                v = valueSupplier.apply(e);
                // A null result throws NullPointerException here, which the catch below turns into
                // an error instead of a null success.
                Objects.requireNonNull(v, "The itemSupplier returned a null value");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both errors are kept, for example the source's IOException plus the mapper's
                // NullPointerException, so neither cause is lost.
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            downstream.onSuccess(v);
        }

        @Override
        public void onComplete() {
            // An empty source completes without a value; only errors are mapped.
            downstream.onComplete();
        }

        @Override
        public boolean isDisposed() {
            // Reads the stored upstream, so it is valid only after onSubscribe has run.
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
