/*
 * Reserves a single course through AutoRequest using the bean's id and openTalkId. It toasts and
 * stops if either is missing. On success it marks the bean signed, runs the supplied callback,
 * shows a confirmation toast and starts a featured refresh. No loading indicator is shown.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.renrira.autohttp.AutoRequest
import com.norretor.collegelive.data.OpenCourseModuleListBean

internal class ReserveCourseAction(
    private val bean: OpenCourseModuleListBean,
    private val course: HomeCourse,
    private val callback: () -> Unit,
) : () -> Unit {
    
    override fun invoke() {
        try {
            // Null id or openTalkId becomes an empty string, so a single isEmpty check covers both
            // null and empty values.
            val courseId = bean.id ?: ""
            val courseNumber = bean.openTalkId ?: ""
            
            // For example, id "12" with a null openTalkId shows the error toast and sends no
            // request.
            if (courseId.isEmpty() || courseNumber.isEmpty()) {
                ToastUtils.show(course, "课程信息异常")
                return
            }
            
            // 预约课程
            AutoRequest.params {
                // A failure while putting a parameter is logged here and does not stop the
                // reservation call.
                try {
                    put("courseId", courseId)
                    put("courseNumber", courseNumber)
                    // The courseSource value is derived per bean by resolveBaseCountStatic.
                    put("courseSource", HomeCourse.resolveBaseCountStatic(course, bean))
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }.reservation(onSuccess = {
                try {
                    // 标记该课程为已预约
                    HomeCourse.markBeanSignedStatic(course, bean)
                    
                    // The callback runs after the bean is marked signed, so it observes the
                    // reserved state.
                    callback()
                    
                    // The toast and the refresh come after the callback, so an exception in the
                    // callback skips both and is logged.
                    ToastUtils.show(course, "预约成功")
                    
                    // 刷新数据
                    HomeCourse.startFeaturedRefresh(course)
                } catch (e: Exception) {
                    ExceptionLogger.log(e)
                }
            }, showLoading = false)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
