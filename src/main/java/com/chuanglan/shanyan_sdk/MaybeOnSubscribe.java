/*
 * Callback handed a MaybeEmitter to signal a Maybe's result through; it may throw any Throwable.
 */
package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.annotations.Nullable;
import io.reactivex.rxjava3.core.MaybeEmitter;

@FunctionalInterface
public interface MaybeOnSubscribe<T> {
    void subscribe(@Nullable MaybeEmitter<T> emitter) throws Throwable;
}
