package com.chuanglan.shanyan_sdk

import kotlin.time.DurationUnit

// Time source whose readings are longs in the given unit; each mark also carries a duration offset
@SinceKotlin(version = "1.3")
@jx1
public abstract class LongTimeSource(protected val unit: DurationUnit) : f27.c {

    protected abstract fun read(): Long

    override fun a(): de0 = LongTimeMark(read(), this, hm1.c.W())

    private class LongTimeMark(
        private val reading: Long,
        private val source: LongTimeSource,
        private val offset: Long
    ) : de0 {

        // Shifting a mark keeps the reading and changes only the offset, so read() is not called
        // again.
        override fun j(duration: Long): de0 =
            LongTimeMark(reading, source, hm1.h0(offset, duration))

        override fun r(other: de0): Long {
            // Marks from another source or of another de0 type throw IllegalArgumentException
            // instead of giving a difference.
            if (other !is LongTimeMark || source != other.source)
                throw IllegalArgumentException(
                    "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
                )

            if (hm1.p(offset, other.offset) && hm1.d0(offset)) {
                return hm1.c.W()
            }
            val offsetDiff = hm1.g0(offset, other.offset)
            val readingDiff = nm1.n0(reading - other.reading, source.unit)
            return if (hm1.p(readingDiff, hm1.x0(offsetDiff))) hm1.c.W() else hm1.h0(readingDiff, offsetDiff)
        }

        // When hm1.d0(offset) holds, the result comes from the offset alone and read() is never
        // called.
        override fun a(): Long = when {
            hm1.d0(offset) -> hm1.x0(offset)
            else -> hm1.g0(nm1.n0(source.read() - reading, source.unit), offset)
        }

        override fun equals(other: Any?): Boolean =
            other is LongTimeMark && source == other.source && hm1.p(r(other), hm1.c.W())

        override fun hashCode(): Int =
            hm1.Z(elapsedWithOffset())

        // Reading plus offset; units finer than milliseconds are split up to avoid overflow
        private fun elapsedWithOffset(): Long {
            if (hm1.d0(offset)) {
                return offset
            }
            val sourceUnit = source.unit
            // Millisecond and coarser units convert the whole reading directly.
            if (sourceUnit >= DurationUnit.MILLISECONDS) {
                return hm1.h0(nm1.n0(reading, sourceUnit), offset)
            }
            val unitsPerMilli = pm1.b(1L, DurationUnit.MILLISECONDS, sourceUnit)
            // Kotlin division truncates toward zero, so a negative reading gives a non-positive
            // remainder and the parts still add up.
            val readingMillis = reading / unitsPerMilli
            val readingRemainder = reading % unitsPerMilli
            val offsetSeconds = hm1.P(offset)
            val offsetNanos = hm1.T(offset)
            // Example: offsetNanos 1,234,567 gives offsetMillis 1 and offsetNanosRemainder
            // 234,567.
            val offsetMillis = offsetNanos / 1000000
            val offsetNanosRemainder = offsetNanos % 1000000
            return hm1.h0(
                hm1.h0(
                    hm1.h0(
                        nm1.n0(readingRemainder, sourceUnit),
                        nm1.m0(offsetNanosRemainder, DurationUnit.NANOSECONDS)
                    ),
                    nm1.n0(readingMillis + offsetMillis, DurationUnit.MILLISECONDS)
                ),
                nm1.n0(offsetSeconds, DurationUnit.SECONDS)
            )
        }

        override fun toString(): String =
            "LongTimeMark(${reading}${qm1.h(source.unit)} + ${hm1.u0(offset)} (=${hm1.u0(elapsedWithOffset())}), $source)"
    }
}
