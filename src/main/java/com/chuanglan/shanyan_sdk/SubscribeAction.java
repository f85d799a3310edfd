package com.chuanglan.shanyan_sdk;

import io.reactivex.rxjava3.annotations.Nullable;

/**
 * Callback that receives an emitter.
 */
@FunctionalInterface
public interface SubscribeAction<T> {

    /**
     * Called with the emitter.
     *
     * @throws Throwable if an error occurs
     */
    void subscribe(@Nullable ValueEmitter<T> emitter) throws Throwable;

}
