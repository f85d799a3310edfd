/*
 * Wraps a MaybeSource so that each subscriber gets an observer that forwards only termination.
 * Success, completion and error all mark the held disposable as disposed, and a success reaches
 * downstream as onComplete without its value.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public final class b94<T> extends j1<T, T> {
    public b94(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public void W1(MaybeObserver<? super T> observer) {
        // Each subscription builds a fresh wrapper around its observer, so wrappers share no
        // state.
        this.b.a(new a<>(observer));
    }

    public static final class a<T> implements MaybeObserver<T>, io.reactivex.rxjava3.disposables.Disposable {
        public final MaybeObserver<? super T> b;
        /**
         * Upstream disposable; it is set in d and replaced by DisposableHelper.DISPOSED on any
         * terminal event or on dispose.
         */
        public io.reactivex.rxjava3.disposables.Disposable c;

        public a(MaybeObserver<? super T> downstream) {
            this.b = downstream;
        }

        @Override
        public void dispose() {
            this.c.dispose();
            this.c = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean a() {
            return this.c.a();
        }

        @Override
        public void d(io.reactivex.rxjava3.disposables.Disposable d) {
            // validate accepts only the first non-null disposable and disposes a later one, so
            // downstream receives this wrapper once.
            if (DisposableHelper.validate(this.c, d)) {
                this.c = d;
                this.b.d(this);
            }
        }

        @Override
        public void onComplete() {
            this.c = DisposableHelper.DISPOSED;
            this.b.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.c = DisposableHelper.DISPOSED;
            this.b.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            this.c = DisposableHelper.DISPOSED;
            this.b.onComplete();
        }
    }
}
