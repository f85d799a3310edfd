package com.chuanglan.shanyan_sdk

interface ValueSource<T> : ValueStream<T> {
    /**
     * Adds a readable current value to the stream contract.
     */
    val value: T
}
