/*
 * Inclusive range of doubles. A start that is not <= its end, including any NaN bound, makes the
 * range empty. Every empty range equals every other and hashes to -1, so 2.0..1.0 equals 5.0..0.0.
 */
package com.chuanglan.shanyan_sdk

internal class DoubleClosedRange(
        override val start: Double,
        override val endInclusive: Double
) : ClosedFloatingPointRange<Double> {
    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    override fun equals(other: Any?): Boolean =
            other is DoubleClosedRange && (isEmpty() && other.isEmpty() ||
                    start == other.start && endInclusive == other.endInclusive)

    override fun contains(value: Double): Boolean = value >= start && value <= endInclusive

    override fun hashCode(): Int =
            if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun toString(): String = "$start..$endInclusive"
}
