/*
 * Writes courseId into a request parameter map. A null id is stored as an empty string, since
 * ConcurrentHashMap accepts no null values.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 构建课程 ID 的请求参数
 */
internal class CourseIdParamsBuilder(
    private val courseId: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            params["courseId"] = courseId ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
