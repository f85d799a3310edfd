package com.chuanglan.shanyan_sdk

import kotlin.coroutines.CoroutineContext

/**
 * A [StateContextElement] that can be copied and merged with an overwriting element.
 */
@InternalApi
@ExperimentalApi
public interface MergeableElement<S> : StateContextElement<S> {
    /**
     * This function is called when the current [MergeableElement] is merged with [overwritingElement].
     * It returns the [CoroutineContext] that results from the merge.
     */
    public fun merge(overwritingElement: CoroutineContext.Element): CoroutineContext

    /** Returns a copy of this element. */
    public fun copy(): MergeableElement<S>
}
