/*
 * Base list node that carries an operation: subclasses supply perform, prepareAgainst, complete
 * and abandon, and onCancel does nothing unless overridden.
 */
package com.chuanglan.shanyan_sdk

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal abstract class ListOpDescriptor : LockFreeLinkedListNode() {
    abstract fun perform(): Any?
    abstract fun prepareAgainst(otherOp: LockFreeLinkedListNode.d?): PrepareResult?
    abstract fun complete(op: CompletionToken<*>)
    abstract fun abandon()
    open fun onCancel() {
    }
}
