/*
 * Fills the save-note request parameters with section id, note id and the edited content. All
 * three are non-null strings, so unlike the other parameter builders no empty-string fallback is
 * needed.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 笔记编辑参数设置
 *
 * 创建保存笔记的请求参数
 */
internal class NoteEditParams(
    private val sectionId: String,
    private val noteId: String,
    private val content: String
) : (java.util.concurrent.ConcurrentHashMap<String, Any>) -> Unit {
    override fun invoke(hashMap: java.util.concurrent.ConcurrentHashMap<String, Any>) {
        try {
            hashMap["sectionId"] = sectionId
            hashMap["noteId"] = noteId
            hashMap["content"] = content
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
