package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Subscribes to the source directly and sends dispose of the upstream to the scheduler.
 */
public final class df0
extends ve0 {
    public final e56 scheduler;

    public final ig0 source;

    public df0(ig0 source, e56 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void a1(final cg0 observer) {
        this.source.a(new SubscribeOnObserver(observer, this.scheduler));
    }

    /**
     * Ignores onComplete after dispose; an error that arrives after dispose goes to s26.a0.
     */
    public static final class SubscribeOnObserver
            implements cg0, jg1, Runnable {
        public final cg0 downstream;

        public final e56 scheduler;

        public jg1 upstream;

        public volatile boolean disposed;

        public SubscribeOnObserver(final cg0 downstream, final e56 scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void d(final jg1 d) {
            // Keeps only the first upstream; validate rejects a second one.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.d(this);
            }
        }

        @Override
        public void dispose() {
            this.disposed = true;
            // The scheduler runs run(), so the upstream is disposed on the scheduler's thread.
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
                // After dispose the downstream must get no more events, so the error goes
                // elsewhere.
                s26.a0(e);
            } else {
                this.downstream.onError(e);
            }
        }

        @Override
        public void run() {
            // Disposes the upstream, then swaps in the DISPOSED marker.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean a() {
            return this.disposed;
        }
    }

}
