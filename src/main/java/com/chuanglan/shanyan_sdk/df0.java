/*
 * Completable whose a1 hands the source a SubscribeOnObserver wrapping the caller's observer. The
 * wrapper takes the upstream Disposable in d and passes itself downstream in its place. It
 * forwards completion and errors only while not disposed. Its dispose() sets the flag and calls
 * scheduler.h with the wrapper itself, which is a Runnable whose run() disposes the upstream.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Completable;

public final class df0
extends Completable {
    public final Scheduler scheduler;

    public final CompletableSource source;

    public df0(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void a1(final CompletableObserver observer) {
        this.source.a(new SubscribeOnObserver(observer, this.scheduler));
    }

    /**
     * Ignores onComplete after dispose; an error that arrives after dispose goes to RxJavaPlugins.a0.
     */
    public static final class SubscribeOnObserver
            implements CompletableObserver, io.reactivex.rxjava3.disposables.Disposable, Runnable {
        public final CompletableObserver downstream;

        public final Scheduler scheduler;

        public io.reactivex.rxjava3.disposables.Disposable upstream;

        /**
         * volatile because dispose may run on a different thread from the one delivering
         * onComplete or onError.
         */
        public volatile boolean disposed;

        public SubscribeOnObserver(final CompletableObserver downstream, final Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void d(final io.reactivex.rxjava3.disposables.Disposable d) {
            // validate accepts only a first, non-null Disposable; a duplicate is disposed and
            // reported instead of replacing upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream receives the wrapper, not upstream, so its dispose calls go through
                // dispose() here.
                this.downstream.d(this);
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            this.scheduler.h(this);
        }

        @Override
        public void onComplete() {
            if (this.disposed) {
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onError(final Throwable e) {
            if (this.disposed) {
                RxJavaPlugins.onError(e);
            } else {
                this.downstream.onError(e);
            }
        }

        @Override
        public void run() {
            this.upstream.dispose();
            // Swapping in the DISPOSED marker drops the reference to the upstream object after it
            // has been disposed.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean a() {
            // Returns the flag set by dispose(), which is true even before run() has disposed the
            // upstream.
            return this.disposed;
        }
    }

}
