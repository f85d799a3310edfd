/*
 * Adds a courseSource entry to a request parameter map. SendBatchReservationAction creates one
 * with its index and passes it to AutoRequest.params.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 请求参数装配动作：在参数 map 中写入 courseSource，任何异常用 k40 吞掉避免崩溃。
 */
internal class AddCourseSourceParamAction(
    private val courseSource: Int
) : Function1<ConcurrentHashMap<String, Any>, Unit> {
    fun b(
        params: ConcurrentHashMap<String, Any>
    ) {
        try {
            // put replaces any earlier courseSource, so the map ends up holding this instance's
            // number.
            params.put("courseSource", courseSource)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(p1: ConcurrentHashMap<String, Any>): Unit {
        b(p1)
        return Unit
    }
}
