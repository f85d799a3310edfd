package com.chuanglan.shanyan_sdk;

import org.reactivestreams.Subscriber;

/**
 * Subscribes to the upstream source through a {@link SubscriberAdapter}.
 *
 * @param <T> the element type
 */
public final class FlowableWrapper<T> extends AbstractFlowable<T, T> {

    public FlowableWrapper(BaseFlowable<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // Each subscription wraps its subscriber in a new SubscriberAdapter, so no adapter is ever
        // shared between subscribers.
        source.subscribe(
                new SubscriberAdapter<>(subscriber)
        );
    }

}
