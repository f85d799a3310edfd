package com.chuanglan.shanyan_sdk

/**
 * Not a fun interface, so Kotlin callers implement it with an object expression.
 */
interface ValueConsumer<T> {

    /**
     * Receives a value.
     * @param value The value
     */
    fun accept(value: T)
}
