package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import org.reactivestreams.Publisher;
import io.reactivex.rxjava3.core.SingleObserver;
import org.reactivestreams.Subscription;

/**
 * Signals the last item of the source Publisher or a default value if it
 * is empty.
 *
 * @param <T> the value type
 */
public final class SingleOrDefault<T> extends BaseSingle<T> {

    public final Publisher<T> source;

    public final T defaultItem;

    public SingleOrDefault(Publisher<T> source, T defaultItem) {
        this.source = source;
        this.defaultItem = defaultItem;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleOrDefaultObserver<>(observer, defaultItem));
    }

    public static final class SingleOrDefaultObserver<T> implements FlowableSubscriber<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final T defaultItem;

        /**
         * Each onNext overwrites this, so only the last item is still held at onComplete.
         */
        public T value;

        public Subscription upstream;

        public SingleOrDefaultObserver(SingleObserver<? super T> downstream, T defaultItem) {
            this.downstream = downstream;
            this.defaultItem = defaultItem;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // The request is unbounded because every item is accepted and only the last is
                // kept.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T value) {
            this.value = value;
        }

        @Override
        public void onError(Throwable t) {
            // The held item is cleared on error so it is not retained after termination.
            upstream = SubscriptionHelper.CANCELLED;
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            T v = value;
            // A null here means the source emitted nothing. The default is used then, and a null
            // default ends with NoSuchElementException.
            if (v != null) {
                // The field is cleared before onSuccess so the observer does not keep the item.
                value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultItem;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
