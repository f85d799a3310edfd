/*
 * Handles a click on an already reserved biggie course. A non-live course with a playback url
 * opens it in a web view. Anything else shows the reservation toast and tracks the click with code
 * "9".
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Activity
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.data.OpenCourseModuleListBean
import com.norretor.collegelive.utils.expandfun.NavKt.openWebView

internal class BiggieCourseReserved(
    val isLive: Boolean,
    val bean: OpenCourseModuleListBean,
    val course: HomeCourse
) : () -> Unit {

    /**
     * 处理点击事件
     */
    private fun handleClick() {
        try {
            if (!isLive && !TextUtils.isEmpty(bean.playbackUrl)) {
                (course.context as? Activity)?.openWebView(bean.playbackUrl, true)
            } else {
                ToastUtils.show(course, "您已预约成功，别忘记听课哦")
                // Only the toast path is tracked; opening the playback url sends no event.
                HomeCourse.trackBeanReserveClick(course, bean, "9")
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke() {
        handleClick()
    }
}
