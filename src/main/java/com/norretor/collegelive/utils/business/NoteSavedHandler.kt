/*
 * Success callback for saving a note: it passes the note id, not the response string it receives,
 * to the caller's callback, then shows a success toast.
 */
package com.norretor.collegelive.utils.business

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils

/**
 * 笔记保存成功回调
 *
 * 通知调用方笔记已保存并显示成功提示
 */
internal class NoteSavedHandler(
    private val callback: (String) -> Unit,
    private val noteId: String
) : (String) -> Unit {
    override fun invoke(it: String) {
        try {
            callback.invoke(noteId)
            ToastUtils.show(CourseUtils, "保存成功")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
