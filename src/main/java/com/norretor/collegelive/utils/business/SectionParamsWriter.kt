/*
 * Writes the section and course ids into a shared request map, turning null ids into empty strings
 * because the map rejects null values. Existing entries under these keys are overwritten, and
 * exceptions are logged.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

class SectionParamsWriter(
    private val sectionId: String?,
    private val courseId: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(map: ConcurrentHashMap<String, Any>) {
        map.putSectionParams()
    }

    private fun ConcurrentHashMap<String, Any>.putSectionParams() {
        try {
            put("sectionId", sectionId.orEmpty())
            put("courseId", courseId.orEmpty())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
