/*
 * Replaces the HomeCourse biggie adapter's data with the list captured at construction, logging
 * any failure.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OpenCourseModuleListBean

internal class RefreshCourseListAction(
    private val course: HomeCourse,
    private val list: List<OpenCourseModuleListBean>,
) : () -> Unit {
    
    override fun invoke() {
        try {
            // 更新数据并刷新UI
            HomeCourse.getBiggieAdapterOf(course).setData(list)
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
