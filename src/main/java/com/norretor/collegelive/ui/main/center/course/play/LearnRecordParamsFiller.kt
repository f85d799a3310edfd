/*
 * Puts the builder under the "param" key of a request parameter map; the StringBuilder object
 * itself is stored, not a String taken from it.
 */
package com.norretor.collegelive.ui.main.center.course.play

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

internal class LearnRecordParamsFiller(
    private val builder: StringBuilder
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["param"] = builder
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
