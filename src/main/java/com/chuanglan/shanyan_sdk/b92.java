package com.chuanglan.shanyan_sdk;

import io.reactivex.annotations.Nullable;
import org.reactivestreams.Processor;
import io.reactivex.annotations.NonNull;
import io.reactivex.FlowableSubscriber;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.Flowable;

/**
 * An abstract Flowable that is both Processor and FlowableSubscriber, so one object takes items in
 * and emits them to its own subscribers.
 */
public abstract class b92<T> extends Flowable<T> implements Processor<T, T>, FlowableSubscriber<T> {
    @CheckReturnValue
    @Nullable
    public abstract Throwable l9();

    @CheckReturnValue
    public abstract boolean m9();

    @CheckReturnValue
    public abstract boolean n9();

    @CheckReturnValue
    public abstract boolean o9();

    @CheckReturnValue
    @NonNull
    public final b92<T> p9() {
        // Returns this object when it is already an n96, otherwise a new n96 wrapping it, so
        // repeated calls do not nest wrappers.
        return this instanceof n96 ? this : new n96<>(this);
    }
}
