/*
 * Failure callback for a course tab request. The Throwable is neither inspected nor logged; only
 * onFailed runs for the request identified by index.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger

/**
 * 课程页签数据加载失败的回调。
 * 仅当请求仍是当前请求时才回调 onFailed，过期请求的失败被忽略。任何异常用 k40 吞掉避免崩溃。
 */
internal class CourseTabLoadFailedHandler(
    private val course: HomeCourse,
    private val index: Int,
    private val onFailed: Function0<Unit>
) : Function1<Throwable, Unit> {
    fun b(
        t: Throwable
    ) {
        try {
            if (!HomeCourse.isCurrentRequest(course, index)) return
            onFailed.invoke()
        } catch (e: Exception) {
            // Only exceptions thrown by isCurrentRequest or onFailed reach here, never the request
            // failure t.
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(p1: Throwable): Unit {
        b(p1)
        return Unit
    }
}
