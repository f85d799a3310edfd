/*
 * Writes the exam request parameters into a shared map, turning null ids into empty strings
 * because the map takes no null values; exceptions are logged.
 */
package com.norretor.collegelive.utils.business

import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

class ExamParamsWriter(
    private val sectionId: String?,
    private val courseId: String?,
    private val chapterId: String?
) : (ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(map: ConcurrentHashMap<String, Any>) {
        map.putExamParams()
    }

    private fun ConcurrentHashMap<String, Any>.putExamParams() {
        try {
            // Type is "2" when sectionId is null or empty and "1" otherwise, matching ExamOpener's
            // EXAM_TYPE.
            put("type", if (TextUtils.isEmpty(sectionId)) "2" else "1")
            put("courseId", courseId.orEmpty())
            put("chapterId", chapterId.orEmpty())
            put("sectionId", sectionId.orEmpty())
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
