/*
 * Handles a tap on a course the user has already reserved. A course that is not live now and has a
 * playback URL opens its playback full-screen in an in-app WebView. Otherwise the user sees a
 * reminder toast and the click is recorded with the string in ref.
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Activity
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.ToastUtils
import com.norretor.collegelive.data.OpenCourseModuleListBean
import com.norretor.collegelive.utils.expandfun.NavKt.openLiveWebView
import kotlin.jvm.internal.Ref

internal class ReservedTapAction(
    private val course: HomeCourse,
    private val bean: OpenCourseModuleListBean,
    private val ref: Ref.ObjectRef<String>,
) : () -> Unit {
    
    override fun invoke() {
        try {
            // Uses the same playback test as CourseTapAction; only the fallback branch differs.
            if (!HomeCourse.isLiveNowOf(course, bean) && !TextUtils.isEmpty(bean.playbackUrl)) {
                // 内置 WebView 打开回放
                val activity = course.context as? Activity
                activity?.openLiveWebView(url = bean.playbackUrl, isFullscreen = true)
            } else {
                // No new sign-up request is sent here, since the item is already reserved.
                ToastUtils.show(course, "您已预约成功，别忘记听课哦")
                HomeCourse.trackBeanClickOf(course, bean, ref.element)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
