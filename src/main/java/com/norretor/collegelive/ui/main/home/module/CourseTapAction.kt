/*
 * Handles a tap on a course item. A course that is not live now and has a playback URL opens that
 * playback full-screen in an in-app WebView. Any other course signs the user up for the live
 * session and records the click, tagged with the string currently held in ref.
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Activity
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OpenCourseModuleListBean
import com.norretor.collegelive.utils.business.SignUpCourseUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openLiveWebView
import kotlin.jvm.internal.Ref

internal class CourseTapAction(
    private val course: HomeCourse,
    private val bean: OpenCourseModuleListBean,
    private val ref: Ref.ObjectRef<String>,
) : () -> Unit {
    
    override fun invoke() {
        try {
            // Both conditions must hold for playback: a live course with a playback URL, or a
            // non-live course with an empty playbackUrl, takes the sign-up branch.
            if (!HomeCourse.isLiveNowOf(course, bean) && !TextUtils.isEmpty(bean.playbackUrl)) {
                // 内置 WebView 打开回放
                val activity = course.context as? Activity
                activity?.openLiveWebView(url = bean.playbackUrl, isFullscreen = true)
            } else {
                SignUpCourseUtils.signUpBiggieLive(course.context, bean.id, HomeCourse.getCallback(course))
                // ref.element is read at tap time, so changes made to the ref after construction
                // are reflected.
                HomeCourse.trackBeanClickOf(course, bean, ref.element)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }
}
