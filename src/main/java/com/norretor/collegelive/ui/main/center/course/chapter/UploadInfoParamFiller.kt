/*
 * Adds the task id, or an empty string when it is null, and the collected URL text to request
 * parameters.
 */
package com.norretor.collegelive.ui.main.center.course.chapter

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

internal class UploadInfoParamFiller(
    private val taskId: String?,
    private val urls: StringBuilder
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["taskId"] = taskId ?: ""
            // The builder is read when this runs, so URLs appended after construction are
            // included.
            params["certificateUrlListString"] = urls.toString()
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
