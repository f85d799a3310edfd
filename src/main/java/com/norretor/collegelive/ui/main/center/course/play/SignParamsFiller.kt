/*
 * Fills sign request parameters with the camp date id, the day number and a type of 2. A null camp
 * date id is sent as an empty string, because a ConcurrentHashMap cannot hold null values.
 */
package com.norretor.collegelive.ui.main.center.course.play

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

internal class SignParamsFiller(
    private val campDateId: String?,
    private val dayNumber: Int
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["campDateId"] = campDateId ?: ""
            params["dayNumber"] = dayNumber
            params["type"] = 2
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
