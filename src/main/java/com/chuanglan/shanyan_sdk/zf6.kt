/*
 * The last item returned is the first taken; an empty pool gives null, and an item already pooled
 * or arriving at a full pool is dropped.
 */
package com.chuanglan.shanyan_sdk

/** A small pool of reusable items (removed child views): [b] takes one out, [c] puts one back. */
class zf6<T>(private val maxSize: Int = 10) {
    private val items = ArrayDeque<T>()

    fun b(): T? = items.removeLastOrNull()

    fun c(item: T) {
        if (items.size < maxSize && item !in items) {
            items.addLast(item)
        }
    }
}
