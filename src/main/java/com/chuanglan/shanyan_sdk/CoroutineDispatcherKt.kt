package com.chuanglan.shanyan_sdk

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlin.jvm.JvmName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

// Hands back the underlying executor when the dispatcher already wraps one
fun CoroutineDispatcher.asExecutor(): Executor =
    (this as? ExecutorCoroutineDispatcher)?.executor ?: DispatcherExecutor(this)

// Hands back the original dispatcher when the executor already wraps one
@JvmName("from")
fun Executor.asCoroutineDispatcher(): CoroutineDispatcher =
    (this as? DispatcherExecutor)?.dispatcher ?: ExecutorDispatcher(this)

/**
 * This always wraps and never unwraps. The ExecutorCoroutineDispatcher return type keeps close
 * available to the caller.
 */
@JvmName("from")
fun ExecutorService.asCoroutineDispatcher(): ExecutorCoroutineDispatcher =
    ExecutorDispatcher(this)
