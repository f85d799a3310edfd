package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Singleton Maybe that completes at once with no item; its supplier yields null.
 */
public final class EmptyCallable extends Maybe<Object> implements ValueSupplier<Object> {
    public static final EmptyCallable INSTANCE = new EmptyCallable();
    @Override
    public Object get() {
        return null;
    }
    @Override
    public void subscribeActual(MaybeObserver<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
