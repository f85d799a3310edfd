/*
 * Wraps a given CoroutineContext as a CoroutineScope, so coroutines started from it inherit that
 * context.
 */
package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A scope which holds a [CoroutineContext].
 */
class ContextScope(override val coroutineContext: CoroutineContext) : CoroutineScope {

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"

}
