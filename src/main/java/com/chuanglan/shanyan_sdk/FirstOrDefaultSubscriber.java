/*
 * Captures the first item of a stream as the result of a SubscriptionFuture, requesting only one
 * element; an empty stream yields defaultItem when hasDefault is set, otherwise a
 * NoSuchElementException.
 */
package com.chuanglan.shanyan_sdk;

import java.util.NoSuchElementException;
import org.reactivestreams.Subscription;

public final class FirstOrDefaultSubscriber<T> extends SubscriptionFuture<T> {

    public final boolean hasDefault;
    public final T defaultItem;

    public FirstOrDefaultSubscriber(boolean hasDefault, T defaultItem) {
        this.hasDefault = hasDefault;
        this.defaultItem = defaultItem;
    }

    @Override
    public void onStart(Subscription s) {
        s.request(1L);
    }

    @Override
    public void onNext(T t) {
        complete(t);
    }

    @Override
    public void onComplete() {
        // Skipped when onNext already settled the result; clearValue runs before the fallback.
        if (!isDone()) {
            clearValue();
            if (hasDefault) {
                complete(defaultItem);
            } else {
                completeExceptionally(new NoSuchElementException());
            }
        }
    }
}
