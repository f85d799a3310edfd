package com.chuanglan.shanyan_sdk;

@FunctionalInterface
public interface MaybeOnSubscribe<T> {
    /**
     * Declared to throw Throwable, so implementations need not wrap checked exceptions.
     */
    void subscribe(@Nullable3 MaybeEmitter<T> emitter) throws Throwable;
}
