/*
 * Yields at most the first count elements of a sequence, counting down in each iterator, and
 * narrows later drop or take calls without iterating.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE")

package com.chuanglan.shanyan_sdk

import kotlin.sequences.DropTakeSequence
import kotlin.sequences.Sequence
import kotlin.sequences.SubSequence

class TakeSequence<T>(
  private val sequence: Sequence<T>, private val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var left = count
        val iterator = sequence.iterator()

        override fun next(): T {
            // Once count elements are returned, next throws even if the source has more.
            if (left == 0)
                throw NoSuchElementException()
            left--
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            return left > 0 && iterator.hasNext()
        }
    }

    /**
     * With count 5, drop(2) covers source indices 2 until 5, and drop(5) is empty.
     */
    override fun drop(n: Int): Sequence<T> = if (n >= count) emptySequence() else SubSequence(sequence, n, count)

    /**
     * With count 5, take(3) re-wraps the same source and take(7) returns this.
     */
    override fun take(n: Int): Sequence<T> = if (n >= count) this else TakeSequence(sequence, n)
}
