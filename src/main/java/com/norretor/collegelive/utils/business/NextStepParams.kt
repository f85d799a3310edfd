/*
 * Fills the next-step request parameters with the current sub-module type, chapter id and section
 * id. Each null value is replaced by an empty string, because the concurrent map rejects nulls.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 请求下一步的参数设置
 *
 * 将当前子模块类型、章节ID、节ID全部放入参数哈希表
 */
internal class NextStepParams(
    private val subModuleType: String?,
    private val chapterId: String?,
    private val sectionId: String?
) : (java.util.concurrent.ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(hashMap: java.util.concurrent.ConcurrentHashMap<String, Any>) {
        try {
            hashMap["currentSubModuleType"] = subModuleType ?: ""
            hashMap["chapterId"] = chapterId ?: ""
            hashMap["currentSectionId"] = sectionId ?: ""
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
