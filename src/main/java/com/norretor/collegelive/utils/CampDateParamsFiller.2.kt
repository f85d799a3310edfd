/*
 * Callback that adds the held course ids to the parameter map it is handed, under the key
 * courseIdsStr.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

class CampDateParamsFiller(
    private val courseIds: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // ConcurrentHashMap rejects null values, so a null courseIds is stored as an empty
            // string instead.
            params["courseIdsStr"] = courseIds ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
