package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import io.reactivex.rxjava3.internal.util.NotificationLite;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Serializes access to the {@link Observer#onNext(Object)}, {@link Observer#onError(Throwable)} and
 * {@link Observer#onComplete()} methods of another {@link Observer}.
 * <p>
 * Note that {@link #onSubscribe(Disposable)} is not serialized.
 *
 * @param <T> the value type of the normal notifications
 */
public final class SerializedObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final boolean delayError;

    /**
     * Capacity passed to each queue created when a signal arrives during emission.
     */
    public static final int BUFFER_SIZE = 4;

    public Disposable upstream;

    /**
     * True while some thread is delivering to downstream. Other threads then queue their signals.
     * Guarded by this.
     */
    public boolean emitting;
    public LinkedArrayBuffer<Object> queue;

    /**
     * Volatile so the checks outside the lock see it. Each one is repeated under the lock.
     */
    public volatile boolean done;

    /**
     * Construct a SerializedObserver by wrapping the given actual {@link Observer}.
     * @param actual the {@code Observer} to wrap
     */
    public SerializedObserver(@Nullable Observer<? super T> actual) {
        this(actual, false);
    }

    /**
     * Construct a SerializedObserver by wrapping the given actual {@link Observer} and
     * optionally delaying the errors till all regular values have been emitted
     * from the internal buffer.
     * @param actual the {@code Observer} to wrap
     * @param delayError if true, errors are emitted after regular values have been emitted
     */
    public SerializedObserver(@Nullable Observer<? super T> actual, boolean delayError) {
        this.downstream = actual;
        this.delayError = delayError;
    }

    @Override
    public void onSubscribe(@Nullable Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(@Nullable T t) {

        // Lock-free early exit. The check is repeated under the lock below.
        if (done) {
            return;
        }

        // A null item disposes upstream and is turned into an error.
        if (t == null) {
            upstream.dispose();
            onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            if (emitting) {
                LinkedArrayBuffer<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayBuffer<>(BUFFER_SIZE);
                    queue = q;
                }
                // Another thread is emitting. That thread delivers this item later in drainLoop.
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        // Called outside the lock so the downstream callback never runs while holding the monitor.
        downstream.onNext(t);

        // Delivers whatever other threads queued while this item was being emitted.
        drainLoop();
    }

    /**
     * Takes the whole queue under the lock and delivers it outside. emitting is cleared only when
     * the queue is found empty under the lock, so no queued item is stranded. When accept returns
     * true, the loop stops and emitting stays true.
     */
    public void drainLoop() {
        for (;;) {
            LinkedArrayBuffer<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            if (q.accept(downstream)) {
                break;
            }

        }
    }

    @Override
    public void onError(@Nullable Throwable t) {

        if (done) {
            // A second terminal signal goes to RxJavaPlugins, not downstream.
            RxJavaPlugins.onError(t);
            return;
        }

        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                // Set before queuing so that any later onNext or onComplete is dropped.
                done = true;

                if (emitting) {
                    LinkedArrayBuffer<Object> q = queue;
                    if (q == null) {
                        q = new LinkedArrayBuffer<>(BUFFER_SIZE);
                        queue = q;
                    }

                    Object o = NotificationLite.error(t);
                    // With delayError, the error is appended after the queued values, as the
                    // constructor doc describes. Otherwise setFirst is used.
                    if (delayError) {
                        q.add(o);
                    } else {
                        q.setFirst(o);
                    }
                    return;
                }

                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {

        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                LinkedArrayBuffer<Object> q = queue;
                if (q == null) {
                    q = new LinkedArrayBuffer<>(BUFFER_SIZE);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }

            // Terminal: done and emitting are never reset after this.
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        // Setting done first makes any later signal from upstream be ignored.
        done = true;
        upstream.dispose();
    }
}
