/*
 * A private class, visible only within this file, that writes the same two keys as
 * SectionParamsWriter. Invoking it puts sectionId and courseId into the given map, with null
 * turned into empty, and replaces any earlier values.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 与 [SectionParamsWriter] 写入相同的参数
 */
private class SectionParamsWriterAlt(
    private val sectionId: String?,
    private val courseId: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {

    override fun invoke(p0: ConcurrentHashMap<String, Any>) {
        addLogFloatContent(p0)
    }

    private fun addLogFloatContent(map: ConcurrentHashMap<String, Any>) {
        try {
            map.put("sectionId", sectionId.orEmpty())
            map.put("courseId", courseId.orEmpty())
        } catch (e: Exception) {
            // A failed put is only logged, so the caller goes on with a map that may lack these
            // keys.
            ExceptionLogger.log(e)
        }
    }
}
