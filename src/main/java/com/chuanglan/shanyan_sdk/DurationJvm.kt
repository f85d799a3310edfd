@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.chuanglan.shanyan_sdk

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * Converts this [Duration] value to a Java [java.time.Duration] value.
 */
@WasExperimental(ExperimentalTime::class)
@SinceKotlin("1.6")
@InlineOnly
inline fun Duration.toJavaDuration(): java.time.Duration =
    java.time.Duration.ofSeconds(this.inWholeSeconds, this.nanosecondsComponent.toLong())

/**
 * Converts this Java [java.time.Duration] value to a [Duration] value.
 */
@WasExperimental(ExperimentalTime::class)
@SinceKotlin("1.6")
@InlineOnly
inline fun java.time.Duration.toKotlinDuration(): Duration =
    this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS)
