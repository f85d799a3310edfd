package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement

/**
 * A [StateContextElement] that can be copied and merged with an overwriting element.
 */
@InternalCoroutinesApi
@ExperimentalApi
public interface MergeableElement<S> : ThreadContextElement<S> {
    /**
     * This function is called when the current [MergeableElement] is merged with [overwritingElement].
     * It returns the [CoroutineContext] that results from the merge.
     */
    public fun merge(overwritingElement: CoroutineContext.Element): CoroutineContext

    /** Returns a copy of this element. */
    public fun copy(): MergeableElement<S>
}
