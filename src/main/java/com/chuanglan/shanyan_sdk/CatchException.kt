/*
 * Because the function is inline, a return inside the block returns from the caller. Only
 * Exception is caught, so an Error still propagates.
 */
package com.chuanglan.shanyan_sdk

/**
 * Runs the block; an exception it throws is logged instead of propagating.
 */
inline fun catchException(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        ExceptionLogger.log(e)
    }
}
