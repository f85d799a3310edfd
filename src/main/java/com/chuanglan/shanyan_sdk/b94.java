package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Forwards only how the source ended. A success reaches downstream as completion with its value
 * dropped, and errors pass through.
 */
public final class b94<T> extends j1<T, T> {
    public b94(q94<T> source) {
        super(source);
    }

    @Override
    public void W1(k94<? super T> observer) {
        this.b.a(new a<>(observer));
    }

    public static final class a<T> implements k94<T>, jg1 {
        public final k94<? super T> b;
        public jg1 c;

        public a(k94<? super T> downstream) {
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
        public void d(jg1 d) {
            // validate rejects a second subscription, so c is set once and downstream gets a
            // single d call.
            if (DisposableHelper.validate(this.c, d)) {
                this.c = d;
                this.b.d(this);
            }
        }

        @Override
        public void onComplete() {
            // Setting DISPOSED before forwarding makes a later dispose a no-op.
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
