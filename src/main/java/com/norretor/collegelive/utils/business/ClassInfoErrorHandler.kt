/*
 * Failure callback for the class-info request: it logs a warning tagged ChapterListAction with the
 * course id, and any exception raised while logging goes to ExceptionLogger instead of
 * propagating.
 */
package com.norretor.collegelive.utils.business

import android.util.Log
import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 处理班级信息获取失败的回调
 *
 * 记录获取班级信息失败的日志
 */
internal class ClassInfoErrorHandler(
    private val courseId: String?
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        try {
            Log.w("ChapterListAction", "getClassInfo failed, courseId=$courseId")
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
