package com.chuanglan.shanyan_sdk;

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
    void subscribe(@Nullable3 ValueEmitter<T> emitter) throws Throwable;

}
