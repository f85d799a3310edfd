/*
 * Fills the request map with the course and camp date IDs used when choosing a camp date; invoke
 * forwards to fillParams.
 */
package com.norretor.collegelive.utils

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

class SelectCampDateParams(
    private val courseIds: String?,
    private val campDateId: String?,
    private val insuranceCampDateId: String?
)     : (ConcurrentHashMap<String, Any>) -> Unit
{
    fun fillParams(params: ConcurrentHashMap<String, Any>) { try {
        // Nulls become empty strings because ConcurrentHashMap rejects null values; for example,
        // courseIds null and campDateId "7" give courseIdsStr="" and campDateId="7".
        params["courseIdsStr"] = courseIds ?: ""
        params["campDateId"] = campDateId ?: ""
        params["insuranceCampDateId"] = insuranceCampDateId ?: ""
    } catch (ignored: Exception) {
        ExceptionLogger.log(ignored)
    }
    }

    override fun invoke(params: ConcurrentHashMap<String, Any>) {
        fillParams(params)
    }
}
