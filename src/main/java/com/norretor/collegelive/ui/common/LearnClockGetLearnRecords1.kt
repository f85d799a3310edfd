/*
 * Adds a "monthDate" entry, built from the stored year and month, to a request parameter map.
 * invoke casts its argument to that map, fills it and returns Unit.
 */
package com.norretor.collegelive.ui.common

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.DateUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

/**
 * 获取考勤记录的请求参数
 */
internal class LearnRecordsParams(
    val year: Int,
    val month: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun fillParams(params: ConcurrentHashMap<String, Any>) {
        // If building the date throws, the error is logged and the map gets no new monthDate
        // entry.
        try {
            // 传入参数日期
            params["monthDate"] = DateUtils.monthDate(year, month)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        fillParams(o as ConcurrentHashMap<String, Any>)
        return Unit
    }
}
