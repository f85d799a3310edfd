/*
 * Formats doubles as text with half-up rounding. Fixed decimal counts 0 to 3 reuse one
 * DecimalFormat per thread, because DecimalFormat is not thread-safe. Larger counts, and every
 * max-decimals call, build a fresh format.
 */
package com.chuanglan.shanyan_sdk

import java.math.RoundingMode
import java.text.DecimalFormat

/**调试模式*/
private const val DEBUG = false

/** 按线程缓存的格式化工具,下标为小数位数 */
private val formatCache = Array(4) { ThreadLocal<DecimalFormat>() }

private fun createFormat(decimals: Int): DecimalFormat {
    val format = DecimalFormat("0")
    if (decimals > 0) {
        format.minimumFractionDigits = decimals
    }
    format.roundingMode = RoundingMode.HALF_UP
    return format
}

/**
 * 将number进行格式化为指定小数位的字符串,count=1时保留1位小数
 */
fun formatFixed(number: Double, count: Int): String {
    val formats = formatCache
    val format: DecimalFormat
    // A count from 0 to 3 uses the per-thread cache; a count of 5 builds a new format each call.
    if (count < formats.size) {
        val formatThreadLocal = formats[count]
        var cached = formatThreadLocal.get()
        if (cached == null) {
            cached = createFormat(count)
            formatThreadLocal.set(cached)
        }
        format = cached
    } else {
        format = createFormat(count)
    }
    return format.format(number)
}

/**
 * 将number进行格式化为最多maxDecimals位小数的字符串,maxDecimals=1时最多保留1位小数,如果小数为0则不保留小数
 */
fun formatMaxDecimals(number: Double, maxDecimals: Int): String {
    val format = createFormat(0)
    // The minimum number of fraction digits stays at 0, so trailing zeros are dropped: with
    // maxDecimals 2, 2.50 prints 2.5 and 3.0 prints 3.
    format.maximumFractionDigits = maxDecimals
    return format.format(number)
}

fun isDebug(): Boolean {
    return DEBUG
}
