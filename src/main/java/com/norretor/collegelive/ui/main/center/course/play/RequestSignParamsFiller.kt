/*
 * Fills a sign request's parameters with the camp date id, the day number and a type of 2. Unlike
 * SignParamsFiller, this campDateId is non-null, so no default is needed.
 */
package com.norretor.collegelive.ui.main.center.course.play

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

internal class RequestSignParamsFiller(
    private val campDateId: String,
    private val dayNumber: Int
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["campDateId"] = campDateId
            params["dayNumber"] = dayNumber
            params["type"] = 2
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
