/*
 * Flowable operator that drops every item from its source and passes on only the terminal error or
 * completion. Subscribing wraps the downstream subscriber in IgnoreElementsSubscriber, which hands
 * itself downstream as the subscription, requests an unbounded amount from upstream and forwards
 * cancel. It also presents itself as a queue that is always empty, so a fusing consumer polling it
 * sees no items, only the terminal event.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import androidx.annotation.Nullable;
import io.reactivex.rxjava3.operators.QueueSubscription;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableIgnoreElements<T> extends FlowableWithUpstream<T, T> {

    public FlowableIgnoreElements(BaseFlowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(final Subscriber<? super T> subscriber) {
        source.subscribe(new IgnoreElementsSubscriber<T>(subscriber));
    }

    public static final class IgnoreElementsSubscriber<T> implements FlowableSubscriber<T>, QueueSubscription<T> {
        public final Subscriber<? super T> downstream;

        public Subscription upstream;

        public IgnoreElementsSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects any subscription after the first, so only one upstream is stored
            // and forwarded.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);

                // Everything is requested at once because items are discarded, so downstream
                // demand has nothing to limit and request below ignores it.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T value) {
            // deliberately ignored
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // ignored, no values emitted
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Nullable
        @Override
        public T poll() {
            return null;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void clear() {
            // always empty
        }

        @Override
        public int requestFusion(int mode) {
            // Masking with 2 grants only asynchronous fusion: a request of 3 (SYNC|ASYNC) yields
            // 2, and a request of 1 (SYNC) yields 0, meaning no fusion.
            return mode & 2;
        }

        @Override
        public boolean offer(T e) {
            throw new UnsupportedOperationException("Should not be called!");
        }

        @Override
        public boolean offerPair(T v1, T v2) {
            throw new UnsupportedOperationException("Should not be called!");
        }
    }
}
