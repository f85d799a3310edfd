/*
 * Coroutine job state with no handler list that only reports active or new. The suppressions
 * permit implementing the internal Incomplete interface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.NodeList

internal class EmptyState(
    override val isActive: Boolean
) : Incomplete {
    override val list: NodeList?
        get() = null

    override fun toString(): String {
        return "Empty{${if (isActive) "Active" else "New"}}"
    }
}
