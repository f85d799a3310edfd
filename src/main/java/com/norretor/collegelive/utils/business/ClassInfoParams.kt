/*
 * Fills the class-info request parameters with the course id. A null id becomes an empty string,
 * since a ConcurrentHashMap rejects null values.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 请求班级信息的参数设置
 *
 * 将课程ID添加到请求参数中
 */
internal class ClassInfoParams(private val courseId: String?) : (java.util.concurrent.ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(hashMap: java.util.concurrent.ConcurrentHashMap<String, Any>) {
        try {
            hashMap["courseId"] = courseId ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
