/*
 * Acts as a function that writes courseIdsStr, campDateId and insuranceCampDateId into a request
 * parameter map, replacing any earlier values under those keys.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 构建训练营日期相关的请求参数（课程 ID、营期 ID、保险营期 ID）
 */
internal class CampDateParamsBuilder(
    private val courseIdsStr: String?,
    private val campDateId: String?,
    private val insuranceCampDateId: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // ConcurrentHashMap rejects null values with a NullPointerException, so each null
            // field is stored as an empty string.
            params["courseIdsStr"] = courseIdsStr ?: ""
            params["campDateId"] = campDateId ?: ""
            params["insuranceCampDateId"] = insuranceCampDateId ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
