/*
 * Turns a subclass's long readings in a fixed DurationUnit into comparable time marks, each
 * positioned at reading plus a Duration offset. markNow pairs the current read() with a zero
 * offset, and plus changes only the offset. minus, elapsedNow, equals and hashCode all combine the
 * reading difference with the offset. Marks from different sources cannot be subtracted or
 * compared, and infinite offsets are handled before any arithmetic.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.chuanglan.shanyan_sdk

import kotlin.time.ComparableTimeMark
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import kotlin.time.convertDurationUnit
import kotlin.time.shortName
import kotlin.time.toDuration

// Time source whose readings are longs in the given unit; each mark also carries a duration offset
@SinceKotlin(version = "1.3")
@ExperimentalTime
public abstract class LongTimeSource(protected val unit: DurationUnit) : TimeSource.WithComparableMarks {

    protected abstract fun read(): Long

    override fun markNow(): ComparableTimeMark = LongTimeMark(read(), this, Duration.ZERO)

    private class LongTimeMark(
        private val reading: Long,
        private val source: LongTimeSource,
        private val offset: Duration
    ) : ComparableTimeMark {

        override fun plus(duration: Duration): ComparableTimeMark =
            LongTimeMark(reading, source, offset + duration)

        override fun minus(other: ComparableTimeMark): Duration {
            if (other !is LongTimeMark || source != other.source)
                throw IllegalArgumentException(
                    "Subtracting or comparing time marks from different time sources is not possible: $this and $other"
                )

            // Two equal infinite offsets would make an undefined infinite minus infinite, so marks
            // that share one are treated as the same point.
            if (offset == other.offset && offset.isInfinite()) {
                return Duration.ZERO
            }
            val offsetDiff = offset - other.offset
            val readingDiff = (reading - other.reading).toDuration(source.unit)
            // If the reading difference saturated to infinity and the offset difference is the
            // opposite infinity, adding them would be undefined; this check returns zero for that
            // case as well as for finite values that cancel.
            return if (readingDiff == -offsetDiff) Duration.ZERO else readingDiff + offsetDiff
        }

        override fun elapsedNow(): Duration = when {
            // An infinite offset outweighs any finite elapsed reading, so a mark pushed to
            // +infinity reports -infinity elapsed.
            offset.isInfinite() -> -offset
            else -> (source.read() - reading).toDuration(source.unit) - offset
        }

        override fun equals(other: Any?): Boolean =
            other is LongTimeMark && source == other.source && this - other == Duration.ZERO

        override fun hashCode(): Int =
            elapsedWithOffset().hashCode()

        // Reading plus offset; units finer than milliseconds are split up to avoid overflow
        private fun elapsedWithOffset(): Duration {
            if (offset.isInfinite()) {
                return offset
            }
            val sourceUnit = source.unit
            if (sourceUnit >= DurationUnit.MILLISECONDS) {
                return reading.toDuration(sourceUnit) + offset
            }
            // For MICROSECONDS this is 1000. A reading of 2500123 with a 1.5s offset gives 123µs +
            // 0ns + (2500 + 500)ms + 1s = 4.000123s.
            val unitsPerMilli = convertDurationUnit(1L, DurationUnit.MILLISECONDS, sourceUnit)
            val readingMillis = reading / unitsPerMilli
            val readingRemainder = reading % unitsPerMilli
            val offsetSeconds = offset.inWholeSeconds
            val offsetNanos = offset.nanosecondsComponent
            val offsetMillis = offsetNanos / 1000000
            val offsetNanosRemainder = offsetNanos % 1000000
            return readingRemainder.toDuration(sourceUnit) +
                offsetNanosRemainder.toDuration(DurationUnit.NANOSECONDS) +
                (readingMillis + offsetMillis).toDuration(DurationUnit.MILLISECONDS) +
                offsetSeconds.toDuration(DurationUnit.SECONDS)
        }

        override fun toString(): String =
            "LongTimeMark(${reading}${source.unit.shortName()} + $offset (=${elapsedWithOffset()}), $source)"
    }
}
