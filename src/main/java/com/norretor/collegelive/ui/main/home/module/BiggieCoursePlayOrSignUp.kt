/*
 * Handles the play-or-sign-up button of a biggie course. A non-live course with a playback url
 * opens that url in a web view. Otherwise the user is signed up for the course with HomeCourse's
 * callback, and the click is tracked.
 */
package com.norretor.collegelive.ui.main.home.module

import android.app.Activity
import android.text.TextUtils
import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.norretor.collegelive.data.OpenCourseModuleListBean
import com.norretor.collegelive.utils.business.SignUpCourseUtils
import com.norretor.collegelive.utils.expandfun.NavKt.openWebView
import kotlin.jvm.internal.Ref

internal class BiggieCoursePlayOrSignUp(
    val isLive: Boolean,
    val bean: OpenCourseModuleListBean,
    val course: HomeCourse,
    val position: Ref.ObjectRef<String>
) : () -> Unit {

    /**
     * 处理点击事件
     */
    private fun handleClick() {
        try {
            // A live course always takes the sign-up path, even when playbackUrl is set.
            if (!isLive && !TextUtils.isEmpty(bean.playbackUrl)) {
                (course.context as? Activity)?.openWebView(bean.playbackUrl, true)
            } else {
                SignUpCourseUtils.signUpBiggieLive(
                    course.context, bean.id,
                    HomeCourse.getCallback(course)
                )
                // The position is read from the shared Ref when the click happens, so a value
                // written after construction is the one sent. Playback clicks send no tracking.
                HomeCourse.trackBeanReserveClick(course, bean, position.element)
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke() {
        handleClick()
    }
}
