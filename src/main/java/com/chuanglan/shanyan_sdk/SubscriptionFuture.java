/*
 * CompletableFuture that also subscribes to a Flowable: cancel, complete and completeExceptionally
 * each first cancel the held upstream subscription. onSubscribe keeps only the first subscription
 * and passes it to the subclass's onStart. onError clears value and fails the future, and routes
 * the error to RxJavaPlugins when the future had already finished.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public abstract class SubscriptionFuture<T> extends CompletableFuture<T> implements FlowableSubscriber<T> {
    /**
     * SubscriptionHelper.setOnce accepts one subscription here, and cancelling swaps in CANCELLED.
     */
    public final AtomicReference<Subscription> subscription = new AtomicReference<Subscription>();
    public T value;
    public final void clearValue() {
        value = null;
        // lazySet to CANCELLED drops the reference without calling cancel on it.
        subscription.lazySet(SubscriptionHelper.CANCELLED);
    }
    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelSubscription();
        return super.cancel(mayInterruptIfRunning);
    }
    @Override
    public final boolean complete(T value) {
        cancelSubscription();
        return super.complete(value);
    }
    @Override
    public final boolean completeExceptionally(Throwable ex) {
        cancelSubscription();
        return super.completeExceptionally(ex);
    }
    @Override
    public final void onSubscribe(@Nullable Subscription s) {
        if (SubscriptionHelper.setOnce(subscription, s)) {
            onStart(s);
        }
    }
    public abstract void onStart(Subscription s);
    @Override
    public final void onError(Throwable t) {
        clearValue();
        if (!completeExceptionally(t)) {
            RxJavaPlugins.onError(t);
        }
    }
    public final void cancelSubscription() {
        SubscriptionHelper.cancel(subscription);
    }
}
