/*
 * Merges every Completable from an Iterable into one Completable that subscribes to each source as
 * it is pulled and shares one CompositeDisposable and one AtomicThrowable. The counter wip starts
 * at 1 for the iteration loop itself, so no inner completion can terminate the downstream while
 * sources are still being pulled. The downstream gets its disposable before iteration starts, so
 * it can cancel the loop part-way.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.AtomicThrowable;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class CompletableMergeIterable extends Completable {
    public final Iterable<? extends CompletableSource> sources;

    public CompletableMergeIterable(Iterable<? extends CompletableSource> sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(final CompletableObserver s) {

        CompositeDisposable set = new CompositeDisposable();
        // Must precede iteration so the checks on set.isDisposed() below can see a cancel from the
        // downstream.
        s.onSubscribe(set);

        Iterator<? extends CompletableSource> iterator;

        try {
            iterator = sources.iterator();
            Objects.requireNonNull(iterator, "The source iterator returned is null");
        } catch (Throwable e) {
            // Rethrows fatal JVM errors; any other failure, including a null iterator, goes
            // straight to onError.
            Exceptions.throwIfFatal(e);
            s.onError(e);
            return;
        }

        final AtomicInteger wip = new AtomicInteger(1);

        final AtomicThrowable error = new AtomicThrowable();

        set.d(new CompletableMergeArrayDelayError.TryTerminateAndReportDisposable(error));

        // Disposal is rechecked around each iterator call so a cancel stops pulling at once.
        for (; ; ) {

            if (set.isDisposed()) {
                return;
            }

            boolean b;

            try {
                b = iterator.hasNext();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A failing hasNext or next is recorded and ends the loop, but the final decrement
                // below still runs, so sources already subscribed can finish first.
                error.tryAddThrowableOrReport(e);
                break;
            }

            if (!b) {
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            CompletableSource c;

            try {
                c = iterator.next();
                Objects.requireNonNull(c, "The iterator returned a null CompletableSource");
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                error.tryAddThrowableOrReport(e);
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            // Incremented before subscribing so a source that completes synchronously cannot drop
            // the count to zero early; with two such sources wip goes 1, 2, 1, 2, 1, and the last
            // decrement reaches 0.
            wip.getAndIncrement();
            c.subscribe(new CompletableMergeArrayDelayError.MergeInnerCompletableObserver(s, set, error, wip));
        }

        // Releases the loop's own hold; terminates here only if every inner source has already
        // finished.
        if (wip.decrementAndGet() == 0) {
            error.tryTerminateConsumer(s);
        }
    }
}
