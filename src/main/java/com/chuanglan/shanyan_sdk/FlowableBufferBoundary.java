/*
 * Collects source items into a collection and emits that collection downstream each time a
 * separate boundary publisher signals, then continues with a fresh collection from the supplier.
 * subscribeActual subscribes a BufferBoundaryMainSubscriber to the source. It creates the first
 * buffer in onSubscribe, requests everything from the source and then subscribes a
 * BoundarySubscriber to the boundary. Each boundary item swaps buffers through nextBuffer, and
 * boundary errors or completion terminate the main subscriber. The buffer field is shared between
 * source and boundary callbacks and is guarded by synchronizing on the main subscriber; a null
 * buffer marks the terminated state.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.queue.MpscLinkedQueue;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.Collection;
import java.util.Objects;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableBufferBoundary<T, U extends Collection<? super T>, B>
        extends AbstractFlowable<T, U> {

    public final Publisher<B> boundary;

    public final CheckedSupplier<U> bufferSupplier;

    public FlowableBufferBoundary(BaseFlowable<T> source, Publisher<B> boundary,
                                  CheckedSupplier<U> bufferSupplier) {
        super(source);
        this.boundary = boundary;
        this.bufferSupplier = bufferSupplier;
    }

    @Override
    public void subscribeActual(Subscriber<? super U> subscriber) {
        source.subscribe(new BufferBoundaryMainSubscriber<>(
                new SubscriberAdapter<U>(subscriber), bufferSupplier, boundary));
    }

    public static final class BufferBoundaryMainSubscriber<T, U extends Collection<? super T>, B>
            extends QueueDrainSubscriberBase<T, U, U> implements FlowableSubscriber<T>, Subscription, Disposable {

        public final CheckedSupplier<U> bufferSupplier;

        public final Publisher<B> boundary;

        /**
         * Both this and boundaryDisposable are set before downstream receives this subscription,
         * so cancel() only reaches them once they exist.
         */
        public Subscription upstream;

        public Disposable boundaryDisposable;

        /**
         * Null before onSubscribe and after onComplete; onNext then drops items, and nextBuffer
         * and onComplete do nothing.
         */
        public U buffer;

        public BufferBoundaryMainSubscriber(Subscriber<? super U> actual,
                                            CheckedSupplier<U> bufferSupplier, Publisher<B> boundary) {
            super(actual, new MpscLinkedQueue<U>());
            this.bufferSupplier = bufferSupplier;
            this.boundary = boundary;
        }

        @Override
        public void cancel() {
            if (!cancelled) {
                cancelled = true;
                boundaryDisposable.dispose();
                upstream.cancel();

                if (enter()) {
                    queue.clear();
                }
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            // SubscriptionHelper.validate rejects a second subscription when upstream is already
            // set, so a repeated onSubscribe is ignored.
            if (!SubscriptionHelper.validate(upstream, s)) {
                return;
            }
            upstream = s;

            Subscriber<? super U> actual = downstream;

            U b;

            try {
                b = Objects.requireNonNull(bufferSupplier.get(), "The buffer supplied is null");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Marking cancelled here keeps a later cancel() from touching boundaryDisposable,
                // which is still null on this path; EmptySubscription.error gives downstream an
                // empty subscription and then the error.
                cancelled = true;
                s.cancel();
                EmptySubscription.error(ex, actual);
                return;
            }

            buffer = b;

            BoundarySubscriber<T, U, B> bs = new BoundarySubscriber<>(this);
            boundaryDisposable = bs;

            // Downstream receives the subscription before any request, so it can cancel
            // synchronously; the check below then skips requesting and subscribing to the
            // boundary.
            actual.onSubscribe(this);

            if (!cancelled) {
                // The source is requested without limit because items only go into the buffer;
                // downstream demand applies to emitted buffers through request().
                s.request(Long.MAX_VALUE);

                boundary.subscribe(bs);
            }
        }

        @Override
        public void onNext(T t) {
            // Locked because a boundary signal on another thread may replace buffer at the same
            // time.
            synchronized (this) {
                U b = buffer;
                if (b == null) {
                    return;
                }
                b.add(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            cancel();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U b;
            synchronized (this) {
                b = buffer;
                // A second completion, such as the source and the boundary both completing, finds
                // null and returns, so the last buffer is emitted once; an empty final buffer is
                // still emitted.
                if (b == null) {
                    return;
                }
                buffer = null;
            }

            queue.offer(b);
            done = true;
            if (enter()) {
                DrainHelper.drainMaxLoop(queue, downstream, false, this, this);
            }
        }

        /**
         * Example: source emits A and B, the boundary signals, then C arrives and the source
         * completes; downstream receives [A, B] from here and [C] from onComplete.
         */
        public void nextBuffer() {
            U next;

            // The next buffer is created outside the lock; if the supplier fails, both sides are
            // cancelled and the error goes downstream.
            try {
                next = Objects.requireNonNull(bufferSupplier.get(), "The buffer supplied is null");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                cancel();
                downstream.onError(ex);
                return;
            }

            U b;

            // If onComplete already took the buffer, the freshly supplied one is discarded and
            // nothing is emitted.
            synchronized (this) {
                b = buffer;
                if (b == null) {
                    return;
                }
                buffer = next;
            }

            emitNext(b, false, this);
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void dispose() {
            cancel();
        }

        @Override
        public boolean accept(Subscriber<? super U> a, U v) {
            downstream.onNext(v);
            return true;
        }

        /**
         * Only records downstream demand in the base class; the source itself is never throttled.
         */
        @Override
        public void request(long n) {
            addRequested(n);
        }
    }

    /**
     * Boundary values are ignored: each onNext only triggers a buffer swap in the parent.
     */
    public static final class BoundarySubscriber<T, U extends Collection<? super T>, B> extends DisposableSubscriberBase<B> {
        public final BufferBoundaryMainSubscriber<T, U, B> parent;

        public BoundarySubscriber(BufferBoundaryMainSubscriber<T, U, B> parent) {
            this.parent = parent;
        }

        @Override
        public void onNext(B t) {
            parent.nextBuffer();
        }

        @Override
        public void onError(Throwable t) {
            parent.onError(t);
        }

        @Override
        public void onComplete() {
            parent.onComplete();
        }
    }
}
