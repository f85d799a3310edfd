/*
 * Every function builds its own Calendar or SimpleDateFormat per call, so no formatter is shared
 * between threads. The string functions go through parse, which yields null on bad input.
 * parseYearMonthDay then falls back to today, and getDay returns null.
 */
package com.chuanglan.shanyan_sdk

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具：格式化当前时间、今天的星期，以及把 "yyyy-MM-dd" 开头的日期拆成年、月、日。
 */
object DateUtils {

    /**
     * Indexed by Calendar's DAY_OF_WEEK minus one: Sunday is 1, so it maps to index 0.
     */
    private val WEEK_LABELS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /** The current time in [pattern], for example "yyyy-MM-dd". */
    fun formatNow(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date())

    /** Today's weekday, for example "星期一". */
    fun weekLabel(): String = WEEK_LABELS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]

    /** The month as "yyyy-MM", for example 2024 and 3 give "2024-03". */
    fun monthDate(year: Int, month: Int): String = String.format(Locale.ROOT, "%04d-%02d", year, month)

    /** Year, month (1 to 12) and day of [date]. */
    fun getYearMonthDay(date: Date): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return Triple(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Year, month and day of a date that starts "yyyy-MM-dd" (a time may follow). A date that does
     * not parse gives today.
     */
    fun parseYearMonthDay(date: String): Triple<Int, Int, Int> {
        val parsed = parse(date) ?: return getYearMonthDay(Date())
        return getYearMonthDay(parsed)
    }

    /** The day of month of a date that starts "yyyy-MM-dd"; null when it does not parse. */
    fun getDay(date: String?): Int? {
        val parsed = parse(date) ?: return null
        return getYearMonthDay(parsed).third
    }

    private fun parse(date: String?): Date? {
        // Fewer than ten characters cannot hold "yyyy-MM-dd", so such input is rejected before
        // parsing. Longer input is cut to its first ten characters, so "2024-03-05 08:30" becomes
        // "2024-03-05".
        if (date == null || date.length < 10) {
            return null
        }
        return try {
            // The format is non-lenient, so "2024-02-30" throws instead of rolling over to March,
            // and the catch turns that into null.
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply { isLenient = false }.parse(date.substring(0, 10))
        } catch (e: Exception) {
            null
        }
    }
}
