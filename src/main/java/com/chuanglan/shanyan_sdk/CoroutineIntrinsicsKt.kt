package com.chuanglan.shanyan_sdk

import kotlin.Result

// Successful result that wraps the sentinel value
public val COROUTINE_SUSPENDED: Result<Any?> get() = suspendedResult

/**
 * This is created once, so every read of COROUTINE_SUSPENDED returns the same Result instance.
 */
private val suspendedResult: Result<Any?> = Result.success(SentinelValues.marker())

public fun warmUp() { do {} while (false) }

// Runs the function's block with the given value and returns its result
@SinceKotlin(version = "1.7")
@sr7(kotlin.a::class)
public fun <T, R> ez0<T, R>.startWithReceiver(receiver: T): R =
    ReceiverCoroutine(a(), receiver).startAndGet()
