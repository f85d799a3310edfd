/*
 * Lazily skips the first count elements of a sequence. Chained drop and take calls fold into one
 * wrapper while the summed count stays non-negative. The suppressions give access to the standard
 * library's internal DropTakeSequence and SubSequence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package com.chuanglan.shanyan_sdk

import kotlin.sequences.DropTakeSequence
import kotlin.sequences.SubSequence

internal class DropSequence<T>(
    private val sequence: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        val count = count + n
        // A negative sum means Int overflow, for example count Int.MAX_VALUE plus 1, so the
        // wrapper nests instead of merging.
        return if (count < 0)
            DropSequence<T>(this, n)
        else
            DropSequence<T>(sequence, count)
    }

    override fun take(n: Int): Sequence<T> {
        val count = count + n
        return if (count < 0)
            TakeSequence<T>(this, n)
        else
            SubSequence<T>(sequence, this.count, count)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var left = count

        // Skipping happens on the first hasNext or next call and stops early if the source runs
        // out.
        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }
    }
}
