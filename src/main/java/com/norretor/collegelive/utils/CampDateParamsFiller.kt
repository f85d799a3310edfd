/*
 * Writes the captured course id and, when set, the dispute type into a request parameter map,
 * logging any error.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

internal class CampDateParamsFiller(
    private val courseId: String?,
    private val disputeTypeRef: Ref.IntRef
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        try {
            // ConcurrentHashMap rejects null values, so a null courseId is stored as an empty
            // string.
            params["courseId"] = courseId ?: ""
            // Only positive values are written: 0 or -1 skips the put, and any disputeType already
            // in the map is left as it was.
            if (disputeTypeRef.element > 0) {
                params["disputeType"] = disputeTypeRef.element
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
