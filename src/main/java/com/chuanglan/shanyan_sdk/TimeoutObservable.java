/*
 * Relays the source's completion or error if it arrives before the timer fires; otherwise it
 * reports a timeout or switches to the fallback. A shared AtomicBoolean decides whether the source
 * or the timer wins, and the loser's later signals are ignored, except that a late source error
 * goes to the global error handler. A CompositeDisposable given to the observer holds the timer,
 * the source subscription and the fallback subscription, so disposing it cancels whichever are
 * still live.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Subscribes to the source and if it doesn't signal Complete or Error within
 * the specified timeout period, it signals a TimeoutException or switches to
 * the other CompletableSource.
 */
public final class TimeoutObservable extends Completable {

    public final CompletableSource source;

    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final CompletableSource fallback;

    public TimeoutObservable(CompletableSource source, long timeout,
                             TimeUnit unit,
                             Scheduler scheduler, CompletableSource fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        final CompositeDisposable set = new CompositeDisposable();
        // The composite is handed over before the timer starts or the source is subscribed, so the
        // observer can cancel both.
        observer.onSubscribe(set);

        final AtomicBoolean once = new AtomicBoolean();

        // The timer is scheduled before subscribing, so a source that signals synchronously still
        // finds the timer in the set and disposes it.
        Disposable timerTask = scheduler.scheduleDirect(new TimeoutTask(once, set, observer), timeout, unit);
        set.add(timerTask);

        source.subscribe(new TimeoutObserver(set, once, observer));
    }

    /**
     * Inner rather than static because run reads the outer fallback, timeout and unit.
     */
    public final class TimeoutTask implements Runnable {
        public final AtomicBoolean once;

        public final CompositeDisposable set;

        public final CompletableObserver main;

        public TimeoutTask(AtomicBoolean once, CompositeDisposable set,
                    CompletableObserver observer) {
            this.once = once;
            this.set = set;
            this.main = observer;
        }

        @Override
        public void run() {
            if (once.compareAndSet(false, true)) {
                // clear disposes the timer and the source subscription but keeps the set usable,
                // so the fallback's subscription can still be added to it.
                set.clear();

                if (fallback == null) {
                    main.onError(new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit)));
                } else {
                    fallback.subscribe(new FallbackObserver());
                }
            }
        }

        public final class FallbackObserver implements CompletableObserver {

            @Override
            public void onComplete() {
                // Fallback signals are delivered without checking once, because the timer has
                // already claimed it.
                set.dispose();
                main.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                set.dispose();
                main.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                set.add(d);
            }

        }
    }

    public static final class TimeoutObserver implements CompletableObserver {

        public final CompositeDisposable set;

        public final AtomicBoolean once;

        public final CompletableObserver downstream;

        public TimeoutObserver(CompositeDisposable set, AtomicBoolean once,
                        CompletableObserver observer) {
            this.set = set;
            this.once = once;
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }

        @Override
        public void onError(Throwable e) {
            // If the timer has already fired, this error cannot reach downstream and is routed to
            // RxJavaPlugins.onError.
            if (once.compareAndSet(false, true)) {
                set.dispose();
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // A completion that arrives after the timeout is dropped silently.
            if (once.compareAndSet(false, true)) {
                set.dispose();
                downstream.onComplete();
            }
        }

    }

}
