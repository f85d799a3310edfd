package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

public final class SingleCreate<T> extends BaseSingle<T> {

    public final SingleSource<T> source;

    /**
     * The source receives a fresh emitter for each subscriber.
     */
    public SingleCreate(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new CreateEmitter<>(observer));
    }


    /**
     * Relays at most one terminal signal; downstream is nulled before delivery, so later signals
     * are dropped.
     */
    public static final class CreateEmitter<T>
            implements SingleObserver<T>, Disposable {

        public SingleObserver<? super T> downstream;
        public Disposable upstream;

        public CreateEmitter(SingleObserver<? super T> observer) {

            downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A second onSubscribe is rejected. Downstream gets this emitter, so its dispose
            // reaches upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // With downstream null, any later success or error is ignored.
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            // Marking upstream DISPOSED makes isDisposed true after a terminal signal.
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> downstream = this.downstream;
            if (downstream != null) {
                this.downstream = null;
                downstream.onError(e);
            }
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> downstream = this.downstream;
            if (downstream != null) {
                this.downstream = null;
                downstream.onSuccess(value);
            }
        }


    }

}
