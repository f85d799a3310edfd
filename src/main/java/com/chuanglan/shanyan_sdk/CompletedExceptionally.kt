/*
 * Holds a Throwable as a failed result and atomically records whether that failure was handled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.chuanglan.shanyan_sdk

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.classSimpleName

internal class CompletedExceptionally
constructor(
    @JvmField val cause: Throwable,
    handled: Boolean = false
) {
    @Volatile
    private var _handled = if (handled) 1 else 0 // 0 - not handled, 1 - handled

    fun isHandled(): Boolean = _handled != 0

    // True only for the caller that moves 0 to 1; later calls, or an instance built as handled,
    // get false.
    fun makeHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    override fun toString(): String = "$classSimpleName[$cause]"

    companion object {
        val HANDLED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java,
                "_handled")
    }
}
