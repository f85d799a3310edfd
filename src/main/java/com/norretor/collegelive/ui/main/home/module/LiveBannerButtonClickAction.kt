/*
 * Handles a tap on the live camp banner's button. Display types 7 and 2 go straight to sign-up by
 * type, and any other type calls performClick on course. A click event with type 3 is then
 * tracked.
 */
package com.norretor.collegelive.ui.main.home.module

import com.chuanglan.shanyan_sdk.ExceptionLogger
import com.chuanglan.shanyan_sdk.EventTracker
import com.norretor.collegelive.data.LiveCampBannerBean
import com.norretor.collegelive.ui.main.home.HomeFragment
import com.norretor.collegelive.utils.business.SignUpCourseUtils
import kotlin.jvm.internal.Ref

/**
 * 直播营位按钮点击动作：
 *  - displayType=7 或 2：SignUpCourseUtils.signUpByType(activity, "2")；
 *  - 其他状态：course.performClick()；
 *  - 其后上报 home_live_Click 事件（含 click_type/click_content/state，click_type=3）。
 * 任何异常用 k40 吞掉避免崩溃。
 */
internal class LiveBannerButtonClickAction(
    private val course: HomeCourse,
    private val fragment: HomeFragment,
    private val bean: LiveCampBannerBean,
    private val state: Ref.ObjectRef<String>
) : Function0<Unit> {
    fun b() {
        try {
            // For example, displayType 1 or 3 falls into the else branch and calls performClick.
            if (course.displayType == 7 || course.displayType == 2) {
                SignUpCourseUtils.signUpByType(fragment.activity, "2")
            } else {
                course.performClick()
            }
            // If signUpByType or performClick throws, the catch skips tracking. state is read from
            // the shared Ref at click time, and a null liveCampDateId is sent as an empty string.
            EventTracker.track("CustomClick", "home_live_Click", mapOf("click_type" to "3", "click_content" to bean.liveCampDateId.orEmpty(), "state" to state.element))
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }

    override fun invoke(): Unit {
        b()
        return Unit
    }
}
