package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Completes after all sources finish; the first terminal event ends the whole operation.
 */
public final class CompletableConcatArray extends Completable {

    public final CompletableSource[] sources;

    public final Iterable<? extends CompletableSource> sourcesIterable;

    public CompletableConcatArray(CompletableSource [] sources,
                                  Iterable<? extends CompletableSource> sourcesIterable) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    public void subscribeActual(CompletableObserver v) {
        CompletableSource [] sources = this.sources;
        int n;
        if (sources == null) {
            // Sources from the Iterable are collected into a growable array that starts with 8
            // slots.
            sources = new CompletableSource[8];

            n = 0;

            try {
                for (CompletableSource cs : sourcesIterable) {
                    if (cs == null) {
                        // A null element fails the observer before onSubscribe and subscribes to
                        // nothing.
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), v);
                        return;
                    }

                    if (n == sources.length) {
                        // The array grows by a quarter, for example 8 to 10 and 10 to 12.
                        CompletableSource[] b = new CompletableSource[n + (n >> 2)];
                        System.arraycopy(sources, 0, b, 0, n);
                        sources = b;
                    }
                    sources[n++] = cs;
                }

            } catch (Throwable e) {
                // Fatal errors are rethrown; other iteration failures go to the observer.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, v);
                return;
            }

        } else {
            n = sources.length;
        }


        CompositeDisposable set = new CompositeDisposable();
        // The composite is handed over first so the downstream can cancel while sources are being
        // subscribed.
        v.onSubscribe(set);
        // Shared by all inner observers so that only one terminal event reaches the downstream.
        AtomicBoolean once = new AtomicBoolean();

        for (int i = 0; i < n; i++) {
            CompletableSource cs = sources[i];

            // Stops subscribing to further sources once the downstream has disposed.
            if (set.isDisposed()) {
                return;
            }

            if (cs == null) {
                NullPointerException ex = new NullPointerException("One of the sources is null");
                // Only the first terminal event goes downstream; later errors go to RxJavaPlugins.
                if (once.compareAndSet(false, true)) {
                    set.dispose();
                    v.onError(ex);
                } else {
                    RxJavaPlugins.onError(ex);
                }
                return;
            }

            cs.subscribe(new ConcatInnerObserver(once, set, v));
        }

        // With no sources the observer completes at once.
        if (n == 0) {
            v.onComplete();
        }
    }

    /**
     * Forwards the first terminal signal from any source and disposes the rest.
     */
    public static final class ConcatInnerObserver implements CompletableObserver {
        public final CompletableObserver downstream;

        public final CompositeDisposable set;

        public final AtomicBoolean once;

        public Disposable upstream;

        public ConcatInnerObserver(AtomicBoolean once, CompositeDisposable set, CompletableObserver observer) {
            this.once = once;
            this.set = set;
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            // Tracked in the shared composite so that disposal cancels this source.
            set.d(d);
        }

        @Override
        public void onComplete() {
            if (once.compareAndSet(false, true)) {
                // The finished source is removed before the rest are disposed.
                set.b(upstream);
                set.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (once.compareAndSet(false, true)) {
                set.b(upstream);
                set.dispose();
                downstream.onError(e);
            } else {
                // A late error is routed to the global handler, not the downstream.
                RxJavaPlugins.onError(e);
            }
        }
    }
}
