package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class SingleDoOnSuccess<T> extends BaseSingle<T> {
    public final SingleSource<T> source;
    public final ThrowingConsumer<? super T> successConsumer;

    public final class DoOnSuccessObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnSuccessObserver(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override // io.reactivex.rxjava3.core.SingleObserver
        public void onSubscribe(Disposable disposable) {
            // The upstream disposable is passed through unwrapped, so disposing reaches the source
            // directly.
            this.downstream.onSubscribe(disposable);
        }

        @Override // io.reactivex.rxjava3.core.SingleObserver
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // io.reactivex.rxjava3.core.SingleObserver
        public void onSuccess(T t) {
            try {
                // The consumer runs before downstream success. If it throws, downstream gets
                // onError and never onSuccess.
                SingleDoOnSuccess.this.successConsumer.accept(t);
            } catch (Throwable th) {
                // Fatal errors are rethrown rather than routed to onError.
                Exceptions.throwIfFatal(th);
                this.downstream.onError(th);
                return;
            }
            this.downstream.onSuccess(t);
        }
    }

    public SingleDoOnSuccess(SingleSource<T> source, ThrowingConsumer<? super T> throwingConsumer) {
        this.source = source;
        this.successConsumer = throwingConsumer;
    }

    @Override // com.chuanglan.shanyan_sdk.BaseSingle
    public void subscribeActual(SingleObserver<? super T> singleObserver) {
        // Each subscription gets a new wrapper, and nothing runs until subscribe is called.
        this.source.subscribe(new DoOnSuccessObserver(singleObserver));
    }
}
