/*
 * Skips source items while the predicate returns true, then relays the first item that fails it
 * and every later item without testing them again. Each skipped item is replaced by a request for
 * one more, so the count the downstream asked for still goes to relayed items. A predicate that
 * throws cancels the source and ends the stream with that error. For the source 1, 2, 5, 3 and the
 * predicate x < 3, the items 1 and 2 are dropped, and 5 and 3 are relayed.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.functions.Predicate;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Skips items while the predicate holds, then relays all the rest.
 * @param <T> the value type
 */
public final class FlowableFilter<T> extends AbstractFlowable<T, T> {

    /**
     * Called once for each item until it first returns false; it is never called after that.
     */
    public final Predicate<? super T> predicate;

    public FlowableFilter(BaseFlowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Each subscriber gets its own FilterSubscriber, so the skipping state is not shared
        // between subscriptions.
        source.subscribe(new FilterSubscriber<>(s, predicate));
    }

    public static final class FilterSubscriber<T> implements FlowableSubscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Subscription upstream;

        /**
         * Becomes true when skipping ends, not when the stream terminates; after that, onNext
         * forwards items straight through.
         */
        public boolean done;

        public FilterSubscriber(Subscriber<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription by cancelling it, so the downstream sees
            // onSubscribe only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                // The downstream receives this wrapper, so its requests and cancels reach the
                // upstream through request and cancel below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                downstream.onNext(t);
            } else {
                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // Cancels before the error is signalled, so the source stops emitting into a
                    // stream that has already ended.
                    upstream.cancel();
                    downstream.onError(e);
                    return;
                }

                if (b) {
                    // A dropped item used up one unit of demand, so one more is asked for; without
                    // this, a downstream that requested n items could stall short of n.
                    upstream.request(1);
                } else {
                    // Set before emitting, so an item that arrives while downstream.onNext runs
                    // skips the predicate.
                    done = true;
                    downstream.onNext(t);
                }
            }
        }

        @Override
        public void cancel() { upstream.cancel(); }

        @Override
        public void onComplete() { downstream.onComplete(); }

        @Override
        public void onError(Throwable t) { downstream.onError(t); }

        @Override
        public void request(long n) { upstream.request(n); }

    }
}
