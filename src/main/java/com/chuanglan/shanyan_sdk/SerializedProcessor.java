/*
 * Wraps another subject so that onSubscribe, onNext, onError and onComplete calls from several
 * threads reach it one at a time. The thread that finds emitting false claims the emitter role and
 * delivers directly; others append their signal to the shared queue under the lock, and the
 * emitter drains that queue in emitLoop until it finds it empty. The done flag stops further
 * signals after the first terminal event, while subscribing and state queries go straight to the
 * wrapped subject.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.util.NotificationLite;
import androidx.annotation.Nullable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SerializedProcessor<T> extends AbstractSubject<T> {

    public final AbstractSubject<T> downstream;

    /**
     * emitting and queue are read and written only inside synchronized(this); queue is null when
     * nothing is waiting.
     */
    public boolean emitting;
    public AppendOnlyLinkedArrayList<Object> queue;

    /**
     * Volatile so the unsynchronized fast-path checks see a terminal signal that another thread
     * set under the lock.
     */
    public volatile boolean done;

    public SerializedProcessor(final AbstractSubject<T> actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Starts true so a subscription arriving after termination is cancelled instead of
        // forwarded.
        boolean needCancel = true;
        if (!done) {
            synchronized (this) {
                if (!done) {
                    if (emitting) {
                        AppendOnlyLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<Object>(4);
                            queue = q;
                        }
                        // While another thread emits, the subscription waits in the queue and is
                        // forwarded when that thread drains it.
                        q.add(NotificationLite.subscription(s));
                        return;
                    }
                    emitting = true;
                    needCancel = false;
                }
            }
        }

        if (needCancel) {
            s.cancel();
        } else {
            downstream.onSubscribe(s);
            // Drains whatever other threads queued while this thread was forwarding the
            // subscription.
            emitLoop();
        }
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
            // done is set before queueing, so later onNext calls return at the fast-path check
            // even while completion still waits in the queue.
            done = true;
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void onError(Throwable t) {
        boolean needSignal;
        if (done) {
            // A second terminal signal, or an error after completion, goes to
            // RxJavaPlugins.onError instead of downstream.
            RxJavaPlugins.onError(t);
        } else {
            synchronized (this) {
                // Re-checked under the lock because another thread may have terminated between the
                // first check and here.
                needSignal = !done;
                if (needSignal) {
                    done = true;
                    if (emitting) {
                        AppendOnlyLinkedArrayList<Object> q = queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<Object>(4);
                            queue = q;
                        }
                        q.setFirst(NotificationLite.error(t));
                        return;
                    }
                    emitting = true;
                }
            }
            if (needSignal) {
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }

            // Example: thread A sets emitting; thread B's onNext queues its item and returns; A
            // delivers its own item, then in emitLoop takes B's item, delivers it, finds queue
            // null and clears emitting.
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }

            emitting = true;
        }

        // Delivered outside the lock so other threads can queue signals meanwhile instead of
        // blocking.
        downstream.onNext(t);

        emitLoop();
    }

    /**
     * Drains the queue and emits its contents to the wrapped processor.
     */
    public void emitLoop() {
        for (; ; ) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                // Taking the whole queue and nulling it under the lock lets producers start a new
                // queue while this batch is delivered; emitting is cleared only when no queue is
                // found, in the same lock, so no queued signal is left without an emitter.
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.accept(downstream);
        }
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Subscribers attach to the wrapped subject directly; serialization covers only the
        // incoming signals.
        downstream.subscribe(s);
    }

    @Override
    public boolean hasObservers() {
        return downstream.hasObservers();
    }

    @Override
    public boolean hasValue() {
        return  downstream.hasValue();
    }

    @Override
    @Nullable
    public Throwable getThrowable() {
        return downstream.getThrowable();
    }

    @Override
    public boolean hasComplete() {
        return downstream.hasComplete();
    }
}
