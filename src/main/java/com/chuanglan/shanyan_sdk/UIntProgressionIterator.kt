package com.chuanglan.shanyan_sdk

import kotlin.SinceKotlin

/**
 * An iterator over a progression of values of type `UInt`.
 * @property step the number by which the value is incremented on each step.
 */
@SinceKotlin("1.3")
internal class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
    private val finalElement = last
    /**
     * An empty progression, such as first 5, last 3, step 1, starts with hasNext false.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A negative step becomes a large UInt whose addition wraps. For example, -1 becomes
     * 4294967295, so 5 + step = 4.
     */
    private val step = step.toUInt()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    fun nextUInt(): UInt {
        val value = next
        // Iteration ends only when next equals last exactly, so last must lie on the step grid.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }

    override fun next(): UInt = nextUInt()
}
