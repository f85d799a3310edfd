/*
 * Resumes continuations either through a DispatchedCallback's dispatcher or directly on the
 * calling thread. resumeCancellableWith dispatches when the dispatcher requires it. Otherwise it
 * goes through executeUnconfined, which uses the thread-local event loop so that nested resumes
 * queue instead of deepening the stack. yieldUndispatched uses the same path, but only runs when
 * unconfined work is already queued.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

internal val UNDEFINED = Symbol("UNDEFINED")

@Suppress("PropertyName")
@JvmField
internal val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

// Runs the block on the thread's event loop; if that loop is already running,
// the continuation is queued on it instead and true is returned.
internal inline fun DispatchedCallback<*>.executeUnconfined(
    contState: Any?,
    mode: Int,
    doYield: Boolean = false,
    block: () -> Unit
): Boolean {
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // A yield with nothing queued returns false at once, so the caller knows no yield happened.
    if (doYield && eventLoop.isUnconfinedQueueEmpty) return false
    // An unconfined loop already running higher on this thread gets the state and mode stored on
    // the callback and the callback queued, and that outer loop resumes it later.
    return if (eventLoop.isUnconfinedLoopActive) {
        _state = contState
        resumeMode = mode
        eventLoop.dispatchUnconfined(this)
        true
    } else {
        // Otherwise this call becomes the loop. It runs block, then drains the events queued
        // meanwhile, and finally lowers the use count even if block throws.
        eventLoop.incrementUseCount(true)
        try {
            block()
            while (eventLoop.processUnconfinedEvent()) { }
        } catch (e: Throwable) {
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(true)
        }
        false
    }
}

@InternalCoroutinesApi
internal fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    when (this) {
        is DispatchedCallback -> {
            val state = result.toState(onCancellation)
            if (dispatcher.isDispatchNeeded(context)) {
                _state = state
                resumeMode = 1
                dispatcher.dispatch(context, this)
            } else {
                executeUnconfined(state, 1) {
                    val job = context[Job]
                    // A cancelled job takes precedence over the given result: the result goes to
                    // cancelCompletedResult, and the continuation fails with the job's
                    // cancellation exception.
                    if (job != null && !job.isActive) {
                        // The job was cancelled: resume with its cancellation exception
                        val cause = job.getCancellationException()
                        cancelCompletedResult(state, cause)
                        resumeWith(Result.failure(cause))
                    } else {
                        val context = continuation.context
                        // The coroutine's thread-context elements are installed around resumeWith.
                        // They are restored afterwards unless an undispatched completion reports
                        // that it will clear them itself.
                        val oldValue = updateThreadContext(context, countOrElement)
                        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                            continuation.updateUndispatchedCompletion(context, oldValue)
                        } else null
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                restoreThreadContext(context, oldValue)
                            }
                        }
                    }
                }
            }
        }
        else -> resumeWith(result)
    }
}

internal fun DispatchedCallback<in Unit>.yieldUndispatched(): Boolean =
    executeUnconfined(Unit, 1, doYield = true) {
        run()
    }
